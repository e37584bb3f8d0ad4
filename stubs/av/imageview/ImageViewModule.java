// Stand-in of the runtime's third-party image view native module (no registry serves it):
// its start hook keeps the application it was handed.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule {
	public static TiApplication application;

	public static void onAppCreate(TiApplication app) {
		application = app;
	}
}

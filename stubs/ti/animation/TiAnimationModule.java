// Stand-in of the runtime's third-party animation view native module (no registry serves it):
// its start hook keeps the application it was handed.
package ti.animation;

import org.appcelerator.titanium.TiApplication;

public final class TiAnimationModule {
	public static TiApplication application;

	public static void onAppCreate(TiApplication app) {
		application = app;
	}
}

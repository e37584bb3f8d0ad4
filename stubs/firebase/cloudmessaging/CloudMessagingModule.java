// Stand-in of the runtime's third-party Firebase cloud messaging native module (no registry serves it):
// its start hook keeps the application it was handed.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule {
	public static TiApplication application;

	public static void onAppCreate(TiApplication app) {
		application = app;
	}
}

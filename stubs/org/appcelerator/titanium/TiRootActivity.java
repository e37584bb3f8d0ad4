// Stand-in of the Titanium runtime's root activity (no registry serves the runtime): it has the
// app verify its custom modules and shows the app's name as its title.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		app.verifyCustomModules(this);
		setTitle(app.getAppInfo().getName());
	}
}

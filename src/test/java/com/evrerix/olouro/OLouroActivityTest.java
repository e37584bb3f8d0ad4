/*
 * Asks the package manager for the launch intent, checks that it targets OLouroActivity, then
 * builds that activity from the intent and compares its title with the app info's name.
 */
package com.evrerix.olouro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opens the root screen as a launcher does; it shows the app's name as its title. */
@RunWith(RobolectricTestRunner.class)
public class OLouroActivityTest {
	@Test
	public void launchShowsTheAppsName() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
		assertEquals(OLouroActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, so the title has already been set when get()
		// returns.
		OLouroActivity activity = Robolectric.buildActivity(OLouroActivity.class, launch).setup().get();
		System.out.println("OLouroActivity open, title: " + activity.getTitle());
		// The expected name comes from a fresh OLouroAppInfo, so the check holds whatever the name
		// is.
		assertEquals(new OLouroAppInfo(null).getName(), activity.getTitle().toString());
	}
}

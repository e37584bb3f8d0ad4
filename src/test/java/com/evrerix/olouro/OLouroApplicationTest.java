/*
 * Checks what app startup leaves behind: the installed app info and asset crypt, the native
 * modules added to the V8 runtime with their bootstrap classes and order, the recorded module
 * infos, and the modules' start hooks receiving the app. It also checks that BuildConfig, the app
 * info and the manifest agree, and that a module class that cannot be loaded aborts startup with a
 * logged error.
 */
package com.evrerix.olouro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OLouroApplicationTest {
	/**
	 * Expected ids in registration order; both registries keep insertion order, so comparing as
	 * lists also fails on one missing, extra or reordered id.
	 */
	private static final List<String> IDS = List.of("facebook", "ti.animation", "av.imageview", "ti.barcode",
			"ti.playservices", "firebase.core", "firebase.analytics", "firebase.cloudmessaging");

	@Test
	public void startRegistersEveryModule() {
		// Robolectric creates the manifest's application and runs its onCreate before the test, so
		// registration has already happened.
		OLouroApplication app = (OLouroApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAppInfo() instanceof OLouroAppInfo);
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);

		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		assertEquals(IDS, new ArrayList<>(modules.keySet()));
		for (String id : IDS) {
			// Only ti.animation has a differently named bootstrap; for example, "ti.barcode" must
			// map to ti.barcode.TiModuleBootstrap.
			String bootstrap = id.equals("ti.animation") ? "TiAnimationBootstrap" : "TiModuleBootstrap";
			assertEquals(id + "." + bootstrap, modules.get(id).getName());
		}
		assertSame(ti.playservices.CommonJsSourceProvider.class,
				V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

		List<String> infoIds = new ArrayList<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			infoIds.add(info.getId());
			// Only ti.playservices may be flagged as a JS module; every other info must report
			// false.
			assertEquals(info.getId().equals("ti.playservices"), info.isJSModule());
		}
		assertEquals(IDS, infoIds);

		// Each of these three modules' start hooks must have been handed this same application
		// instance.
		assertSame(app, ti.animation.TiAnimationModule.application);
		assertSame(app, av.imageview.ImageViewModule.application);
		assertSame(app, firebase.cloudmessaging.CloudMessagingModule.application);
	}

	@Test
	public void appInfoAndManifestTakeBuildConfigsIdAndVersion() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		OLouroAppInfo appInfo = new OLouroAppInfo(null);
		assertEquals(BuildConfig.APPLICATION_ID, appInfo.getId());
		assertEquals(BuildConfig.VERSION_NAME, appInfo.getVersion());

		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
		assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		assertEquals(appInfo.getName(), app.getApplicationInfo().loadLabel(app.getPackageManager()));
	}

	@Test
	public void missingModuleAbortsStartAndLogsItsName() throws Exception {
		String missing = "ti.barcode.TiModuleBootstrap";
		ClassLoader parent = OLouroApplication.class.getClassLoader();
		// Loads its own copy of OLouroApplication, whose Class.forName then cannot find the module.
		ClassLoader hiding = new ClassLoader(parent) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.equals(missing)) {
					throw new ClassNotFoundException(name);
				}
				// Every other class is delegated to the parent, so runtime types stay shared with
				// the test; only the application is redefined, so its own class lookups go through
				// this loader.
				if (!name.equals(OLouroApplication.class.getName())) {
					return super.loadClass(name, resolve);
				}
				try {
					// The bytes are defined again here because the parent's copy of the class
					// would resolve the module through the parent and find it.
					byte[] code = parent.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
					return defineClass(name, code, 0, code.length);
				} catch (java.io.IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		Application app = (Application) hiding.loadClass(OLouroApplication.class.getName())
				.getDeclaredConstructor().newInstance();

		// onCreate must fail with a RuntimeException wrapping the ClassNotFoundException and must
		// log the missing class name under its tag.
		RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);
		assertTrue(thrown.getCause() instanceof ClassNotFoundException);
		assertTrue(ShadowLog.getLogsForTag("OLouroApplication").stream()
				.anyMatch(log -> log.msg.equals("Failed to add external module: " + missing)));
	}
}

/*
 * Starts the app process in a fixed order. It sets the app info and asset crypt, runs the Titanium
 * base startup, and builds a V8 runtime. It registers each bundled module's bootstrap class with
 * that runtime by reflection, then initialises the Kroll runtime with it. After postOnCreate,
 * three modules run their static onAppCreate hook, and descriptive info is recorded for every
 * module. A missing class or a failing hook is logged and rethrown as a RuntimeException, so
 * startup stops at the first failure.
 */
package com.evrerix.olouro;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class OLouroApplication extends TiApplication
{
	private static final String TAG = "OLouroApplication";

	/**
	 * Overrides the base check with an empty body, so no custom-module verification is done here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}

	@Override
	public void onCreate()
	{
		// Assigned first so the app info exists before the base startup and postAppInfo below run.
		appInfo = new OLouroAppInfo(this);

		// The asset crypt is installed and the asset cache initialised before super.onCreate, so
		// both are in place when the base startup executes.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();

		postAppInfo();
		// Every module must be added to this runtime before KrollRuntime.init hands it over below.
		// Each lookup uses Class.forName, so a class absent from the build fails at this point.
		V8Runtime v8Runtime = new V8Runtime();
		try
		{
			v8Runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: facebook.TiModuleBootstrap");
			// Unchecked exceptions are rethrown as they are, while a checked one such as
			// ClassNotFoundException is wrapped. Wrapping means onCreate need not declare it, and
			// either way the app fails to start.
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiAnimationBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.animation.TiAnimationBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.barcode.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			// Registered through a static method, unlike the instance calls above, and under the
			// same id as the playservices bootstrap.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		try
		{
			v8Runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		}
		catch (Throwable t)
		{
			Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t: new RuntimeException(t));
		}
		// Hands the configured runtime to Kroll, so every registration above has to be complete by
		// this point.
		KrollRuntime.init(this, v8Runtime);
		// Runs the base post-creation step before any module's onAppCreate hook is invoked below.
		postOnCreate();

		// Records metadata for this module. It gets no onAppCreate call.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "11.0.0", "facebook", "Mark Mokryn and Ashraf A. S. (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Mark Mokryn, Copyright (c) 2009-present by Axway Inc."));

		try
		{
			// Finds the module class and its public onAppCreate(TiApplication) method by
			// reflection. Passing null as the invoke target only works when that method is static.
			Class<?> module = Class.forName("ti.animation.TiAnimationModule");
			Method onAppCreateMethod = module.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		}
		catch (Throwable e)
		{
			Throwable tex = e;
			Log.e(TAG, "Error invoking: ti.animation.TiAnimationModule.onAppCreate()");
			// Method.invoke wraps whatever the hook throws in InvocationTargetException.
			// Unwrapping means, for example, an IllegalStateException from onAppCreate is rethrown
			// as itself rather than wrapped twice.
			if (tex instanceof InvocationTargetException && tex.getCause() != null)
			{
				tex = tex.getCause();
			}
			throw (tex instanceof RuntimeException ? (RuntimeException) tex : new RuntimeException(tex));
		}
		// Module info is added only after its hook succeeded, since any failure above throws out
		// of onCreate first.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "3.0.0", "ti.animation", "Michael Gangolf", "Apache 2.0", "Copyright (c) 2016-present by Michael Gangolf"));

		try
		{
			Class<?> module = Class.forName("av.imageview.ImageViewModule");
			Method onAppCreateMethod = module.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		}
		catch (Throwable e)
		{
			Throwable tex = e;
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			if (tex instanceof InvocationTargetException && tex.getCause() != null)
			{
				tex = tex.getCause();
			}
			throw (tex instanceof RuntimeException ? (RuntimeException) tex : new RuntimeException(tex));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));

		// The barcode, core and analytics modules get their info without any onAppCreate call.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "5.0.2", "Lets you process 1D/2D barcodes.", "Stephen Tramer & Jeff English", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));

		KrollModuleInfo playservicesModule = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
		// Flagged as a JavaScript module before being added; this is the id whose CommonJS source
		// provider was registered above.
		playservicesModule.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesModule);

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.0.0", "titanium-firebase-core", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Knoechel"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Kn\u00f6chel"));

		try
		{
			// Same reflective hook pattern, run last for the cloud messaging module, after every
			// bootstrap and all other module info are in place.
			Class<?> module = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
			Method onAppCreateMethod = module.getMethod("onAppCreate", TiApplication.class);
			onAppCreateMethod.invoke(null, this);
		}
		catch (Throwable e)
		{
			Throwable tex = e;
			Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
			if (tex instanceof InvocationTargetException && tex.getCause() != null)
			{
				tex = tex.getCause();
			}
			throw (tex instanceof RuntimeException ? (RuntimeException) tex : new RuntimeException(tex));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.0.0", "titanium-firebase-cloud-messaging", "Michael Gangolf", "Apache 2", "Copyright (c) 2018-present by Michael Gangolf"));

	}
}

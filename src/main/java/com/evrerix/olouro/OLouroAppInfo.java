/*
 * Supplies fixed app metadata to the Titanium runtime through the ITiAppInfo interface, and each
 * getter returns a constant. The id and version are read from BuildConfig, so they follow the
 * build's application id and version name. The constructor takes the application but keeps no
 * reference to it, so instances hold no state.
 */
package com.evrerix.olouro;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class OLouroAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";

	public OLouroAppInfo(TiApplication app) {
	}

	@Override
	public String getCopyright() {
		return "2016 by examplepublisher";
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	@Override
	public String getId() {
		return BuildConfig.APPLICATION_ID;
	}

	@Override
	public String getDescription() {
		return "undefined";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public String getName() {
		return "O Louro";
	}

	@Override
	public String getPublisher() {
		return "examplepublisher";
	}

	@Override
	public String getUrl() {
		return "http://www.publisher.example";
	}

	@Override
	public String getVersion() {
		return BuildConfig.VERSION_NAME;
	}

	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}

}

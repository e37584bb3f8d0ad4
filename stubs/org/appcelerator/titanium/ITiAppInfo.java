// Stand-in of the Titanium runtime's app info type (no registry serves the runtime): the questions
// that the runtime asks an app about itself.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getCopyright();
	String getDeployType();
	String getGUID();
	String getId();
	String getDescription();
	String getIcon();
	String getName();
	String getPublisher();
	String getUrl();
	String getVersion();
	boolean isAnalyticsEnabled();
	boolean isFullscreen();
	String getBuildType();
}

// Stand-in of the Kroll runtime's module info (no registry serves it): of the metadata it keeps
// what the runtime reads, the id and whether the module is a JS module.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	private final String id;
	private boolean isJSModule;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
			String author, String license, String copyright) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public boolean isJSModule() {
		return isJSModule;
	}

	public void setIsJSModule(boolean isJSModule) {
		this.isJSModule = isJSModule;
	}
}

// Stand-in of the Kroll runtime's asset helper (no registry serves it): it keeps the app's asset
// crypt. Nothing in this app reads assets through it, so AssetCrypt declares no member.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
	public interface AssetCrypt {
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static AssetCrypt getAssetCrypt() {
		return assetCrypt;
	}
}

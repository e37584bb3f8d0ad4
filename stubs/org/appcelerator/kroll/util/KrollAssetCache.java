// Stand-in of the Kroll runtime's asset cache (no registry serves it): nothing in this app reads
// assets through it, so there is nothing to cache.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache {
	public static void init(Context context) {
	}
}

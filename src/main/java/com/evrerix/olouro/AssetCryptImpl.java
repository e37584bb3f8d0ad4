package com.evrerix.olouro;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's encrypted-asset reader, installed at startup. The app ships no encrypted assets and no
 * decryption is written for it, so it holds nothing beyond its type.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}

/*
 * Subclasses the Titanium root activity unchanged, adding no fields or methods.
 */
package com.evrerix.olouro;

import org.appcelerator.titanium.TiRootActivity;

public final class OLouroActivity extends TiRootActivity {
}

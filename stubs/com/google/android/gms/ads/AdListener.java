// Stand-in for Google's ads SDK (its ad service can't be reached here): only what the screens call.
package com.google.android.gms.ads;

/**
 * Told when an ad has loaded; does nothing unless overridden.
 */
public abstract class AdListener {

	public void onAdLoaded() { }
}

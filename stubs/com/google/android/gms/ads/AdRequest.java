// Stand-in for Google's ads SDK (its ad service can't be reached here): only what the screens call.
package com.google.android.gms.ads;

/**
 * An ad request. The stand-in carries nothing in it.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

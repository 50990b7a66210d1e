// Stand-in for Google's ads SDK (its ad service can't be reached here): only what the screens call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner slot. Once a request is loaded it shows a plain grey fill in place of an ad.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFFB0B0B0);
	}
}

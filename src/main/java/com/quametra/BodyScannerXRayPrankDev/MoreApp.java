/*
 * Shows the more_app layout, with no behavior beyond inflating it.
 */
package com.quametra.BodyScannerXRayPrankDev;

import android.app.Activity;
import android.os.Bundle;

public class MoreApp extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_app);	
	}

}

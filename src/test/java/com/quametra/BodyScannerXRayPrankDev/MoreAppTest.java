/*
 * Builds the MoreApp screen under Robolectric and checks that its first content child is a
 * TextView reading "More apps", the same title the scanner screens' menu uses for this page.
 */
package com.quametra.BodyScannerXRayPrankDev;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {

	@Test
	public void opensShowingMoreApp() {
		Activity activity = Robolectric.buildActivity(MoreApp.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals("More apps", ((TextView) content.getChildAt(0)).getText().toString());
	}
}

/*
 * Shows an image that scrolls vertically with device tilt, together with a banner ad and an
 * interstitial ad, and offers store, share and more-apps actions. onCreate inflates its own
 * layout, binds the image, gets the sensor manager and loads both ads from one request; the
 * interstitial displays itself as soon as it loads. Accelerometer updates are registered in
 * onResume and dropped in onPause, so onSensorChanged only runs while this screen is in front. A
 * tap on a second image and the options menu send the user to the store or to a share chooser
 * through intents.
 */
package com.quametra.BodyScannerXRayPrankDev;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity5 extends Activity implements SensorEventListener{

	/**
	 * Bound in onCreate and scrolled by onSensorChanged, which depends on onCreate having already
	 * run.
	 */
	ImageView img;
	int current=0;
	boolean isadshown=false;
	private SensorManager mSensorManager;
	/**
	 * Publisher name used by the more-apps menu item to build its store search URI; static, so
	 * shared across all instances of this class.
	 */
	public static String developer_name="ExampleDev";

	private InterstitialAd interAd;

//Admob Code
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main5);
        
		// Create the interstitial.
	    interAd = new InterstitialAd(this);
		interAd.setAdUnitId("YOUR_AD_UNIT_ID");
        
       
        img = findViewById(R.id.xray);


        mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);

        img.scrollBy(0, 0);
       
        
        // Banner View
    	AdView mAdView = findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    	//Inter Ad (FullScreen image)
    	interAd.loadAd(adRequest);
		// The interstitial is shown from here each time a load completes.
		interAd.setAdListener(new AdListener() {

		    @Override
		    public void onAdLoaded() { 
		        displayInterstitial();
		    }
		});
    	
       
       
    	ImageView img5 = findViewById(R.id.imageView5);
		img5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		
		Intent rateIntent = new Intent(Intent.ACTION_VIEW);
		rateIntent.setData(Uri.parse("market://details?id=com.quametra.BodyScannerXRayPrankDev"));
		startActivity(rateIntent);
		
			}
		});
        
    }

    public void displayInterstitial() {
    	// Guarding show with isLoaded turns an early call into a no-op.
    	if (interAd.isLoaded()) {
			  interAd.show();
		  }
    }
    
// Check Network Connection	

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // No active network info means no default network, so false here stands for offline.
        return cm.getActiveNetworkInfo() != null;
    }
// Check Network End
    
    
    
	
	 protected void onDestroy() {
			
			super.onDestroy();
		}
		
	    protected void onPause() {
	        super.onPause();
	        // Releases the accelerometer while the activity is hidden; onResume re-registers it.
	        mSensorManager.unregisterListener(this);
	    }

	    protected void onResume() {
	        super.onResume();
	        mSensorManager.registerListener(this,
	                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
	                SensorManager.SENSOR_DELAY_GAME);
	    }

	    @Override
	    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

	    @Override
	    public void onSensorChanged(SensorEvent event) {
	        // The x-axis reading is rounded, then moved three further from zero: 3.6 gives 7, -2.2
	        // gives -5, and anything rounding to 0 gives -3, so a level device still scrolls
	        // slowly.
	        float delta = Math.round(event.values[0]);
	        if(delta>0)
	        	delta=delta+3;
	        else
	        	delta=delta-3;
	        
	        // Below, a positive delta scrolls up while scrollY stays above minus the image height,
	        // and a negative one scrolls down while scrollY stays below the height; since the test
	        // runs before the move, scrollY can overshoot by one step.
	        this.current+=delta;
	        
	        // Scroll the image with the tilt, within one image height either way
	        if(img.getHeight()>img.getScrollY()&&-(int)delta>0)
	        	img.scrollBy(0, -(int)delta);
	        else
	        if(-img.getHeight()<img.getScrollY()&&-(int)delta<0)
	        	img.scrollBy(0, -(int)delta);
	    }





//Menu

		@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
		

	  @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	            case R.id.item1:
	            	Intent rateIntent = new Intent(Intent.ACTION_VIEW);
	        		rateIntent.setData(Uri.parse("market://details?id=com.quametra.BodyScannerXRayPrankDev"));
	        		startActivity(rateIntent);
	        		return true;
	                
	            case R.id.item2:
	            	// Exceptions while building or starting the share chooser are swallowed, and
	            	// true is still returned.
	            	try{
	                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	                    shareIntent.setType("text/plain");
	                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Body Scanner");
	                    String khalid = "Trick Your Friends with Body Scanner\n\n";
	                    khalid += "https://play.google.com/store/apps/details?id=com.quametra.BodyScannerXRayPrankDev\n";
	                    shareIntent.putExtra(Intent.EXTRA_TEXT, khalid);

	                    startActivity(Intent.createChooser(shareIntent, "Select:"));
	                    }
	            	catch(Exception e){
	            	}
	                return true;
	                
	            case R.id.item3:
	            	Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
	        		// Opens a store search for every app under developer_name.
	        		moreAppsIntent.setData(Uri.parse("market://search?q=pub:"+developer_name));
	        		startActivity(moreAppsIntent);
	        		return true;
	        		
	            default:
	                return super.onOptionsItemSelected(item);
	        }
	        
	    	
	      }

}

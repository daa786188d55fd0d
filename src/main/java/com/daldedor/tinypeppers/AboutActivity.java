/*
 * Shows the app's about screen. The header gets the bold Merienda font and the version line and
 * body text get the regular one, both loaded from assets. The version line is filled from the
 * installed package's version name, and the about string resource is rendered as HTML. The action
 * bar's home button returns to MainActivity.
 */
package com.daldedor.tinypeppers;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

public class AboutActivity extends SherlockActivity{
	
	public static final String TAG = AboutActivity.class.getSimpleName();
	
	private ActionBar actionBar ;
	
    String packageName;
    String versionName;
    PackageInfo packageInfo;
    PackageManager packageManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// Each call builds a Typeface from an asset file, so both font files must ship in the
		// assets folder under these exact names.
		Typeface 	tf_meriendaB 		= Typeface.createFromAsset(getAssets(), "Merienda-Bold.ttf");
		Typeface 	tf_merienda 		= Typeface.createFromAsset(getAssets(), "Merienda-Regular.ttf");
		
		TextView tvAboutHeader = (TextView) findViewById(R.id.aboutHeader);
		tvAboutHeader.setTypeface(tf_meriendaB);
		
        TextView tvAppVersion = (TextView) findViewById(R.id.appVersion);
        tvAppVersion.setTypeface(tf_merienda);
        
        try {
            // Flags 0 asks only for basic package data. The lookup is for this app's own package
            // name, and if it throws NameNotFoundException the warning is logged and the version
            // view keeps its layout text.
            packageInfo = this.getPackageManager().getPackageInfo
            												(this.getPackageName(),0);
            
            versionName = packageInfo.versionName;
            
            tvAppVersion.setText("version "+versionName);                      
        } catch (PackageManager.NameNotFoundException e) {
        	Log.w(TAG, e);
        }
		
		TextView tvAbout = (TextView)findViewById(R.id.about);
		// Html.fromHtml turns markup in the string resource into styled spans, so the resource can
		// carry formatting such as bold or line breaks.
		tvAbout.setText(Html.fromHtml(getString(R.string.about)));
		tvAbout.setTypeface(tf_merienda);
	}
	
    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {  
          
        boolean result = true;       
  
        switch (item.getItemId()) {  
  
            case android.R.id.home:  
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and finishes
                // the activities above it, including this one, instead of stacking a new copy.
                Intent upIntent = new Intent(this, MainActivity.class);  
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
                startActivity(upIntent);                  
                break;
                
            default:  
                // Any other item goes to the superclass, whose handling decides the returned
                // value.
                result = super.onOptionsItemSelected(item);  
                break;  
        }
  
        return result;  
    }
}

/*
 * Pages through three seasoning pictures in a ViewPager. SeasonPagerAdapter builds a
 * SeasonFragment for a page, passing it that position's image resource id and footer text as
 * arguments, and supplies upper-cased tab titles from string resources. The activity wires the
 * adapter once in onCreate, and up navigation returns to MainActivity.
 */
package com.daldedor.tinypeppers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class SeasonActivity extends SherlockFragmentActivity {

	private ActionBar actionBar ;										//action bar
	
    SeasonPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_season);
		
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// The adapter uses the activity's support fragment manager, so page fragments are kept and
		// restored with this activity.
		mSectionsPagerAdapter = new SeasonPagerAdapter(getSupportFragmentManager());
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);

	}
	
    @Override  
    public boolean onOptionsItemSelected(MenuItem item) {  
          
        boolean result = true;       
  
        switch (item.getItemId()) {  
  
            case android.R.id.home:  
                Intent upIntent = new Intent(this, MainActivity.class);  
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
                startActivity(upIntent);                  
                break;
                
            default:  
                result = super.onOptionsItemSelected(item);  
                break;  
        }
  
        return result;  
    }
    
    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    
    public class SeasonPagerAdapter extends FragmentPagerAdapter {
		
        /**
         * Images and footerTexts are parallel arrays: entry i of each goes to page i. Both must
         * stay the same length and order, matching getCount.
         */
        private int[] Images = {

                R.drawable.season_misc,
                R.drawable.season_sauce,
                R.drawable.season_5spice
        };
        
        private String[] footerTexts = {
        		"These seasonings are frequently used in salads:",
        		"Various sauces used for cooking:",
        		"Chinese 5 spice: "
        };
        
    	public SeasonPagerAdapter(FragmentManager fm) {
            super(fm);
    	}

    	@Override
    	public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment
            // for that position. Values travel in a Bundle so they survive the fragment being
            // recreated.
            Fragment fragment = new SeasonFragment();
            Bundle args = new Bundle();
            // The keys "image_res_id" and "footer_text" must match the keys SeasonFragment reads.
            args.putInt("image_res_id", Images[position]);
            args.putString("footer_text", footerTexts[position]);
            fragment.setArguments(args);
            return fragment;
    	}

    	@Override
    	public int getCount() {
            // Fixed at 3 to match the array lengths, so positions run 0 to 2.
            return 3;
    	}

    	@Override
    	public CharSequence getPageTitle(int position) {
    		// Positions 0, 1 and 2 map to title_section1, title_section2 and title_section3,
    		// upper-cased in the default locale. Any other position returns null.
    		String title = null;
    		switch(position){
    		case 0:
    			title =  getString(R.string.title_section1).toUpperCase();
    			break;
    			
    		case 1:
    			title =  getString(R.string.title_section2).toUpperCase();
    			break;
    			
    		case 2:
    			title =  getString(R.string.title_section3).toUpperCase();
    			break;
    			
    		}
    		
    		return title;
    	}
    }
	
}

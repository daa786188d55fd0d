/*
 * Lists recipes under one filter. The "filter" extra picks the window title. The whole extras
 * bundle becomes the arguments of a RecipeListFragment placed in the content view, so the fragment
 * receives the same keys. Up navigation returns to MainActivity.
 */
package com.daldedor.tinypeppers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class RecipeListActivity extends SherlockFragmentActivity{
	
	private String filter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundleR = this.getIntent().getExtras();
		// The caller must supply extras holding a "filter" string. isSpicy, isVeggie and isEasy
		// get their own titles, and any other value gets "All Recipes".
		filter = bundleR.getString("filter");
		
		if (filter.equals("isSpicy")){
			setTitle("Spicy Recipes");
        } else if (filter.equals("isVeggie")) {
        	setTitle("Vegetarian Recipes");
        } else if (filter.equals("isEasy")){
        	setTitle("Quick & Easy Recipes");
        } else {
        	setTitle("All Recipes");
        }
		
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the earlier fragment. A new
        // list is added only when the content container is empty, so two lists never stack.
        if (fm.findFragmentById(android.R.id.content) == null) {
        	RecipeListFragment list = new RecipeListFragment();
            list.setArguments(bundleR);   //<- send the data to newly created Fragment, similar to putExtras for Activity
            fm.beginTransaction().add(android.R.id.content, list).commit();
        }
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
}

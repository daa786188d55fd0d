/*
 * Hands each recipe-list button's tag to RecipeListActivity as the "filter" extra, starts
 * SeasonActivity for the seasonings button and starts AboutActivity for the About menu item. The
 * layout calls the public click methods by name, so renaming one breaks its button.
 */
package com.daldedor.tinypeppers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The start screen: a button for each recipe list, one for the seasonings, and About in the
 * options menu.
 */
public class MainActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Called by the recipe list buttons (android:onClick); each button's tag is the "filter" that
	 * RecipeListActivity reads.
	 */
	public void openRecipeList(View button) {
		Intent intent = new Intent(this, RecipeListActivity.class);
		// The cast throws ClassCastException if a button routed here has a tag that is not a
		// String.
		intent.putExtra("filter", (String) button.getTag());
		startActivity(intent);
	}

	public void openSeasonings(View button) {
		startActivity(new Intent(this, SeasonActivity.class));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_about) {
			startActivity(new Intent(this, AboutActivity.class));
			return true;
		}
		// Other items, such as home, go to the superclass.
		return super.onOptionsItemSelected(item);
	}
}

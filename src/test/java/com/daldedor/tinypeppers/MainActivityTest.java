/*
 * Drives MainActivity and the other screens under Robolectric and reads back the intents they
 * start, without actually launching any of them.
 */
package com.daldedor.tinypeppers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.daldedor.tinypeppers.providers.Kitchen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void buttonsOpenTheListsAndSeasoningsAndTheMenuOpensAbout() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Main is the top screen, so its action bar must not show the home-as-up arrow.
		assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

		int[] buttons = { R.id.allRecipes, R.id.spicyRecipes, R.id.veggieRecipes, R.id.easyRecipes };
		String[] filters = { "all", "isSpicy", "isVeggie", "isEasy" };
		// The two arrays pair by index: clicking the i-th button must start RecipeListActivity
		// with the i-th filter. "all" matches none of the fragment's filters, so it lists every
		// recipe.
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent from the queue, so each click is checked
			// against its own start.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(RecipeListActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(filters[i], started.getStringExtra("filter"));
		}

		main.findViewById(R.id.seasonings).performClick();
		assertEquals(SeasonActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		shadowOf(main).clickMenuItem(R.id.menu_about);
		assertEquals(AboutActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeGoesUpToMainWithClearTop() {
		// Gives RecipeActivity a recipe Uri to show, for id 1.
		Intent recipe = new Intent().putExtra("vnd.android.cursor.itemrecipe",
				ContentUris.withAppendedId(Kitchen.CONTENT_URI, 1));
		Activity[] screens = {
				Robolectric.buildActivity(AboutActivity.class).setup().get(),
				Robolectric.buildActivity(RecipeListActivity.class,
						new Intent().putExtra("filter", "all")).setup().get(),
				Robolectric.buildActivity(RecipeActivity.class, recipe).setup().get(),
				Robolectric.buildActivity(SeasonActivity.class).setup().get() };
		for (Activity screen : screens) {
			shadowOf(screen).clickMenuItem(android.R.id.home);
			Intent up = shadowOf(screen).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
			// Masking with the flag checks that CLEAR_TOP is set while still allowing other flags
			// alongside it.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
	}
}

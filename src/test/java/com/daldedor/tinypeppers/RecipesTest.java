/*
 * Builds the recipe list and recipe screens against the bundled Kitchen data, then checks titles,
 * rows, labels, colours, photos and navigation. The helpers build a list for a filter and reach
 * its list fragment in the content container. They also read a TextView's text and open a recipe
 * by id through the same Uri extra that the list sends.
 */
package com.daldedor.tinypeppers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daldedor.tinypeppers.providers.Kitchen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

	private static RecipeListActivity list(String filter) {
		return Robolectric.buildActivity(RecipeListActivity.class,
				new Intent().putExtra("filter", filter)).setup().get();
	}

	private static ListView listView(RecipeListActivity activity) {
		// The list fragment is looked up in android.R.id.content, so this cast fails unless
		// RecipeListActivity puts a ListFragment there.
		return ((ListFragment) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content)).getListView();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static RecipeActivity recipe(long id) {
		return Robolectric.buildActivity(RecipeActivity.class, new Intent().putExtra(
				"vnd.android.cursor.itemrecipe", ContentUris.withAppendedId(Kitchen.CONTENT_URI, id)))
				.setup().get();
	}

	@Test
	public void eachFilterHasItsTitleAndRows() {
		// Each case is a filter, its expected title and the expected names joined by "|" in cursor
		// order. Each subset is the set of rows that the fragment's selection picks out of the
		// five recipes.
		String[][] cases = {
				{ "all", "All Recipes", "Chicken Chili|Bean Tacos|Garden Salad|Stuffed Jalapenos|Beef Stew" },
				{ "isSpicy", "Spicy Recipes", "Chicken Chili|Bean Tacos|Stuffed Jalapenos" },
				{ "isVeggie", "Vegetarian Recipes", "Bean Tacos|Garden Salad|Stuffed Jalapenos" },
				{ "isEasy", "Quick & Easy Recipes", "Bean Tacos|Garden Salad" } };
		for (String[] c : cases) {
			RecipeListActivity activity = list(c[0]);
			assertEquals(c[1], activity.getTitle().toString());
			ListView rows = listView(activity);
			StringBuilder names = new StringBuilder();
			for (int i = 0; i < rows.getAdapter().getCount(); i++) {
				// Passing a null convertView makes the adapter inflate and bind a fresh row for
				// position i.
				View row = rows.getAdapter().getView(i, null, rows);
				names.append(i == 0 ? "" : "|").append(text(row, R.id.recipeName));
			}
			// The filter is used as the failure message, so a mismatch names the failing case.
			assertEquals(c[0], c[2], names.toString());
		}

		// A row shows the photo, the red "Spicy", the green "Vegetarian" and both times.
		ListView rows = listView(list("all"));
		// Position 1 of the unsorted "all" list is Bean Tacos, which is both spicy and vegetarian,
		// so both labels show.
		View tacos = rows.getAdapter().getView(1, null, rows);
		assertEquals("Spicy", text(tacos, R.id.isSpicy));
		assertEquals(0xFFCC0000, ((TextView) tacos.findViewById(R.id.isSpicy)).getCurrentTextColor());
		assertEquals("Vegetarian", text(tacos, R.id.isVeggie));
		assertEquals(0xFF2E7D32, ((TextView) tacos.findViewById(R.id.isVeggie)).getCurrentTextColor());
		assertEquals("10 min", text(tacos, R.id.prepTimeL));
		assertEquals("10 min", text(tacos, R.id.cookTimeL));
		assertEquals(R.drawable.photo_tacos, shadowOf(
				((ImageView) tacos.findViewById(R.id.photoName)).getDrawable()).getCreatedFromResId());
		View salad = rows.getAdapter().getView(2, null, rows);
		// Garden Salad is not spicy and Chicken Chili is not vegetarian, so each of those labels
		// has empty text.
		assertEquals("", text(salad, R.id.isSpicy));
		View chili = rows.getAdapter().getView(0, null, rows);
		assertEquals("", text(chili, R.id.isVeggie));
	}

	@Test
	public void aTappedRowOpensItsRecipeWithEveryField() {
		RecipeListActivity activity = list("isSpicy");
		ListView rows = listView(activity);
		// In the spicy list, position 2 is Stuffed Jalapenos. Its item id is the _id that
		// onListItemClick puts into the Uri extra.
		rows.performItemClick(null, 2, rows.getAdapter().getItemId(2));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(RecipeActivity.class.getName(), started.getComponent().getClassName());

		// Building a new RecipeActivity from the captured intent checks that the list's extra
		// alone is enough to show the recipe.
		RecipeActivity jalapenos = Robolectric.buildActivity(RecipeActivity.class, started).setup().get();
		View screen = jalapenos.getWindow().getDecorView();
		assertEquals("Stuffed Jalapenos", text(screen, R.id.recipeName));
		assertEquals("Wear gloves.", text(screen, R.id.recipeNotes));
		assertEquals("20 min", text(screen, R.id.recipePrepTime));
		assertEquals("25 min", text(screen, R.id.recipeCookTime));
		assertEquals("6", text(screen, R.id.recipeServes));
		assertEquals("Jalapenos, cream cheese, cheddar, breadcrumbs", text(screen, R.id.recipeIng));
		assertEquals("Halve and seed the peppers, fill them and bake until golden.", text(screen, R.id.recipeDir));
		RatingBar peppers = (RatingBar) jalapenos.findViewById(R.id.numPepper);
		assertEquals(View.VISIBLE, peppers.getVisibility());
		// The jalapenos show one star and recipe 1 shows three, so the star count comes from each
		// recipe's data.
		assertEquals(1, peppers.getNumStars());
		assertEquals(View.VISIBLE, jalapenos.findViewById(R.id.recipeVeggie).getVisibility());
		ImageView photo = (ImageView) jalapenos.findViewById(R.id.recipePhoto);
		assertEquals(View.VISIBLE, photo.getVisibility());
		assertEquals(R.drawable.photo_poppers, shadowOf(photo.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void noPeppersHidesTheStarsAndAMeatDishHidesTheVegetarianIcon() {
		// Recipe 5 is Beef Stew, which is neither spicy nor vegetarian, so both the stars and the
		// vegetarian icon are GONE.
		RecipeActivity stew = recipe(5);
		assertEquals(View.GONE, stew.findViewById(R.id.numPepper).getVisibility());
		assertEquals(View.GONE, stew.findViewById(R.id.recipeVeggie).getVisibility());
		assertEquals(3, ((RatingBar) recipe(1).findViewById(R.id.numPepper)).getNumStars());
	}

	@Test
	public void theAboutItemShowsItsToast() {
		// On the recipe screen the About item shows a toast, while on the main screen it opens
		// AboutActivity.
		shadowOf(recipe(1)).clickMenuItem(R.id.menu_about);
		assertEquals("show some tips", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Turns the "filter" argument into a SQL selection, queries the Kitchen provider with it and hands
 * the cursor to RecipeListAdapter. A tapped row's id becomes a single-recipe Uri for
 * RecipeActivity. The cursor lives from onActivityCreated until onDestroyView closes it.
 */
package com.daldedor.tinypeppers;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.daldedor.tinypeppers.providers.Kitchen;

/**
 * Lists the recipes that the "filter" argument picks: "isSpicy", "isVeggie", "isEasy", or any
 * other value for all of them. A tapped row opens that recipe.
 */
public class RecipeListFragment extends SherlockListFragment {

	private RecipeListAdapter mAdapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The fragment must be given an arguments Bundle; without one this line throws
		// NullPointerException.
		String filter = getArguments().getString("filter");
		String selection = null;
		String[] selectionArgs = null;
		// The same values that RecipeListAdapter labels "Spicy" and "Vegetarian".
		if ("isSpicy".equals(filter)) {
			selection = Kitchen.Recipe.SPICINESS + " != ?";
			// The value is bound as an argument, not concatenated into the SQL, so "isSpicy"
			// matches every row whose SPICINESS is anything but "0".
			selectionArgs = new String[] { "0" };
		} else if ("isVeggie".equals(filter)) {
			selection = Kitchen.Recipe.VEGETERIAN + " = ?";
			selectionArgs = new String[] { "Yes" };
		} else if ("isEasy".equals(filter)) {
			selection = Kitchen.Recipe.DIFFICULTY + " = ?";
			selectionArgs = new String[] { "Easy" };
		}

		// For "all" or any unknown filter the selection stays null, which returns every recipe. No
		// sort order is passed, so rows come in the database's default order.
		Cursor c = getActivity().getContentResolver().query(Kitchen.CONTENT_URI,
				Kitchen.Recipe.PROJECTION, selection, selectionArgs, null);
		// bindView fills every view of the row itself; from and to only name a column that exists.
		mAdapter = new RecipeListAdapter(getActivity(), R.layout.recipe_list_item, c,
				new String[] { Kitchen.Recipe.NAME }, new int[] { R.id.recipeName }, 0);
		setListAdapter(mAdapter);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), RecipeActivity.class);
		// id is the cursor row's _id, so the Uri is CONTENT_URI with that id appended, for example
		// .../2 for id 2. KitchenProvider matches that as a single recipe.
		intent.putExtra("vnd.android.cursor.itemrecipe", ContentUris.withAppendedId(Kitchen.CONTENT_URI, id));
		startActivity(intent);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Closes the cursor; a new one is queried when the view is created again.
		mAdapter.changeCursor(null);
	}
}

/*
 * Maps content Uris through a UriMatcher onto queries of the recipe table that KitchenDbHelper
 * opens. The list Uri passes the caller's selection through unchanged, and the id Uri ANDs an id
 * condition onto it. onCreate must run first, because it builds the helper and copies the
 * database. Every write method throws.
 */
package com.daldedor.tinypeppers.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Serves the recipe table of the Kitchen database: all recipes at Kitchen.CONTENT_URI, a single
 * recipe at that Uri with its _id appended. The data is read-only.
 */
public class KitchenProvider extends ContentProvider {

	public static final String TAG = KitchenProvider.class.getSimpleName();

	private static final int RECIPES = 1;
	private static final int RECIPE_ID = 2;

	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI(Kitchen.AUTHORITY, Kitchen.Recipe.RECIPE_TABLE_NAME, RECIPES);
		// "#" matches only a numeric path segment, so the table path plus "/2" gives RECIPE_ID,
		// while a non-numeric segment gives NO_MATCH and query throws.
		uriMatcher.addURI(Kitchen.AUTHORITY, Kitchen.Recipe.RECIPE_TABLE_NAME + "/#", RECIPE_ID);
	}

	private KitchenDbHelper dbHelper;

	@Override
	public boolean onCreate() {
		dbHelper = new KitchenDbHelper(getContext());
		try {
			// Copies the database from the assets on first use, before anything opens it.
			dbHelper.createDataBase();
		} catch (IOException e) {
			Log.e(TAG, "Kitchen database could not be created", e);
			return false;
		}
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		switch (uriMatcher.match(uri)) {
			case RECIPES:
				break;

			case RECIPE_ID:
				// Example: a caller's selection "difficulty = ?" with args {"Hard"} on .../2
				// becomes "(difficulty = ?) AND (<ID> = ?)" with args {"Hard", "2"}. The id
				// argument must be appended last so that it lines up with the appended
				// placeholder.
				selection = DatabaseUtils.concatenateWhere(selection, Kitchen.Recipe.ID + " = ?");
				selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
						new String[] { uri.getLastPathSegment() });
				break;

			default:
				throw new IllegalArgumentException("Unknown Uri " + uri);
		}
		return dbHelper.getReadableDatabase().query(Kitchen.Recipe.RECIPE_TABLE_NAME, projection,
				selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		// Only the list Uri has a type; the single-recipe Uri and unknown Uris both return null.
		return uriMatcher.match(uri) == RECIPES ? Kitchen.CONTENT_TYPE : null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("The Kitchen data is read-only");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("The Kitchen data is read-only");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("The Kitchen data is read-only");
	}
}

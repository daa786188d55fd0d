/*
 * Exercises KitchenDbHelper's copy of the bundled database and KitchenProvider's Uri handling,
 * starting from an app with no database file. The asset database holds five recipes at version 4,
 * and the counts and the version check rely on that.
 */
package com.daldedor.tinypeppers.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KitchenTest {

	private static int count(SQLiteDatabase db) {
		// Counts rows straight from SQLite, bypassing the provider. Try-with-resources closes the
		// cursor.
		try (Cursor c = db.rawQuery("SELECT _id FROM recipe", null)) {
			return c.getCount();
		}
	}

	@Test
	public void firstUseCopiesTheDatabaseFromTheAssetsOnce() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		assertFalse(context.getDatabasePath("Kitchen").exists());

		KitchenDbHelper helper = new KitchenDbHelper(context);
		helper.createDataBase();
		assertTrue(context.getDatabasePath("Kitchen").exists());
		SQLiteDatabase db = helper.getWritableDatabase();
		assertEquals(5, count(db));
		// Deleting a row marks this copy, so the later count of 4 proves the file was kept and not
		// copied over again.
		db.delete("recipe", "_id = ?", new String[] { "5" });
		helper.close();

		// The copy is there now, so a second use opens it instead of copying again.
		KitchenDbHelper again = new KitchenDbHelper(context);
		again.createDataBase();
		assertEquals(4, count(again.getReadableDatabase()));
		again.close();
	}

	@Test
	public void aHelperOpenedBeforeAnyCopyReadsTheAssetsIntoItsNewDatabase() {
		// No createDataBase call here: getReadableDatabase alone still yields the five asset
		// recipes.
		KitchenDbHelper helper = new KitchenDbHelper(RuntimeEnvironment.getApplication());
		assertEquals(5, count(helper.getReadableDatabase()));
		helper.close();
	}

	@Test
	public void anOlderVersionIsReplacedByTheAssetsCopy() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Builds a stale database by hand, with one row and version 3, which is below the asset
		// copy's version 4.
		SQLiteDatabase old = context.openOrCreateDatabase("Kitchen", Context.MODE_PRIVATE, null);
		old.execSQL("CREATE TABLE recipe (_id INTEGER PRIMARY KEY, name TEXT)");
		old.execSQL("INSERT INTO recipe (name) VALUES ('Old Stew')");
		old.setVersion(3);
		old.close();

		KitchenDbHelper helper = new KitchenDbHelper(context);
		helper.createDataBase();
		assertEquals(5, count(helper.getReadableDatabase()));
		helper.close();
		SQLiteDatabase now = SQLiteDatabase.openDatabase(context.getDatabasePath("Kitchen").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		// The replaced file carries version 4 and the five asset rows, so the old one-row table is
		// gone.
		assertEquals(4, now.getVersion());
		assertEquals(5, count(now));
		now.close();
	}

	@Test
	public void providerServesOneRecipeByItsIdAndIsReadOnly() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri tacos = ContentUris.withAppendedId(Kitchen.CONTENT_URI, 2);
		// Querying .../2 returns only Bean Tacos. Column 0 is the id and column 1 the name, in the
		// order of Kitchen.Recipe.PROJECTION.
		try (Cursor c = resolver.query(tacos, Kitchen.Recipe.PROJECTION, null, null, null)) {
			assertEquals(1, c.getCount());
			c.moveToFirst();
			assertEquals(2, c.getLong(0));
			assertEquals("Bean Tacos", c.getString(1));
		}
		// The caller's selection is ANDed with the id, and Bean Tacos is not "Hard", so no row
		// comes back.
		try (Cursor c = resolver.query(tacos, Kitchen.Recipe.PROJECTION, "difficulty = ?",
				new String[] { "Hard" }, null)) {
			assertEquals(0, c.getCount());
		}
		assertEquals(Kitchen.CONTENT_TYPE, resolver.getType(Kitchen.CONTENT_URI));
		// An unmatched Uri gets null from getType but an IllegalArgumentException from query.
		assertNull(resolver.getType(Uri.parse("content://" + Kitchen.AUTHORITY + "/uom")));

		try {
			resolver.query(Uri.parse("content://" + Kitchen.AUTHORITY + "/uom"), null, null, null, null);
			fail("an unknown Uri is refused");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// insert throws even with an empty set of values, because every write method throws
			// before it reaches the database.
			resolver.insert(Kitchen.CONTENT_URI, new ContentValues());
			fail("the data is read-only");
		} catch (UnsupportedOperationException expected) {
		}
	}
}

/*
 * Manages the app's SQLite database and seeds it from a database file of the same name bundled in
 * the assets. createDataBase copies that asset file into the databases directory when no database
 * there opens read-only, otherwise opens it through the helper. onCreate instead rebuilds every
 * asset table inside the database the helper has just created, and onUpgrade drops all tables and
 * then calls onCreate. DB_PATH is static, so it is shared by all instances and reset by each
 * constructor.
 */
package com.daldedor.tinypeppers.providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KitchenDbHelper extends SQLiteOpenHelper {

	public static final String TAG = KitchenDbHelper.class.getSimpleName();
	File dbFile;

	private static final String DB_NAME = "Kitchen";
	/**
	 * Raising this makes existing installs run onUpgrade. That drops the database's tables and calls
	 * onCreate again, so all existing rows are lost.
	 */
	private static final int DB_VERSION = 4;

	private static String DB_PATH = "/data/data/com.daldedor.tinypeppers/databases/";

	private SQLiteDatabase myDataBase;
	private final Context myContext;

	public KitchenDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.myContext = context;
		// Points DB_PATH at this context's databases directory, with a trailing slash because file
		// names are appended to it directly.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	public void createDataBase() throws IOException {
		File f = new File(DB_PATH);
		if (!f.exists()) {
			f.mkdir();
		}

		// A file that exists but fails to open read-only counts as missing here, so the copy below
		// truncates and overwrites it.
		boolean dbExist = checkDataBase();
		if (dbExist) {
			// Opening through the helper runs onCreate or onUpgrade when the stored version
			// differs from DB_VERSION.
			this.getWritableDatabase();
		} else {
			dbFile = new File(DB_PATH + DB_NAME);

			// Seed the database from the copy bundled in the assets folder
			try {
				copyDataBase();
				Log.i(TAG, DB_NAME + " DB created by copying from assets folder");
			} catch (IOException e) {
				// The IOException is turned into an Error, so callers that catch IOException never
				// see a failed copy.
				throw new Error("Error copying database from db in assets folder");
			}
		}
	}

	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(
					myPath, null, SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			Log.e(TAG, DB_NAME + " db doesn't exist yet");
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;
	}

	/**
	 * Writes to whatever dbFile holds, so callers must set dbFile first: the live database path in
	 * createDataBase, a temporary "-assets" file in onCreate.
	 */
	private void copyDataBase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		OutputStream myOutput = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public void openDataBase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		// This read-only connection is separate from the helper's own connection; close() releases
		// both.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// db holds the new database file open, so that file can't be replaced: the tables of a
		// copy of the assets' database are read into db instead.
		dbFile = new File(DB_PATH + DB_NAME + "-assets");
		try {
			copyDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create Kitchen database");
		}
		SQLiteDatabase assets = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// Running each table's stored CREATE statement rebuilds the schema in db. Rows are then
		// copied one at a time, and insertOrThrow aborts onCreate on the first failed insert.
		Cursor tables = assets.rawQuery("SELECT name, sql FROM sqlite_master WHERE type = 'table'", null);
		while (tables.moveToNext()) {
			db.execSQL(tables.getString(1));
			Cursor rows = assets.query(tables.getString(0), null, null, null, null, null, null);
			while (rows.moveToNext()) {
				ContentValues values = new ContentValues();
				DatabaseUtils.cursorRowToContentValues(rows, values);
				db.insertOrThrow(tables.getString(0), null, values);
			}
			rows.close();
		}
		tables.close();
		assets.close();
		// Deletes the temporary copy along with its journal files.
		SQLiteDatabase.deleteDatabase(dbFile);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(TAG, "Upgrading DB from version " + oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// db holds the file open, so its tables are dropped rather than the file deleted.
		Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
				+ " AND name != 'android_metadata'", null);
		while (tables.moveToNext()) {
			db.execSQL("DROP TABLE " + tables.getString(0));
		}
		tables.close();
		Log.w(TAG, DB_NAME + " tables dropped on upgrade" + " from " + oldVersion + " to "
				+ newVersion);
		onCreate(db);
	}
}

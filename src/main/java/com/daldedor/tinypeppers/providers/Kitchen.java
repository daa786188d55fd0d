package com.daldedor.tinypeppers.providers;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class holding the table and column names for the Kitchen database. Implementing
 * BaseColumns brings in the _ID and _COUNT constants.
 */
public class Kitchen implements BaseColumns {

	/**
	 * The vnd.android.cursor.dir prefix marks a MIME type for a set of rows, not a single row.
	 */
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.aad.CP210.Recipe.recipes";

	public static final String AUTHORITY = "com.daldedor.tinypeppers.providers.Kitchen";

	/** All recipes; a single recipe is this Uri with its _id appended. */
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + Recipe.RECIPE_TABLE_NAME);

	public Kitchen() {
	}

	public static final class Recipe {
		// Table name
		public static final String RECIPE_TABLE_NAME = "recipe";

		// the table column fields
		public static final String NAME = "name";
		/**
		 * "_id" is the same as BaseColumns._ID. Android cursor adapters require a column with this
		 * name.
		 */
		public static final String ID = "_id";
		public static final String INGREDIENTS = "ingredients";
		/**
		 * These strings must match the column names in the database copied from assets exactly,
		 * spelling included.
		 */
		public static final String VEGETERIAN = "vegeterian";
		public static final String FAVORITE = "favorite";
		public static final String DIFFICULTY = "difficulty";
		public static final String PREP_TIME = "prep_time";
		public static final String COOK_TIME = "cook_time";
		public static final String CALORIES = "calories";
		public static final String SERVINGS = "servings";
		public static final String DIRECTIONS = "directions";
		public static final String NOTES = "notes";
		public static final String PHOTO_NAME = "photo_name";
		public static final String SPICINESS = "spiciness";

		// Columns in this table's projection
		public static final String[] PROJECTION = {
				ID,
				NAME,
				INGREDIENTS,
				VEGETERIAN,
				FAVORITE,
				DIFFICULTY,
				PREP_TIME,
				COOK_TIME,
				CALORIES,
				SERVINGS,
				DIRECTIONS,
				NOTES,
				PHOTO_NAME,
				SPICINESS
		};
	}

	/**
	 * This table has both a row _id and a separate uomid column. RecipeIngredient.UOMID uses the
	 * same column name.
	 */
	public static final class Uom {
		// Table name
		public static final String UOM_TABLE_NAME = "uom";

		// the table column fields
		public static final String UOMID = "uomid";
		public static final String NAME = "unit_name";
		public static final String ID = "_id";

		// Columns in this table's projection
		public static final String[] PROJECTION = {
				ID,
				UOMID,
				NAME
		};
	}

	public static final class Ingredient {
		// Table name
		public static final String INGREDIENT_TABLE_NAME = "ingredient";

		// the table column fields
		public static final String ID = "_id";
		public static final String NAME = "name";
		public static final String RECIPEID = "recipeid";

		// Columns in this table's projection
		public static final String[] PROJECTION = {
				ID,
				NAME,
				RECIPEID
		};
	}

	public static final class RecipeIngredient {
		// Table name
		public static final String RECIPEINGREDIENT_TABLE_NAME = "recipeingredient";

		// the table column fields
		public static final String ID = "_id";
		public static final String RECIPEID = "recipeid";
		public static final String INGREDIENTID = "ingredientid";
		public static final String UOMID = "uomid";
		public static final String QUANTITY = "quantity";

		// Columns in this table's projection
		public static final String[] PROJECTION = {
				ID,
				RECIPEID,
				INGREDIENTID,
				UOMID,
				QUANTITY
		};
	}

	public static final class Menu {
		// Table name
		public static final String MENU_TABLE_NAME = "menu";

		// the table column fields
		public static final String ID = "_id";
		public static final String NAME = "name";
		/**
		 * DESC is an SQL keyword, so raw SQL that names this column must quote it.
		 */
		public static final String DESC = "desc";
		public static final String SPLISTID = "splistid";

		// Columns in this table's projection
		public static final String[] PROJECTION = {
				ID,
				NAME,
				DESC,
				SPLISTID
		};
	}

	public static final class ShoppingList {
		// Table name
		public static final String SHOPPINGLIST_TABLE_NAME = "shoppinglist";

		// the table column fields
		public static final String ID = "_id";
		public static final String NAME = "name";

		// Columns in this table's projection
		public static final String[] PROJECTION = {
				ID,
				NAME
		};
	}

}

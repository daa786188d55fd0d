package com.daldedor.tinypeppers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter for the recipe List. This adapter inflates a
 * recipe_list_item layout and binds the data from a Cursor of
 * recipes.
 * 
 */

public class RecipeListAdapter extends SimpleCursorAdapter{
	
	private Context mContext;
	private Uri recipeUri;
	private Cursor mCursor; 
    String[] mfrom; 
	private String photoName, isNew;
	
	public RecipeListAdapter(Context context, int layout, Cursor c, String[] from,
			int[] to, int flags) {
		super(context, layout, c, from, to, flags);
	}
	
	/**
     * Bind the data to the custom layout: photo, name, spicy and vegetarian labels,
     * prep and cook times.
     * @param cursor Cursor to a particular entry in the database
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    	
    	ImageView 	ivphoto 	= 	(ImageView)view.findViewById(R.id.photoName);
    	
    	TextView 	tvname 		= 	(TextView)view.findViewById(R.id.recipeName),
    				tvveggie 	= 	(TextView)view.findViewById(R.id.isVeggie),
    				tvspicy 	= 	(TextView)view.findViewById(R.id.isSpicy),
    				prepTime 	= 	(TextView)view.findViewById(R.id.prepTimeL),
    				cookTime 	= 	(TextView)view.findViewById(R.id.cookTimeL);
	    
		// Columns are found by name, so their order in the cursor does not matter, but every name
		// used below must be present.
		photoName = cursor.getString(cursor.getColumnIndex("photo_name"));
		// This returns 0 when no drawable matches the stored photo name.
		int resID = context.getResources().getIdentifier(photoName,"drawable", context.getPackageName());
		ivphoto.setImageResource(resID);
		
		tvname.setText(cursor.getString(cursor.getColumnIndex("name")));
		
		String spicy = "";
		// Any spiciness value other than the string "0" counts as spicy, so "2" shows the label.
		if(!cursor.getString(cursor.getColumnIndex("spiciness")).equals("0")){
			spicy = "Spicy";
		}
		// The text is set even when it is empty, so a recycled row does not keep the previous
		// recipe's label.
		tvspicy.setText(spicy);
		tvspicy.setTextColor(context.getResources().getColor(R.color.red));
		
		String veggie = "";
		// The match is case-sensitive, so only exactly "Yes" shows the label, unlike the
		// case-insensitive check in RecipeActivity.
		if(cursor.getString(cursor.getColumnIndex("vegeterian"))
				 .equals("Yes")){
			veggie = "Vegetarian";
		}
		tvveggie.setText(veggie);
		tvveggie.setTextColor(context.getResources().getColor(R.color.green));	
		prepTime.setText(cursor.getString(cursor.getColumnIndex("prep_time")));
		cookTime.setText(cursor.getString(cursor.getColumnIndex("cook_time")));
		
		
    }

	@Override
	public View newView(final Context context, Cursor c, ViewGroup parent) {
		// This only inflates an empty row; bindView fills it in for each cursor position.
		return View.inflate(context, R.layout.recipe_list_item, null);
	}

}

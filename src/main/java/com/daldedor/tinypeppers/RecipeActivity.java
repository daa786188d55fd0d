/*
 * Shows one recipe in detail. onCreate takes the recipe URI from the intent extras and queries it
 * through the content resolver with Kitchen.Recipe.PROJECTION. It copies the first row into the
 * text views, rating bar, vegetarian icon and photo, then closes the cursor, so the screen keeps
 * no live data afterwards. The menu offers up navigation to MainActivity and an about item.
 */
package com.daldedor.tinypeppers;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.daldedor.tinypeppers.providers.Kitchen;

public class RecipeActivity extends SherlockActivity {
	
	private static final String TAG = RecipeActivity.class.getSimpleName();
	
	private TextView  recipeName, recipeNotes,
					  recipePrepTime, recipeCookTime,
					  recipeServings, recipeIng, recipeDir,
					  recipeSpiciness;
	
	private ImageView recipeVeggie, recipePhoto;
	private RatingBar rbNumPepper;
	
	private String recipePhotoName, vegetarian;
	private int numOfPeppers;
	private ActionBar actionBar ;
	
	private SimpleCursorAdapter mIngredientAdapter;
	private Cursor c;
	private Uri recipeUri;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);

		Bundle extras = getIntent().getExtras();
		
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		if (extras != null){
            // The caller must put the recipe URI as a Parcelable under this exact key.
            recipeUri = extras.getParcelable("vnd.android.cursor.itemrecipe");
		}

		// No selection or sort order is passed, so the URI alone decides the rows returned, and
		// only the first one is shown.
		c = getContentResolver().query(recipeUri,
									   Kitchen.Recipe.PROJECTION, null, null,
									   null);
		
		recipeName = (TextView) findViewById(R.id.recipeName);
		recipeNotes     = (TextView) findViewById(R.id.recipeNotes);
		recipePrepTime  = (TextView) findViewById(R.id.recipePrepTime);
		recipeCookTime  = (TextView) findViewById(R.id.recipeCookTime);
		recipeServings  = (TextView) findViewById(R.id.recipeServes);
		rbNumPepper   =  (RatingBar) findViewById(R.id.numPepper);
		recipeVeggie    = (ImageView) findViewById(R.id.recipeVeggie);
		recipeIng       = (TextView) findViewById(R.id.recipeIng);
		recipeDir       = (TextView) findViewById(R.id.recipeDir);
		recipePhoto     = (ImageView)findViewById(R.id.recipePhoto);
		
		// Columns are read by position in PROJECTION: 1 name, 2 ingredients, 3 vegetarian flag, 6
		// prep time, 7 cook time, 9 servings, 10 directions, 11 notes, 12 photo name and 13 pepper
		// count. Reordering the projection means updating these indices. On an empty cursor every
		// view keeps its layout default.
		if(c.moveToFirst()){
			recipeName.setText(c.getString(1));
			recipePhotoName  = c.getString(12);
			recipeNotes.setText(c.getString(11));
			recipePrepTime.setText(c.getString(6));
			recipeCookTime.setText(c.getString(7));
			recipeServings.setText(c.getString(9));
			// The pepper count arrives as text: "3" parses to 3, while a non-numeric string makes
			// parseInt throw NumberFormatException.
			numOfPeppers = Integer.parseInt(c.getString(13));
			setPeppersUI();
			vegetarian = c.getString(3);
			// The comparison ignores case, so "Yes" and "yes" both show the icon, and any other
			// value leaves its layout visibility.
			if(vegetarian.equalsIgnoreCase("yes")){
				recipeVeggie.setVisibility(View.VISIBLE);
			}
			
			recipeIng.setText(c.getString(2));
			recipeDir.setText(c.getString(10));
			
			if(recipePhotoName!=null){
				// The photo name is resolved as a drawable resource name in this package.
				// getIdentifier returns 0 when no drawable has that name.
				int resID = getResources().getIdentifier(recipePhotoName,"drawable", getPackageName());
				recipePhoto.setVisibility(View.VISIBLE);
				recipePhoto.setImageResource(resID);
			}
		}
		// Every value has already been copied into views, so the cursor can be released here.
		c.close();
	}
	
	/**
	 * Hides the rating bar when the count is 0, otherwise sets its star count, so 3 peppers shows
	 * three stars. It relies on rbNumPepper and numOfPeppers being set first.
	 */
	private void setPeppersUI(){
		if(numOfPeppers == 0){
			rbNumPepper.setVisibility(View.GONE);
		}else{
			rbNumPepper.setNumStars(numOfPeppers);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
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
                
            case R.id.menu_about:
            	// The about item only shows a short toast and opens no screen.
            	Toast.makeText(this, "show some tips", Toast.LENGTH_SHORT).show();
                break;
                
            default:  
                result = super.onOptionsItemSelected(item);  
                break;  
        }
  
        return result;  
    }
	
}

/*
 * Checks that SeasonActivity's pager has three pages with upper-cased titles, and that the first
 * page's fragment shows its image and footer.
 */
package com.daldedor.tinypeppers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeasonActivityTest {

	@Test
	public void threePagesWithUpperCasedTitlesAndAPageShowsItsImageAndFooter() {
		SeasonActivity activity = Robolectric.buildActivity(SeasonActivity.class).setup().get();
		PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
		assertEquals(3, pages.getCount());
		// The titles are compared exactly as returned, so this fails if getPageTitle stops
		// upper-casing them.
		assertEquals("SALAD SEASONINGS", pages.getPageTitle(0));
		assertEquals("SAUCES", pages.getPageTitle(1));
		assertEquals("CHINESE FIVE SPICE", pages.getPageTitle(2));

		// Only the first page, the salads page, is checked here. findViewById returns the first
		// matching view in the hierarchy, and the assertions rely on that being page 0.
		ImageView image = (ImageView) activity.findViewById(R.id.seasonImage);
		assertEquals(R.drawable.season_misc, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("These seasonings are frequently used in salads:",
				((TextView) activity.findViewById(R.id.seasonFooter)).getText().toString());
	}
}

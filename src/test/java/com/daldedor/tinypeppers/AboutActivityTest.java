/*
 * Starts AboutActivity through setup(), then checks the version label and that the about text
 * begins with its first sentence.
 */
package com.daldedor.tinypeppers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheVersionNameAndTheRenderedAboutText() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("version 1.0", ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
		String text = ((TextView) about.findViewById(R.id.about)).getText().toString();
		assertTrue(text, text.startsWith("A small cookbook of spicy, vegetarian and quick dishes."));
		// No "<" in the text means it was rendered and not shown as raw markup tags.
		assertTrue(text, !text.contains("<"));
	}
}

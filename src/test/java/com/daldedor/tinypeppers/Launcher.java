/*
 * Runs as a JUnit test only to get Robolectric's environment. Output goes to standard out and
 * nothing is asserted.
 */
package com.daldedor.tinypeppers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher would: resolves the manifest's
 * MAIN/LAUNCHER intent, starts that activity and prints what the screen shows, the title and then
 * the text of each visible view. The README's start command runs it; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// setPackage limits the match to this app. If the manifest declares no launcher activity,
		// resolveActivity returns null and the next line throws NullPointerException.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
		// Making the component explicit gives the built activity the same intent that a launcher
		// would send.
		intent.setClassName(context, launcher.activityInfo.name);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
		System.out.println(activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// isShown() is false when this view or any ancestor is not visible, so one hidden group
		// prunes its whole subtree.
		if (!view.isShown()) {
			return;
		}
		// Buttons are TextViews, so their labels print too. The walk is depth-first, in child
		// order.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}

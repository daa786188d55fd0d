/*
 * Inflates one page and fills its image and footer from the argument Bundle, so whoever creates it
 * must set both keys.
 */
package com.daldedor.tinypeppers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * One page of the seasonings: the image of the argument "image_res_id" and, under it, the
 * argument "footer_text".
 */
public class SeasonFragment extends SherlockFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_season, container, false);
		Bundle args = getArguments();
		((ImageView) view.findViewById(R.id.seasonImage)).setImageResource(args.getInt("image_res_id"));
		((TextView) view.findViewById(R.id.seasonFooter)).setText(args.getString("footer_text"));
		return view;
	}
}

/*
 * Builds one list row per string in the given list, reusing recycled row views when offered. Each
 * bind resizes the row's box in proportion to screen width, then sets its text from the list at
 * that position.
 */
package com.syvovo.yamahasettopremotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class COM_SYVOVO_ExtraAdapter extends BaseAdapter {

	private Context mContext;
	LayoutInflater inflater = null;
	private ArrayList<String> names;

	public COM_SYVOVO_ExtraAdapter(Context c, ArrayList<String> arrayList) {
		mContext = c;
		names = arrayList;
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return names.size();
	}

	public Object getItem(int position) {
		// Returns the position itself rather than the string, so callers wanting the name must
		// index the list they passed in.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with a null parent leaves the row's box sizing entirely to SetUIRelative
			// below.
			convertView = inflater.inflate(R.layout.com_syvovo_extra_adapter,
					null);
		}

		COM_SYVOVO_FontTextView text = (COM_SYVOVO_FontTextView) convertView.findViewById(R.id.text);
		RelativeLayout itemBox = (RelativeLayout) convertView.findViewById(R.id.imglayi);
		// Runs on every bind, reused rows included, so each row keeps its scaled size.
		SetUIRelative(itemBox, 340, 291);
		text.setText(names.get(position));
		return convertView;
	}

	// Sizes are given for a 1080px-wide screen and scaled to the actual screen width.
	public void SetUIRelative(View view, int w, int h) {
		// Both sides scale by width, so proportions hold: on a 720px screen, 340×291 becomes
		// 226×194 after integer truncation.
		int finalWidth = (mContext.getResources().getDisplayMetrics().widthPixels) * w/ 1080;
		int finalHeight = (mContext.getResources().getDisplayMetrics().widthPixels) * h / 1080;

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(finalWidth, finalHeight);

		// Example: 720*20/1080 truncates to 13px.
		params.topMargin = ((mContext.getResources().getDisplayMetrics().widthPixels) * 20/ 1080);
		view.setLayoutParams(params);
	}


}

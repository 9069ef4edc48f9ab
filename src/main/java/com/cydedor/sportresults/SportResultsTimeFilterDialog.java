/*
 * Shows a small untitled dialog anchored at the top right of the window, listing the given items
 * through ResultsFilterAdapter with results_filter_row rows. The anchor view passed in is held
 * pressed from construction until dismiss, so it looks active while the dialog is open.
 */
package com.cydedor.sportresults;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.cydedor.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SportResultsTimeFilterDialog extends Dialog {
	private Object[] items;
	private Activity context;
	protected ListView list;
	private View v;

	public SportResultsTimeFilterDialog(Activity context, View v,
                                        Object[] items) {
		super(context);
		this.items = items;
		this.context = context;
		this.v = v;
		v.setPressed(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		// Dims what lies behind only slightly; the flag is needed for dimAmount to take effect.
		windowParams.dimAmount = 0.1f;
		windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(windowParams);
		window.setBackgroundDrawableResource(R.drawable.null_image);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.results_filter_time_dialog);

		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
		// Vertical offset from the top edge, taken from the margin_filter dimension in pixels and
		// truncated to int.
		wmlp.y = (int) context.getResources().getDimension(R.dimen.margin_filter);

		getWindow().setAttributes(wmlp);

		list = (ListView) findViewById(R.id.sports_s);

		// The items are copied into a new ArrayList, so the adapter's list is separate from the
		// caller's array.
		ResultsFilterAdapter adapter = new ResultsFilterAdapter(context,
				R.layout.results_filter_row, new ArrayList<Object>(
				Arrays.asList(items)));

		list.setAdapter(adapter);
		setCancelable(true);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Dialog.cancel() also ends in dismiss(), so closing by back press or outside touch
		// releases the anchor too.
		v.setPressed(false);
	}

}

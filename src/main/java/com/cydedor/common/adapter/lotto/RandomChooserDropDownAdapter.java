/*
 * ArrayAdapter of integers shown with the given item layout; the drop-down override only calls the
 * superclass, so it behaves like a plain ArrayAdapter.
 */
package com.cydedor.common.adapter.lotto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class RandomChooserDropDownAdapter extends ArrayAdapter<Integer> {


    public RandomChooserDropDownAdapter(Context context, int resource, ArrayList<Integer> templates) {
        super(context, resource, templates);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }
}

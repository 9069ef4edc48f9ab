/*
 * ArrayAdapter that shows each integer in the number TextView of a fixed item layout and hides
 * that layout's up and down views, so only the bare number appears.
 */
package com.cydedor.favouirtes.fragments.loto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cydedor.common.R;

import java.util.List;

public class SimpleNumbersAdapter extends ArrayAdapter<Integer> {
    public SimpleNumbersAdapter(Context context, List<Integer> objects) {
        super(context, 2131493120, R.id.number, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or recycles the item and writes the Integer's toString into
        // R.id.number.
        View v = super.getView(position, convertView, parent);

        TextView up = v.findViewById(R.id.up);
        up.setVisibility(View.GONE);

        TextView down = v.findViewById(R.id.down);
        down.setVisibility(View.GONE);

        return v;
    }
}

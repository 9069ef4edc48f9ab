package com.cydedor.sportresults;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.lotoresults.LotoResultsActivity;

import java.util.List;

/**
 * The rows of the results filter popup, one per filter option (the option's name is the name of
 * its string); choosing a row hands its position to the results screen that opened the popup.
 */
public class ResultsFilterAdapter extends ArrayAdapter<Object> {

    private final Activity activity;
    private final int resource;

    public ResultsFilterAdapter(Activity activity, int resource, List<Object> items) {
        super(activity, resource, items);
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // The row layout may be a TextView itself or may hold one with id text. A row with neither
        // gets no label but still reacts to clicks.
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.text);
        if (text != null) {
            text.setText(optionText(getItem(position)));
        }
        // The listener is set on every bind because a recycled view still carries the listener of
        // its previous position.
        view.setOnClickListener(v -> {
            // Clicks are ignored for any other activity.
            if (activity instanceof LotoResultsActivity) {
                ((LotoResultsActivity) activity).setFilterOption(position);
            } else if (activity instanceof SportResultsActivity) {
                ((SportResultsActivity) activity).setFilterOption(position);
            }
        });
        return view;
    }

    private String optionText(Object option) {
        String name = String.valueOf(option);
        // getIdentifier returns 0 when no string has that name, and the raw name is shown then.
        // For example, an option FOO shows R.string.FOO if it exists, else "FOO".
        int id = getContext().getResources().getIdentifier(name, "string", getContext().getPackageName());
        return id != 0 ? getContext().getString(id) : name;
    }
}

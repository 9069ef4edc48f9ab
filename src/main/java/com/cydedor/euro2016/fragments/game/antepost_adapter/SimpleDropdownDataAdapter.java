/*
 * Shows a single list item holding a group filter: a header text view that opens and closes a grid
 * of group names, and a holder for quota rows. setData stores the Special list, and each bind
 * derives the distinct groups from it and fills the grid through the inner FilterOptionsAdapter.
 * Picking a group records it in selectedGroup, folds the grid, relabels the header and empties
 * quotaHolder. setData must come before the first bind, since the bind loops over data.
 */
package com.cydedor.euro2016.fragments.game.antepost_adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.fragments.game.Adapter;

import java.util.ArrayList;

public class SimpleDropdownDataAdapter extends Adapter {

    /**
     * Feeds the grid with plain group strings; each cell shows the localized group word, a space
     * and the name.
     */
    private class FilterOptionsAdapter extends BaseAdapter {

        private ArrayList<String> filters;

        public FilterOptionsAdapter(ArrayList<String> filters) {
            this.filters = filters;
        }

        @Override
        public int getCount() {
            return filters.size();
        }

        @Override
        public Object getItem(int position) {
            return filters.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every option reports id 0; the item click handler reads the chosen group by
            // position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // A recycled cell is reused as is; only new cells are inflated from the platform
            // one-line dropdown layout, whose root is a TextView, so the cast below holds.
            if (v == null) {
                LayoutInflater myInflater = LayoutInflater.from(activity);
                v = myInflater.inflate(android.R.layout.simple_dropdown_item_1line, null);
            }


            TextView textView = (TextView) v;
            textView.setTextColor(Color.WHITE);

            textView.setText(activity.getString(R.string.group) + " " + getItem(position).toString());

            return v;
        }
    }

    private ArrayList<Special> data;
    private String selectedGroup;

    public SimpleDropdownDataAdapter(AntepostActivity activity){
        super(activity);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classing_template, null));
    }

    @Override
    public void setData(ArrayList<Special> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder h = (ViewHolder) holder;

        // The header toggles the grid: when it is visible it is hidden and the header unselected,
        // otherwise it is shown and the header selected, so the selected state mirrors whether the
        // grid is open.
        h.filterSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (h.filterOptions.getVisibility() == View.VISIBLE){
                    h.filterOptions.setVisibility(View.GONE);
                    h.filterSelector.setSelected(false);
                }
                else{
                    h.filterOptions.setVisibility(View.VISIBLE);
                    h.filterSelector.setSelected(true);
                }
            }
        });

        // Distinct group names in order of first appearance; groups A, B, A give the grid A, B. An
        // empty data list gives an empty grid.
        ArrayList<String> filters = new ArrayList<>();

        for(Special s : data){
            if (!filters.contains(s.getGroup())){
                filters.add(s.getGroup());
            }
        }


        h.filterOptions.setAdapter(new FilterOptionsAdapter(filters));
        // Choosing an option closes the grid the same way a second header tap does, then writes
        // the chosen group into the header in the same label format as the grid cells.
        h.filterOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedGroup = (String) parent.getItemAtPosition(position);
                h.filterOptions.setVisibility(View.GONE);
                h.filterSelector.setSelected(false);
                h.filterSelector.setText(activity.getString(R.string.group) + " " + selectedGroup);

                // Any quota views already shown are dropped once a new group is picked.
                h.quotaHolder.removeAllViews();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always one item: the whole filter lives in a single holder.
        return 1;
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView filterSelector;
        private GridView filterOptions;
        private LinearLayout quotaHolder;



        public ViewHolder(View itemView) {
            super(itemView);

            filterSelector = (TextView) itemView.findViewById(R.id.filterSelector);
            filterOptions = (GridView) itemView.findViewById(R.id.filterOptions);
            quotaHolder = (LinearLayout) itemView.findViewById(R.id.quotaHolder);
        }
    }
}

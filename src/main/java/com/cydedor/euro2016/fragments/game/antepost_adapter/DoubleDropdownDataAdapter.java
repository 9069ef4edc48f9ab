/*
 * Renders one row in which the user picks a home and a visitor from two selectors that share one
 * GridView. It then shows odds buttons for the specials matching that pair. setData collects the
 * distinct home and visitor names. Opening one selector narrows its list to the names paired with
 * the value already chosen on the other side. Picking an option rebuilds the odds area in rows of
 * three, padding a short last row with the param label or an empty filler. Each odds button adds
 * its special to the ticket, or removes it, through the activity.
 */
package com.cydedor.euro2016.fragments.game.antepost_adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.fragments.game.Adapter;

import java.util.ArrayList;

public class DoubleDropdownDataAdapter extends Adapter {

    /**
     * Distinct names in first-seen order. setData rebuilds them and the selector clicks narrow
     * them; the grid's options adapter is given these same list objects.
     */
    private ArrayList<String> homes = new ArrayList<>();
    private ArrayList<String> visitors = new ArrayList<>();
    private ArrayList<Special> data;

    /**
     * Last picked names; the rebuild in the item click handler reads the selector texts instead,
     * through locals of the same names.
     */
    private String home;
    private String visitor;

    public DoubleDropdownDataAdapter(AntepostActivity activity) {
        super(activity);
    }

    /**
     * contains compares with equals, so a name repeated across specials is kept once; data must
     * not be null for the loop.
     */
    @Override
    public void setData(ArrayList<Special> data) {
        this.data = data;
        homes.clear();
        visitors.clear();
        for(Special s : data){
            if(!homes.contains(s.getHome()))
                homes.add(s.getHome());
            if(!visitors.contains(s.getVisitor()))
                visitors.add(s.getVisitor());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.grid_layout, null));
    }

    /**
     * The listeners are attached again on every bind; with getItemCount at 1 there is a single
     * holder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
       final ViewHolder h = (ViewHolder) holder;

        h.filterSelectorHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a visitor is already shown, homes is narrowed to the homes paired with it;
                // otherwise homes keeps its earlier contents. Example: pairs (A,X), (B,X), (A,Y)
                // with visitor Y give homes [A].
                String vs = h.filterSelectorVisitor.getText().toString();
                if(!vs.isEmpty()) {
                    homes.clear();
                    for(Special s : data){
                        if(s.getVisitor().equals(vs) && !homes.contains(s.getHome())){
                            homes.add(s.getHome());
                        }
                    }
                }
                // A click while the grid is open only closes it, whichever side it was listing,
                // and leaves the current choice unchanged.
                if(h.filterOptions.getVisibility() == View.VISIBLE) {
                    h.filterOptions.setVisibility(View.GONE);
                    h.filterSelectorHome.setSelected(false);
                }
                else{
                    h.filterOptions.setVisibility(View.VISIBLE);
                    h.filterSelectorHome.setSelected(true);
                    h.filterSelectorVisitor.setSelected(false);
                    // The tag tells the item click handler which side the grid is currently
                    // listing.
                    h.filterOptions.setTag("HOME");
                    h.filterOptions.setAdapter(new FilterOptionsAdapter(homes, true));
                }
            }
        });

        h.filterSelectorVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the home selector: with a home chosen, the visitors are narrowed to
                // those paired with it.
                String hm = h.filterSelectorHome.getText().toString();
                if(!hm.isEmpty()) {
                    visitors.clear();
                    for(Special s : data){
                        if(s.getHome().equals(hm) && !visitors.contains(s.getVisitor())){
                            visitors.add(s.getVisitor());
                        }
                    }
                }
                if(h.filterOptions.getVisibility() == View.VISIBLE) {
                    h.filterOptions.setVisibility(View.GONE);
                    h.filterSelectorVisitor.setSelected(false);
                }
                else{
                    h.filterOptions.setVisibility(View.VISIBLE);
                    h.filterSelectorHome.setSelected(false);
                    h.filterSelectorVisitor.setSelected(true);
                    h.filterOptions.setTag("VISITOR");
                    h.filterOptions.setAdapter(new FilterOptionsAdapter(visitors, false));
                }
            }
        });

        h.filterOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any tag other than "HOME" is treated as the visitor side.
                if(h.filterOptions.getTag().equals("HOME")){
                    home = ((TextView) view).getText().toString();
                    h.filterOptions.setVisibility(View.GONE);
                    h.filterSelectorHome.setSelected(false);
                    h.filterSelectorHome.setText(home);
                }
                else {
                    visitor = ((TextView) view).getText().toString();
                    h.filterOptions.setVisibility(View.GONE);
                    h.filterSelectorVisitor.setSelected(false);
                    h.filterSelectorVisitor.setText(visitor);
                }

                // Clears the buttons of the previous pair before the rebuild.
                h.quotaHolder.removeAllViews();


                String home = h.filterSelectorHome.getText().toString();
                String visitor = h.filterSelectorVisitor.getText().toString();


                final ArrayList<Special> quotas = new ArrayList<Special>();
                // Both sides must be chosen; until then quotas stays empty and the odds area stays
                // blank.
                if(home != null && visitor != null && !home.isEmpty() && !visitor.isEmpty()){
                    for(Special s : data){
                        if(s.getHome().equals(home) && s.getVisitor().equals(visitor)){
                            quotas.add(s);
                        }
                    }
                }

                // subgameNum counts only the specials of the chosen pair, so the filler check
                // below compares against the rows actually shown.
                int quota_num = 0;
                LinearLayout layout = null;
                TextView param = null;
                int subgameNum = quotas.size();
                LayoutInflater inflater = LayoutInflater.from(activity);
                if(!quotas.isEmpty()) {
                    if(quotas.get(0).getParam() != null) {
                        param = (TextView) inflater.inflate(R.layout.param_text_view, null);
                        param.setText(quotas.get(0).getParam());
                        param.setLayoutParams(Constants.lparams);
                    }
                    for(final Special s : quotas){

                        // Starts a new row every third slot; quota_num counts slots, including one
                        // taken by the param label.
                        if(quota_num % 3 == 0) {
                            layout = (LinearLayout) inflater.inflate(R.layout.double_row, null);
                            layout.removeAllViews();

                            h.quotaHolder.addView(layout);
                        }

                        final View tempQuota = inflater.inflate(R.layout.quota_item, null);

                        TextView tv = (TextView) tempQuota.findViewById(R.id.tvName);
                        tv.setText(s.getSubGameName());

                        final android.widget.Button btn = (android.widget.Button) tempQuota.findViewById(R.id.btnQuota);
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A "-" label means the special has no odd, so a toast is shown
                                // and the button stays unselected.
                                if(!btn.isSelected()) {
                                    if(btn.getText().toString().equals("-")) {
                                        Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        btn.setSelected(true);
                                        activity.addMatchOnTicket(s, btn);
                                    }
                                }
                                else {
                                    btn.setSelected(false);
                                    activity.removeMatchFromTicket();
                                }
                            }
                        };
                        btn.setOnClickListener(listener);
                        btn.setText(s.getOdd() != null ? Constants.roundQuota(s.getOdd().doubleValue()) : "-");
                        tempQuota.setLayoutParams(Constants.lparams);

                        // When the count leaves a remainder of 2, the last row would hold two
                        // buttons, so a third view is added before the last button. Example with 5
                        // quotas: row two gets quota 3, then the param label (or empty filler),
                        // then quota 4.
                        if(subgameNum % 3 == 2 && quota_num == subgameNum - 1){
                            if(param == null){
                                View emptyView = inflater.inflate(R.layout.empty_view, null);
                                emptyView.setLayoutParams(Constants.lparams);
                                layout.addView(emptyView);
                            }
                            else{
                                layout.addView(param);
                                quota_num ++;
                            }
                        }

                        // Specials already on the ticket get their new button marked selected and
                        // are passed to addMatchOnTicket again with it.
                        boolean isSelected = activity.isThisSubgameSelected(s);
                        if(isSelected){
                            btn.setSelected(true);
                            activity.addMatchOnTicket(s, btn);
                        }

                        quota_num++;
                        layout.addView(tempQuota);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // One item holds the whole picker and its odds area.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView filterSelectorHome;
        private TextView filterSelectorVisitor;

        private GridView filterOptions;

        private LinearLayout quotaHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            filterSelectorHome = (TextView) itemView.findViewById(R.id.tvFilterSelectorHome);
            filterSelectorVisitor = (TextView) itemView.findViewById(R.id.tvFilterSelectorVisitor);
            filterOptions = (GridView) itemView.findViewById(R.id.gvFilterOptions);
            quotaHolder = (LinearLayout) itemView.findViewById(R.id.llQuotas);
        }

    }

    /**
     * Lists filter names in the GridView; getView reuses convertView when given and expects the
     * filter_option root to be a TextView.
     */
    private class FilterOptionsAdapter extends BaseAdapter {

        private ArrayList<String> filters;
        private boolean ty;

        public FilterOptionsAdapter(ArrayList<String> filters, boolean type) {
            super();
            this.filters = filters;
            this.ty = type;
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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                convertView = LayoutInflater
                        .from(activity)
                        .inflate(R.layout.filter_option, null);
            }
            TextView tv = (TextView) convertView;
            tv.setTextColor(Color.WHITE);
            tv.setText(getItem(position).toString());
            return convertView;
        }
    }
}

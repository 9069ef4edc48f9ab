/*
 * Shows one card per distinct home value in the Special list, each laying out that group's odd
 * buttons three to a row under a title. setData stores the list and rebuilds groups;
 * onBindViewHolder maps the card position to a group, collects its items and builds the rows
 * afresh into quotaHolder. Each button toggles its item on the activity's ticket, and items the
 * activity already reports as selected are marked and passed to addMatchOnTicket again while
 * binding.
 */
package com.cydedor.euro2016.fragments.game.antepost_adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.fragments.game.Adapter;

import java.util.ArrayList;

public class SpecialAdapter extends Adapter {

    private ArrayList<Special> data;
    private ArrayList<String> groups = new ArrayList<>();

    public SpecialAdapter(AntepostActivity activity){
        super(activity);
    }

    @Override
    public void setData(ArrayList<Special> data) {
        this.data = data;

        // groups is rebuilt from the new data on each setData call.
        groups.clear();
        for(Special s : data){
            if (!groups.contains(s.getHome())){
                groups.add(s.getHome());
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_template, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {

        ViewHolder holder = (ViewHolder) vh;

        ArrayList<Special> items = new ArrayList<>();
        // Each group name came from data in setData, so items holds at least one entry and
        // items.get(0) below has something to read.
        String g = groups.get(position);

        for(Special s : data){
            if (s.getHome().equals(g)){
                items.add(s);
            }
        }

        View tempQuota;
        int quota_num = 0;

        LinearLayout layout = null;
        TextView param = null;
        LayoutInflater inflater=LayoutInflater.from(activity);
        int subgameNum = items.size();
        // The first item of the group supplies the param label and the title text for the whole
        // card.
        Special sp = items.get(0);

        if(sp.getParam()!= null){
            param = (TextView) inflater.inflate(R.layout.quotes_param_label, null);
            param.setText(sp.getParam());
            param.setLayoutParams(Constants.lparams);
        }

        // quotaHolder is cleared first, so rebinding a recycled holder replaces the old rows.
        holder.quotaHolder.removeAllViews();
        TextView game_name = (TextView) inflater.inflate(R.layout.quotes_label, holder.quotaHolder, false);
        game_name.setText(String.format("%s (%s)", sp.getGameName(), sp.getHome()));
        holder.quotaHolder.addView(game_name);


        for(Special s: items){

            // start a new row every three quotas
            if(quota_num % 3 ==0) {
                layout = (LinearLayout) inflater.inflate(R.layout.row_template, holder.quotaHolder, false);

                layout.removeAllViews();
                holder.quotaHolder.addView(layout);
            }

            tempQuota = inflater.inflate(R.layout.main_quota_template, null);
            TextView tv = (TextView) tempQuota.findViewById(R.id.quotaDescription);

            tv.setText(s.getSubGameName());
            Button btn = (Button) tempQuota.findViewById(R.id.quota);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button text is read at click time, so the "-" set below for a null odd
                    // blocks selection with a toast; a selected button is unselected and removed
                    // from the ticket instead.
                    if (!btn.isSelected()){
                        if (btn.getText().toString().equals("-")){
                            Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            btn.setSelected(true);
                            activity.addMatchOnTicket(s, btn);
                        }
                    }
                    else{
                        btn.setSelected(false);
                        activity.removeMatchFromTicket();
                    }

                }
            };



            btn.setOnClickListener(listener);
            btn.setText(s.getOdd() != null? Constants.roundQuota(s.getOdd()) : "-");
            tempQuota.setLayoutParams(Constants.lparams);

            // When the group size leaves two cells in the last row, a filler goes before the last
            // button so that row also has three cells: with 5 items, row two gets item 3, the
            // param label (or an empty param view), then item 4.
            if(subgameNum % 3 == 2 && quota_num == subgameNum-1 ){
                if(param==null) {
                    View view = inflater.inflate(R.layout.quotes_param_label, null);
                    view.setLayoutParams(Constants.lparams);
                    layout.addView(view);
                }
                else{
                    layout.addView(param);
                    quota_num++;
                }
            }

            // A subgame the activity already has selected is re-marked, and its freshly inflated
            // button is passed to addMatchOnTicket, as a click would do.
            boolean isSelected = activity.isThisSubgameSelected(s);

            if(isSelected){
                btn.setSelected(true);
                activity.addMatchOnTicket(s, btn);
            }

            quota_num  ++;
            layout.addView(tempQuota);
        }
    }

    @Override
    public int getItemCount() {
        // One card per distinct home value.
        return groups.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout quotaHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            quotaHolder = (LinearLayout) itemView.findViewById(R.id.quotaHolder);
        }
    }
}

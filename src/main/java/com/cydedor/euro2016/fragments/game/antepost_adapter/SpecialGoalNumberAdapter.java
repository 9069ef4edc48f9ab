/*
 * Draws every home group of the Special list inside one list item, each group as a title followed
 * by odd buttons three to a row. setData stores the list and rebuilds groups; the single bind
 * walks all groups in order, resetting the per-group counters and building the rows into
 * quotaHolder, which is emptied first. Each button toggles its item on the activity's ticket, and
 * items the activity already reports as selected are marked and passed to addMatchOnTicket during
 * the bind.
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

public class SpecialGoalNumberAdapter extends Adapter {

    private ArrayList<String> groups;
    private ArrayList<Special> data;

    public SpecialGoalNumberAdapter(AntepostActivity activity){
        super(activity);

        groups = new ArrayList<>();
    }

    @Override
    public void setData(ArrayList<Special> data) {
        this.data = data;

        // groups is created once in the constructor and rebuilt from the new data on each
        // setData call.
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

        final ViewHolder holder = (ViewHolder) vh;

        ArrayList<Special> items = new ArrayList<>();
        String g;
        View tempQuota;
        int quota_num = 0;
        LinearLayout layout = null;
        TextView param = null;
        LayoutInflater inflater=LayoutInflater.from(activity);
        int subgameNum;
        Special sp;
        
        // Emptied once before the loop, so all groups are appended one after another and a rebind
        // replaces the content rather than doubling it.
        holder.quotaHolder.removeAllViews();

        for (int t=0; t<groups.size(); t++){

            g = groups.get(t);
            // Row counter, current row, param label and item list are reset per group, so each
            // group starts on a fresh row; items is reused and cleared rather than reallocated.
            quota_num = 0;
            layout = null;
            param = null;
            items.clear();

            for(Special s : data){
                if (s.getHome().equals(g)){
                    items.add(s);
                }
            }

            subgameNum = items.size();

            TextView game_name = (TextView) inflater.inflate(R.layout.quotes_label, null);
            // The title is the group's home value alone; each group has at least one item because
            // groups was built from data.
            game_name.setText(items.get(0).getHome());

            holder.quotaHolder.addView(game_name);

            sp = items.get(0);

            if(sp.getParam()!= null){
                param = (TextView) inflater.inflate(R.layout.quotes_param_label, null);
                param.setText(sp.getParam());
                param.setLayoutParams(Constants.lparams);
            }


            for(Special s: items){

                // start a new row every three quotas
                if(quota_num % 3 ==0) {
                    layout = (LinearLayout) inflater.inflate(R.layout.row_template, null);

                    layout.removeAllViews();
                    holder.quotaHolder.addView(layout);
                }

                tempQuota = inflater.inflate(R.layout.main_quota_template, null);
                TextView tv = (TextView) tempQuota.findViewById(R.id.quotaDescription);

                tv.setText(s.getSubGameName());
                Button btn = (Button) tempQuota.findViewById(R.id.quota);

                // The listener reads the button text at click time: "-" (no odd) only shows a
                // toast, otherwise the button is selected and added to the ticket; a second click
                // unselects it and calls removeMatchFromTicket.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!btn.isSelected()){
                            if (btn.getText().toString().equals("-")){
                                Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                            }
                            else {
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

                // With 2, 5, 8 items the last row would hold two buttons, so a param label, or an
                // empty one when the group has no param, is added before the last button to fill
                // three cells; for example, 2 items give item 0, filler, item 1.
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

                boolean isSelected = activity.isThisSubgameSelected(s);

                // A selection the activity already holds is shown on the new button, and that
                // button is passed to addMatchOnTicket again.
                if(isSelected){
                    btn.setSelected(true);
                    activity.addMatchOnTicket(s, btn);
                }

                quota_num  ++;
                layout.addView(tempQuota);
            }
        }
    }

    @Override
    public int getItemCount() {
        // All groups share the single item built above.
        return 1;
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout quotaHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            quotaHolder = (LinearLayout) itemView.findViewById(R.id.quotaHolder);
        }
    }
}

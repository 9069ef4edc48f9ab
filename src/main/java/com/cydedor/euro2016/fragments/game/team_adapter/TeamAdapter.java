/*
 * Shows special bets grouped by their type, one row per type, with each row's sub-games as odd
 * buttons laid out three to a line. setData builds the type-to-list map and the sorted key list
 * together, and onBindViewHolder reads both by position. Button taps and the bind itself report
 * selections to the activity, which holds the ticket.
 */
package com.cydedor.euro2016.fragments.game.team_adapter;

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
import com.cydedor.euro2016.TeamsPriorityEnum;
import com.cydedor.euro2016.fragments.game.Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class TeamAdapter extends Adapter {

    public TeamAdapter(AntepostActivity context) {
        super(context);
    }

    /**
     * Maps each type to its specials. Every list holds at least one item, because a list is only
     * created when a special is added to it, so items.get(0) below is always valid.
     */
    private HashMap<String,ArrayList<Special>> data;
    private ArrayList<String> keys;

    {
        // Starts empty so getItemCount returns 0 before setData is called.
        keys = new ArrayList<>();
    }

    @Override
    public void setData(ArrayList<Special> data) {
        this.data = new HashMap<>();
        for (Special s : data){
            ArrayList<Special> sp = this.data.get(s.getType());
            if(sp == null)
                sp = new ArrayList<>();
            sp.add(s);
            this.data.put(s.getType(),sp);
        }

        // Row order follows the priority TeamsPriorityEnum gives each type name, not the map's
        // iteration order.
        keys = new ArrayList<String>(this.data.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return TeamsPriorityEnum.getByName(lhs).getPriority().compareTo(TeamsPriorityEnum.getByName(rhs).getPriority());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_game_logo,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String key = keys.get(position);
        ArrayList<Special> items = data.get(key);
        ViewHolder h = (ViewHolder) holder;
        // The group's first special supplies the row title and the optional parameter text.
        h.gameName.setText(items.get(0).getGameName());
        // Holders are recycled, so the previous row's buttons are removed before rebuilding.
        h.quotaHolder.removeAllViews();
        int quota_num = 0;
        LinearLayout layout = null;
        TextView param = null;

        LayoutInflater inflater = LayoutInflater.from(activity);
        int subgameNum = items.size();

        Special s1 = items.get(0);
        if (s1.getParam() != null){
            param = (TextView)inflater.inflate(R.layout.param_spec,null);
            param.setText(s1.getParam());
            param.setLayoutParams(Constants.lparams);
        }

        for (final Special s : items){
            // A new three-cell line starts at quota_num 0, 3, 6 and so on. The first item always
            // takes this branch, so layout is set before it is used below.
            if (quota_num%3 == 0) {
                layout = (LinearLayout)inflater.inflate(R.layout.list_view_three_quota, h.quotaHolder,false);
                layout.removeAllViews();
                h.quotaHolder.addView(layout);
            }
            
            
            View tempQuota = inflater.inflate(R.layout.quota,null);
            TextView tv = (TextView)tempQuota.findViewById(R.id.quota_name);
            tv.setText(s.getSubGameName());


            final Button btn = (Button)tempQuota.findViewById(R.id.quota_number);

            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A dash means the sub-game has no odd, so it cannot go on the ticket.
                    // Otherwise the button is marked and the special is added.
                    if (!btn.isSelected()){
                        if (btn.getText().toString().equals("-"))
                                Toast.makeText(activity,activity.getResources().getString(R.string.cant_play_zero),Toast.LENGTH_SHORT).show();
                        else {
                            btn.setSelected(true);
                            activity.addMatchOnTicket(s, btn);
                        }
                    }else {
                        // removeMatchFromTicket gets no argument, so the activity decides which
                        // match leaves the ticket.
                        btn.setSelected(false);
                        activity.removeMatchFromTicket();
                    }
                }
            };
            btn.setOnClickListener(listener);

            // A null odd shows "-", which is the text the click handler checks for.
            btn.setText(s.getOdd()!=null?Constants.roundQuota(s.getOdd().doubleValue()):"-");
            tempQuota.setLayoutParams(Constants.lparams);
            // When the count leaves two on the last line (2, 5, 8 items), a third cell goes in
            // before the last button: the parameter text if there is one, else an empty param_spec
            // view. For example, 5 items give the lines q0 q1 q2 and q3, cell, q4.
            if (subgameNum%3 == 2 && quota_num == (subgameNum-1)){
                //add to fill the row!
                if (param == null) {
                    View view = inflater.inflate(R.layout.param_spec,null);
                    view.setLayoutParams(Constants.lparams);
                    layout.addView(view);
                }else {
                    layout.addView(param);
                    quota_num++;
                }
            }

            // A selection the activity already knows is applied again on rebind, and the new
            // button is passed to it, since removeAllViews dropped the old one.
            boolean isSelected = activity.isThisSubgameSelected(s);
            if(isSelected){
                btn.setSelected(true);
                activity.addMatchOnTicket(s, btn);
            }

            quota_num++;
            layout.addView(tempQuota);

        }

    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView gameName;
        private LinearLayout quotaHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            gameName = (TextView)itemView.findViewById(R.id.game_name);
            quotaHolder = (LinearLayout)itemView.findViewById(R.id.quota_holder);
        }

    }


}

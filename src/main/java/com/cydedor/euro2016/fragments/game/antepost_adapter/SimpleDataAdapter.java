/*
 * Shows all specials of one game in a single item: a header with the game name, then odds buttons
 * labelled by home code in rows of three. setData sorts the list in place by odd before binding.
 * Tapping a button toggles its special on the ticket, first filling a description property when it
 * is absent. During binding, buttons for specials already on the ticket are selected again. The
 * param label pads a short last row; when it takes no slot, the header shows the param instead
 * unless the param is "-".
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
import java.util.Collections;
import java.util.Comparator;

public class SimpleDataAdapter extends Adapter {

   private ArrayList<Special> data;

    public SimpleDataAdapter(AntepostActivity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.quotas_gird, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout lay = (LinearLayout) holder.itemView;
        // Bind can run again on the same holder, so earlier views are removed before the rebuild.
        lay.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(lay.getContext());

        TextView game_name = (TextView) inflater.inflate(R.layout.game_name_text_view, null);

        // data must be non-empty; the first special supplies the name and param for the whole
        // game.
        final Special game = data.get(0);

        game_name.setText(game.getGameName());
        lay.addView(game_name);

        LinearLayout layout = null;
        int quota_num = 0;
        TextView param = null;
        if(game.getParam() != null) {
            param = (TextView) inflater.inflate(R.layout.param_text_view, null);
            param.setText(game.getParam());
            param.setLayoutParams(Constants.lparams);
        }
        int subgameNum = data.size();
        // Records whether the param label took a padding slot in the last row.
        boolean placed = false;
        for (final Special s : data) {

            if(quota_num % 3 == 0) {
                layout = (LinearLayout) inflater.inflate(R.layout.double_row, null);
                layout.removeAllViews();

                lay.addView(layout);
            }

            final View tempQuota = inflater.inflate(R.layout.quota_item, null);

            TextView tv = (TextView) tempQuota.findViewById(R.id.tvName);
            tv.setText(s.getHomeCode());

            final android.widget.Button btn = (android.widget.Button) tempQuota.findViewById(R.id.btnQuota);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!btn.isSelected()) {
                        if(btn.getText().toString().equals("-")) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                        }
                        else {
                            btn.setSelected(true);

                            if(s.getAdditionalProperties().get("description") == null) {
                                // Built only once per special. Example: game type "T", special
                                // type "1", param "2.5" give "T (1 2.5)"; with no param the result
                                // is "T (1 )".
                                s.getAdditionalProperties().put("description", String.format("%s (%s)", game.getType(), s.getType() + (game.getParam() != null ? " " + game.getParam() : " ")));
                            }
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

            // Same padding rule as the other grid adapters: with 8 specials, 8 % 3 == 2, so the
            // param label or an empty filler goes in before the eighth button.
            if(subgameNum % 3 == 2 && quota_num == subgameNum - 1){
                if(param == null){
                    View view = inflater.inflate(R.layout.empty_view, null);
                    view.setLayoutParams(Constants.lparams);
                    layout.addView(view);
                }
                else{
                    layout.addView(param);
                    placed = true;
                    quota_num ++;
                }
            }

            boolean isSelected = activity.isThisSubgameSelected(s);
            if(isSelected){
                btn.setSelected(true);
                activity.addMatchOnTicket(s, btn);
            }

            quota_num++;

            layout.addView(tempQuota);
        }
        // The param goes to the header when it was never placed, that is when the count is not of
        // the form 3k+2.
        if(param != null && !placed && !game.getParam().equals("-")) {
            game_name.setText(String.format("%s", game.getParam()));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void setData(ArrayList<Special> data) {
        this.data = data;
        Collections.sort(data, new Comparator<Special>() {
            @Override
            public int compare(Special lhs, Special rhs) {
                // A special without an odd compares equal to every other, so such specials are not
                // gathered at either end.
                if(lhs.getOdd() == null || rhs.getOdd() == null)
                    return 0;

                return lhs.getOdd().compareTo(rhs.getOdd());
            }
        });
    }

    /**
     * Holds no views; the bind works on itemView directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}

/*
 * Shows the odds of one live match as list rows, each with the odd's name and its subgames as
 * price buttons placed three to a line. setMatch supplies the match, and until then the list is
 * empty. getView asks the owning activity which subgames are on the ticket and which prices have
 * changed, colours each button from that, and posts add and remove events on the EventBus. Posting
 * happens both when a row is drawn with an already selected subgame and when a button is tapped.
 * Each tap also redraws the list.
 */
package com.cydedor.live.fragments.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.events.AddMatchOnTicketEvent;
import com.cydedor.live.events.RemoveMatchFromTicket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotasAdapter extends BaseAdapter{

    private final MainLiveActivity activity;
    private LiveMatch match;

    public QuotasAdapter(MainLiveActivity activity)
    {
        super();
        this.activity=activity;
    }

    @Override
    public int getCount() {
        // No rows until setMatch is called; getItem and getView assume a match is set.
        return match==null?0:match.getOdds().size();
    }

    @Override
    public Object getItem(int position) {
        return match.getOdds().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        HashMap<LiveMatch,ArrayList<Subgame>> changedQuotas = activity.getChangedQuotas();
        // convertView is ignored and v starts as null, so every call inflates a fresh quota_row.
        View v= null;
        LayoutInflater vi = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (v == null) {
            v = vi.inflate(R.layout.quota_row, null);
        }
        Odd game = match.getOdds().get(position);
        final LinearLayout lay = (LinearLayout)v.findViewById(R.id.ll_quotas);
        lay.removeAllViews();
        TextView game_name =(TextView)v.findViewById(R.id.title_text);
        game_name.setText(game.getName());
        int quota_num=0;

        LinearLayout layout=null;
        TextView param = null;
        // The parameter view is built only when the odd has a parameter, and it is placed only in
        // the filler slot handled further down.
        if (game.getParam()!=null) {
            param =(TextView)vi.inflate(R.layout.quota_param_view,null);
            param.setText(game.getParam());

            param.setLayoutParams(Constants.lparams);
        }
        int subgameNum = game.getSubgames().size();
        for (final Subgame s : game.getSubgames())
        {
            // A new horizontal line starts at every third subgame: with five subgames, indices 0
            // to 2 share the first line and 3 and 4 the second.
            if (quota_num%3==0)
            {
                layout=(LinearLayout)vi.inflate(R.layout.quota_row_layout,null);
                layout.removeAllViews();
                lay.addView(layout);
            }
            final View tempQuota = vi.inflate(R.layout.row_quota, null);
            final TextView tv=(TextView)tempQuota.findViewById(R.id.title_text);
            tv.setText(s.getName());
            final Button btn = (Button)tempQuota.findViewById(R.id.itemButton);
            // A subgame without a price shows "-", which the click handler refuses to add to the
            // ticket.
            btn.setText(s.getValue()!=null?Constants.roundQuota(s.getValue()):"-");
            boolean isSelected = activity.isThisSubgameSelected(match,s,game);
            if (isSelected) {
                btn.setBackgroundResource(R.drawable.selected_quota_background);

                try
                {
                    // The displayed price is parsed with commas turned into dots. A selected
                    // subgame whose price reads as 0 is removed from the ticket with a toast;
                    // otherwise its add event is posted again each time the row is drawn. A parse
                    // failure is only logged.
                    if (Float.parseFloat(btn.getText().toString().replaceAll(",","."))==0)
                    {
                        EventBus.getDefault().post(new RemoveMatchFromTicket(match));
                        Toast.makeText(activity, activity.getString(R.string.event)+match.getHome()+" - "+match.getVisitor()+activity.getString(R.string.removed_from_ticket), Toast.LENGTH_SHORT).show();
                    }else {
                        btn.setSelected(true);
                        EventBus.getDefault().post(new AddMatchOnTicketEvent(match,s,btn,game));

                    }
                }catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }

            }else
            {
                btn.setBackgroundResource(R.drawable.quota_background);
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle follows the button's own selected state: unselected adds the
                    // subgame to the ticket, selected removes the whole match.
                    if (!v.isSelected())
                    {
                        if (btn.getText().toString().equals("-")) {
                            Toast.makeText(activity,activity.getResources().getString(R.string.cant_play_zero),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        v.setSelected(true);
                        EventBus.getDefault().post(new AddMatchOnTicketEvent(match,s,btn,game));
                    }else {
                        v.setSelected(false);
                        EventBus.getDefault().post(new RemoveMatchFromTicket(match));
                    }
                    notifyDataSetChanged();
                }
            });

            // Change colouring applies only to priced subgames that are not selected and appear in
            // the activity's changed list for this match. They are matched through contains and
            // indexOf, so this depends on Subgame equality. A CHANGE value of 1 gives the down
            // background, 2 the up background, and any other value keeps the default.
            if (s.getValue() != null && changedQuotas != null   && changedQuotas.get(match)!=null && changedQuotas.get(match).contains(s) && !isSelected) {
                List<Subgame> sgs = changedQuotas.get(match);
                Integer val =  (Integer)sgs.get(sgs.indexOf(s)).getAdditionalProperties().get("CHANGE");
                if (val != null) {
                    if (val.intValue() == 1)
                    {

                        btn.setBackgroundResource(R.drawable.down_quota_background);

                    }
                    else if (val.intValue() == 2)
                    {
                        btn.setBackgroundResource(R.drawable.up_quota_background);
                    }
                }
            }



            tempQuota.setLayoutParams(Constants.lparams);
            // When the last line would hold only two subgames (count % 3 == 2), a filler is added
            // just before the final subgame. It is the parameter view if one exists, otherwise an
            // empty parameter view. With five subgames the second line reads subgame 3, filler,
            // subgame 4. The extra quota_num increment happens only on this final pass.
            if (subgameNum%3==2&&quota_num==subgameNum-1){
                if (param == null){
                    View pr = vi.inflate(R.layout.quota_param_view,null);
                    pr.setLayoutParams(Constants.lparams);
                    layout.addView(pr);
                }else
                {
                    layout.addView(param);
                    quota_num++;
                }
            }
            quota_num++;
            layout.addView(tempQuota);
        }

        return v;
    }

    /**
     * This only stores the match; the list shows it after the caller triggers a redraw, for
     * example with notifyDataSetChanged.
     */
    public void setMatch(LiveMatch match) {
        this.match=match;
    }
}

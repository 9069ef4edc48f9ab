/*
 * Lists the matches of a live ticket in a ListView, one row per match, ordered by start time. Each
 * row combines the ticket map entry (match to subgame) with the odd that MainLiveActivity holds
 * for that match. It shows the time, the teams, the bet description and the rounded quota, plus a
 * struck-through previous value when the subgame carries one. remove drops a match from the rows
 * and announces the removal on the EventBus.
 */
package com.cydedor.live.fragments.ticketpreview;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.common.R;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.events.RemoveMatchFromTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LiveTicketMatchesAdapter extends BaseAdapter {

    /**
     * Row order; filled once from the ticket keys in the constructor and afterwards only shrunk by
     * remove.
     */
    ArrayList<LiveMatch> data = new ArrayList<>();
    /**
     * Orders matches ascending by getTime, so earlier start times get lower row numbers.
     */
    private static Comparator<LiveMatch> comparator = new Comparator<LiveMatch>() {
        @Override
        public int compare(LiveMatch lhs, LiveMatch rhs) {
            return lhs.getTime().compareTo(rhs.getTime());
        }
    };
    private MainLiveActivity activity;
    private HashMap<LiveMatch, Subgame> ticket;

    public LiveTicketMatchesAdapter(MainLiveActivity activity, HashMap<LiveMatch, Subgame> ticket) {
        this.activity = activity;
        this.ticket = ticket;
        data.addAll(ticket.keySet());
        Collections.sort(data, comparator);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LiveMatch match = data.get(position);
        // Null when the map has no entry for the match; the old-value check guards against this,
        // and the try block below catches the remaining uses.
        final Subgame subgame = this.ticket.get(match);

        View row = convertView;

        // A recycled row is reused, so each view is set again below instead of assuming a fresh
        // layout.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(2131493225, null);
        }

        TextView oldValue = (TextView) row.findViewById(R.id.old_value);

        // When the subgame's extra properties hold OLD_VALUE, it is shown with strike-through
        // text. Otherwise the view is hidden, so a reused row does not keep an earlier value.
        if (subgame != null && subgame.getAdditionalProperties().containsKey("OLD_VALUE")) {
            oldValue.setVisibility(View.VISIBLE);
            oldValue.setText(subgame.getAdditionalProperties().get("OLD_VALUE").toString());
            oldValue.setPaintFlags(oldValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldValue.setVisibility(View.GONE);
        }

        // Any exception while filling the fields, such as a missing odd or subgame, is printed,
        // and the row is returned with whatever was set before the failure.
        try {
            Button number = (Button) row.findViewById(R.id.number);
            // Row numbers are one-based: position 0 shows 1.
            number.setText(position + 1 + "");

            TextView time = (TextView) row.findViewById(R.id.time);
            time.setText(Constants.eHourMinute.format(new Date(match.getTime())));

            TextView game = (TextView) row.findViewById(R.id.game);
            game.setText(match.getHome() + " - " + match.getVisitor());

            TextView bet_desc = (TextView) row.findViewById(R.id.bet_desc);
            Odd myOdd = activity.getTicketOdds().get(match);
            // The parameter is added in brackets only when it is non-empty; for example, name 1
            // with param 2.5 gives 1(2.5).
            bet_desc.setText(myOdd.getName() + (myOdd.getParam() == null || myOdd.getParam().isEmpty() ? "" : "(" + myOdd.getParam() + ")"));

            TextView subgame_type = (TextView) row.findViewById(R.id.subgame_type);
            subgame_type.setText(subgame.getName());

            TextView quota = (TextView) row.findViewById(R.id.quota);
            quota.setText(Constants.roundQuota(subgame.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Only this adapter's list changes here; the ticket map is untouched. The
     * RemoveMatchFromTicket event goes to subscribers on the default EventBus, and
     * notifyDataSetChanged redraws and renumbers the rows.
     */
    public void remove(LiveMatch match) {
        data.remove(match);
        EventBus.getDefault().post(new RemoveMatchFromTicket(match));
        notifyDataSetChanged();
    }
}

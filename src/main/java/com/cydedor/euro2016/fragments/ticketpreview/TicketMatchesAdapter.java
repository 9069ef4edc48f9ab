/*
 * Binds a list of Special picks to ticket row views for a ListView. Each row is numbered by its
 * position, and the status and time views are hidden. The list passed to the constructor is kept
 * by reference, so getCount, getItem and clearData all act on the caller's own list.
 */
package com.cydedor.euro2016.fragments.ticketpreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.euro2016.Special;

import java.util.ArrayList;

public class TicketMatchesAdapter extends BaseAdapter{
    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getCount throw.
     */
    private ArrayList<Special> data = new ArrayList<>();

    public TicketMatchesAdapter(ArrayList<Special> data) {
        super();
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Special getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the match number's int value; a null match number throws here.
        return getItem(position).getMatchNumber().intValue();
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // Recycled rows are reused as they are, and only a missing row is inflated. Every field
        // below is reset on each call, so stale values from a reused row never show.
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_preview_ticket_row_view, null);
        }
        Special item = getItem(position);
        v.findViewById(com.cydedor.euro2016.R.id.status).setVisibility(View.GONE);

        Button ordinal = (Button) v.findViewById(com.cydedor.euro2016.R.id.ordinal_number);
        ordinal.setBackgroundResource(R.drawable.ticket_ordinal_number);
        // The label is one-based: position 0 shows "1".
        ordinal.setText(String.format("%d",(position+1)));

        TextView time = (TextView) v.findViewById(com.cydedor.common.R.id.time);
        time.setVisibility(View.GONE);

        TextView teams = (TextView) v.findViewById(R.id.team);
        // Shows only the home name when the visitor is null, otherwise "Home - Visitor".
        teams.setText(item.getHome() + (item.getVisitor() != null ? (item.getVisitor() != null ? " - " + item.getVisitor() : "") : ""));

        TextView quota = (TextView) v.findViewById(R.id.quota);

        quota.setText(Constants.roundQuota(item.getOdd()));

        TextView desc = (TextView) v.findViewById(R.id.game);
        // The param is appended in parentheses with no space, so game "Total" with param "2.5"
        // shows "Total(2.5)".
        desc.setText(item.getGameName() + (item.getParam() != null ? ("(" + item.getParam() + ")") : ""));

        TextView subgameType = (TextView) v.findViewById(R.id.subgame_type);
        subgameType.setText(item.getSubGameName());

        return v;
    }
    /**
     * Empties the shared list itself, not a copy; callers must call notifyDataSetChanged
     * afterwards.
     */
    public void clearData() {
        data.clear();
    }
}

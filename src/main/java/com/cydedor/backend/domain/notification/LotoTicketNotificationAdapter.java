/*
 * Feeds an expandable list of lottery tickets. Each ticket is one group row showing its time,
 * status, stake, payout and total odds. Each group expands into one child row showing the ticket's
 * numbers, offer details and a share button. getGroupView reuses a recycled layout when it is
 * given one, but getChildView inflates a new layout on every call. Both views read the same ticket
 * through getGroup, so the constructor's list alone drives counts, ids and content. The status
 * text from TicketStatusUtils sets both the colours and whether a payout figure is shown.
 */
package com.cydedor.backend.domain.notification;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.user.fragments.lototicketsoverview.NumbersAdapter;
import com.cydedor.util.LayoutUtils;
import com.cydedor.util.TicketStatusUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LotoTicketNotificationAdapter extends BaseExpandableListAdapter {

    /**
     * Formats only the time of day (24-hour clock), so tickets from different days can show the
     * same text.
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
    private Context context;
    /**
     * Group position i maps straight to lotoTickets.get(i). The list is stored by reference, not
     * copied.
     */
    private List<LotoTicket> lotoTickets;

    public LotoTicketNotificationAdapter(Context context, List<LotoTicket> lotoTickets) {
        this.context = context;
        this.lotoTickets = lotoTickets;
    }

    @Override
    public int getGroupCount() {
        return lotoTickets.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every ticket expands into exactly one detail row, however many numbers it holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lotoTickets.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns one of the ticket's numbers rather than a detail object. With one child per
        // group, only childPosition 0 is asked for.
        return lotoTickets.get(groupPosition).getNumbers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ticket's time is the group id. hasStableIds returns false, so these ids are not
        // relied on across data changes.
        return lotoTickets.get(groupPosition).getTime();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the ticket time multiplied by the chosen number's value, e.g. time 1000
        // and number 7 give 7000.
        return lotoTickets.get(groupPosition).getTime() * (long) lotoTickets.get(groupPosition).getNumbers()
                .get(childPosition).getValue();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LotoTicket ticket = (LotoTicket) getGroup(groupPosition);

        // Reuse a recycled row when one is passed in; otherwise inflate the group layout with no
        // parent.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.ticket_history_group, null);
        }

        LinearLayout group_back = (LinearLayout) convertView.findViewById(R.id.group_back);

        // Rows alternate backgrounds: positions 1, 3, … get the odd drawable, and 0, 2, … get the
        // even one.
        if (groupPosition % 2 == 1) {
            group_back.setBackgroundResource(R.drawable.ticket_history_odd_group);
        } else {
            group_back.setBackgroundResource(R.drawable.ticket_history_even_group);
        }

        Date date = new Date(ticket.getTime());
        TextView time = (TextView) convertView.findViewById(R.id.time);
        time.setText(String.format("%s: %s", context.getString(R.string.time), dayHourMinuteSecond.format(date)));

        TextView status = (TextView) convertView.findViewById(R.id.status);

        String brutoAmount = ticket.getAmount().toString();
        String netoPayment = ticket.getPayment().toString();
        // Total odds is the maximum potential payout divided by the stake, e.g. 500 / 50 gives 10.
        // It is turned into text by concatenating it with an empty string.
        String totalOdd = "" + (ticket.getMaxPotentialPayment() / ticket.getAmount());

        // A ticket is plain only when its system has at most one parameter and that first
        // parameter equals the count of chosen numbers. Anything else counts as a system ticket,
        // e.g. params [6] with 6 numbers is plain, while params [4, 5] is a system.
        boolean isSystem =
                !(ticket.getSystem().getParams().size() <= 1 && ticket.getSystem().getParams().get(0) == ticket.getNumbers().size());

        String sta = TicketStatusUtils.getLotoTicketStatus(context, ticket.getStatus());

        // The status is matched against both the localized strings and the raw constants WINNER
        // and LOSER, so either form picks the right colour. Any other status is coloured as
        // active.
        if (sta.equals(context.getString(R.string.winner)) || sta.equals("WINNER")) {
            status.setBackgroundResource(R.color.winner_color);
        } else if (sta.equals(context.getString(R.string.looser)) || sta.equals("LOSER")) {
            status.setBackgroundResource(R.color.looser_color);
        } else {
            status.setBackgroundResource(R.color.active_color);
        }

        status.setText(sta);

        TextView payin = (TextView) convertView.findViewById(R.id.payin);
        payin.setText(brutoAmount);

        TextView payout = (TextView) convertView.findViewById(R.id.payout);
        // Losing and active tickets show 0.0 as payout. Winners and any other status show the
        // payment text upper-cased.
        payout.setText(
                sta.equals(context.getString(R.string.looser)) || sta.equals(context.getString(R.string.active)) ? "0.0"
                        : netoPayment.toUpperCase());

        TextView quota = (TextView) convertView.findViewById(R.id.quota);
        // System tickets, and an empty odds text, show "-" in place of the total odds.
        totalOdd = totalOdd.equals("") || isSystem ? "-" : totalOdd;
        quota.setText(totalOdd);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        final LotoTicket ticket = (LotoTicket) getGroup(groupPosition);

        // convertView is ignored and a fresh child layout is inflated each time, so nothing from
        // an earlier ticket's child carries over.
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.loto_ticket_history_child, null);

        GridView numbers = (GridView) convertView.findViewById(R.id.numbers);
        // The number grid gets the chosen numbers, the offer's winning numbers and the same status
        // text used in the group row.
        numbers.setAdapter(new NumbersAdapter(context, ticket.getNumbers(), ticket.getOffer().getWinerNumbers(),
                TicketStatusUtils.getLotoTicketStatus(context, ticket.getStatus())));

        ViewGroup.LayoutParams layoutParams = numbers.getLayoutParams();
        // The grid height is set explicitly: size / 5 + 1 rows of 95 dp each. For example, 7
        // numbers give 2 rows, and 10 numbers give 3 rows.
        layoutParams.height = (ticket.getNumbers().size() / 5 + 1) * getOneRow();
        numbers.setLayoutParams(layoutParams);

        Button payin_amount = (Button) convertView.findViewById(R.id.payin_amount);
        TextView payout = (TextView) convertView.findViewById(R.id.payout);
        payout.setText(ticket.getMaxPotentialPayment() + context.getResources().getString(R.string.money_value));
        payin_amount.setText(ticket.getAmount() + context.getResources().getString(R.string.money_value));

        TextView lotoGame = (TextView) convertView.findViewById(R.id.loto_game);
        lotoGame.setText(ticket.getOffer().getName());

        TextView round = (TextView) convertView.findViewById(R.id.round);
        round.setText(ticket.getOffer().getExtraRoundCode());

        TextView drawTime = (TextView) convertView.findViewById(R.id.draw_time);
        drawTime.setText(Constants.dateMonthYearBraceTime.format(new Date(ticket.getOffer().getTime())));

        TextView system = (TextView) convertView.findViewById(R.id.system);
        // Shows the system text, a slash, then how many numbers were chosen.
        system.setText(ticket.getSystem().toString() + "/" + ticket.getNumbers().size());

        View share = convertView.findViewById(R.id.share_ticket);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // substring needs an id of at least 13 characters, split 4-5-4-rest, e.g.
                // "ABCDEFGHIJKLMNO" becomes "ABCD-EFGHI-JKLM-NO".
                String tid = ticket.getTid();
                // Split the ticket id into dash-separated groups
                tid = tid.substring(0, 4) + "-" + tid.substring(4, 9) + "-" + tid.substring(9, 13) + "-"
                        + tid.substring(13);
                // The dashed id is appended to a site address taken from resources. The result is
                // sent as plain text through a chooser, so the user picks the app that shares it.
                String shareUrl = context.getString(R.string.lotto_ticket_status_url_website) + tid;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
                i.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
                context.startActivity(Intent.createChooser(i, "Share URL"));
            }
        });

        return convertView;
    }

    private int getOneRow() {
        // One grid row is 95 dp converted to pixels for the current screen density.
        return LayoutUtils.dp2px(context.getResources(), 95);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; the share button handles its own clicks.
        return false;
    }

}

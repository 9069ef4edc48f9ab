/*
 * Feeds an expandable list of sports tickets. Each ticket is a group row showing time, status,
 * stake, payout and total odds. Each group expands into one child that lists every odd of every
 * match row, then a totals panel and a share button. getGroupView may fill in a zero total odds on
 * the ticket itself, by multiplying the first odd of each row. getChildView later reads that
 * stored value, so rendering a group can change what its child shows. Both views reuse
 * convertView, and the child's rows container is emptied before being refilled.
 */
package com.cydedor.backend.domain.notification;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.Odd;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.TicketStatusUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TicketNotificationAdapter extends BaseExpandableListAdapter {

    /**
     * Shows only the time of day on a 24-hour clock; the date part of the ticket time is dropped.
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
    /**
     * Held by reference; group positions index directly into this list.
     */
    private List<Ticket> sportTickets;
    private Context context;

    public TicketNotificationAdapter(List<Ticket> sportTickets, Context context) {
        this.sportTickets = sportTickets;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return sportTickets.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per ticket; that single child lays out all of the ticket's rows.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sportTickets.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns one of the ticket's rows. Only position 0 is requested, because each group has
        // one child.
        return sportTickets.get(groupPosition).getRows().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return sportTickets.get(groupPosition).getTime();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id multiplies three values: the ticket time, the row's first odd truncated to
        // a whole number, and the match id. For example, time 1000, odd 2.75 (giving 2) and match
        // 30 produce 60000.
        return sportTickets.get(groupPosition).getTime()
                * sportTickets.get(groupPosition).getRows().get(childPosition).getOdds().get(0).getOdd().longValue()
                * sportTickets.get(groupPosition).getRows().get(childPosition).getMatch().getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Ticket ticket = (Ticket) getGroup(groupPosition);
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.ticket_history_group, null);
        }

        LinearLayout group_back = (LinearLayout) convertView.findViewById(R.id.group_back);

        // Alternating backgrounds: odd positions use the odd drawable, and even positions,
        // including 0, use the even one.
        if (groupPosition % 2 == 1) {
            group_back.setBackgroundResource(R.drawable.ticket_history_odd_group);
        } else {
            group_back.setBackgroundResource(R.drawable.ticket_history_even_group);
        }

        TextView time = (TextView) convertView.findViewById(R.id.time);
        time.setText(String.format("%s: %s", context.getString(R.string.time), dayHourMinuteSecond.format(new Date(ticket.getTime()))));
        TextView status = (TextView) convertView.findViewById(R.id.status);
        String sta = TicketStatusUtils.getTicketStatus(context, ticket.getStatus());

        // Both the localized strings and the raw WINNER/LOSER constants select a colour. Anything
        // else is coloured as active.
        if (sta.equals(context.getString(R.string.winner)) || sta.equals("WINNER")) {
            status.setBackgroundResource(R.color.winner_color);
        } else if (sta.equals(context.getString(R.string.looser)) || sta.equals("LOSER")) {
            status.setBackgroundResource(R.color.looser_color);
        } else {
            status.setBackgroundResource(R.color.active_color);
        }

        status.setText(sta);

        TextView payin = (TextView) convertView.findViewById(R.id.payin);
        payin.setText(ticket.getBrutoAmount());

        TextView payout = (TextView) convertView.findViewById(R.id.payout);
        // The payout shows 0.0 for losing or active tickets, or when no net payment is present.
        // Otherwise it shows the payment text lower-cased.
        payout.setText(sta.equals(context.getString(R.string.looser)) || sta.equals(context.getString(R.string.active)) || ticket.getNetoPayment() == null
                ? "0.0" : ticket.getNetoPayment().toLowerCase());

        TextView quota = (TextView) convertView.findViewById(R.id.quota);
        // The quota stays "-" unless the checks below find a non-system ticket with a known total
        // odds.
        String quota_temp = "-";
        double totalOddTemp = 1;
        // A total odds of exactly 0 counts as not yet computed. It is rebuilt as the product of
        // each row's first odd, rounded to two decimals, e.g. 1.2 × 1.35 = 1.62. A null total is
        // left untouched.
        if (ticket.getTotalOdd() != null && ticket.getTotalOdd() == 0) {
            for (Row r : ticket.getRows()) {
                totalOddTemp *= r.getOdds().get(0).getOdd();
            }

            totalOddTemp = Math.round(totalOddTemp * 100.0) / 100.0;
            // The computed value is written back to the ticket. Later calls, including the child
            // view's totals, then see a non-zero value and skip the recalculation.
            ticket.setTotalOdd(totalOddTemp);
        }

        // Only tickets with no systems and a non-null total odds show it, formatted by
        // Constants.roundQuota.
        if (ticket.getSystems().isEmpty() && ticket.getTotalOdd() != null) {
            quota_temp = Constants.roundQuota(ticket.getTotalOdd());
        }
        quota.setText(quota_temp);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        Ticket ticket = sportTickets.get(groupPosition);
        List<Row> rows = ticket.getRows();
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.ticket_history_child, null);
        }

        LinearLayout holder = (LinearLayout) convertView.findViewById(R.id.rows);
        // A recycled child still holds the previous ticket's lines, so they are removed before
        // refilling.
        holder.removeAllViews();
        // Each odd of each row gets its own inflated line, so a row with three odds produces three
        // lines.
        for (Row r : rows) {
            int mn = r.getMatch().getMatchNumber();
            // Only the first line of a match fills in its start time and team names; later odds of
            // that match leave those fields as inflated.
            boolean first = true;
            for (Odd o : r.getOdds()) {
                View row = infalInflater.inflate(R.layout.ticket_history_row, null);

                TextView time = (TextView) row.findViewById(R.id.time);
                TextView match_name = (TextView) row.findViewById(R.id.match_name);
                TextView subgame_description = (TextView) row.findViewById(R.id.subgame_description);
                TextView subgame_name = (TextView) row.findViewById(R.id.subgame_name);
                TextView quota = (TextView) row.findViewById(R.id.quota);
                TextView fix = (TextView) row.findViewById(R.id.fix);
                // fix starts empty on every fresh line and gets text only when the match is absent
                // from the system.
                fix.setText("");
                fix.setGravity(Gravity.CENTER);

                // Matches missing from the system's rows are marked as fixed
                if (ticket.getSystems() != null && !ticket.getSystems().isEmpty()) {
                    boolean found = false;
                    // Only the first system's rows are searched, matching by match number. A
                    // ticket with no systems marks nothing.
                    for (com.cydedor.backend.domain.sport.Row rs : ticket.getSystems().get(0).getRows()) {
                        if (rs.getMatch().getMatchNumber() == mn) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        fix.setText(context.getString(R.string.fix));
                    }
                }

                if (first) {
                    first = false;
                    time.setText(Constants.dateMonthYearBraceTimeTicket.format(new Date(r.getMatch().getStartTime())));
                    // Team names are joined by " - ". The special odd value is appended in
                    // parentheses when it is present and non-empty, e.g. "A - B(2.5)".
                    match_name.setText(String.format("%s - %s%s", r.getMatch().getHome(), r.getMatch().getVisitor(), o.getSpecialOddValue() != null &&
                            !o.getSpecialOddValue().equals("") ? "(" + o.getSpecialOddValue() + ")" : ""));
                }

                subgame_description.setText(o.getGame().getName());
                quota.setText(Constants.roundQuota(o.getOdd()));

                // Each odd's own status colours its quota cell. Unlike the group row, only the
                // localized strings are compared here; anything else shows as active.
                String sta = TicketStatusUtils.getTicketStatus(context, o.getStatus());

                if (sta.equals(context.getString(R.string.winner))) {
                    quota.setBackgroundResource(R.color.winner_color);
                } else if (sta.equals(context.getString(R.string.looser))) {
                    quota.setBackgroundResource(R.color.looser_color);
                } else {
                    quota.setBackgroundResource(R.color.active_color);
                }
                subgame_name.setText(o.getSubGame().getName());
                holder.addView(row);

            }
        }
        TextView quota_total = (TextView) convertView.findViewById(R.id.quota_total);
        TextView payin = (TextView) convertView.findViewById(R.id.payin);
        TextView mt = (TextView) convertView.findViewById(R.id.mt);
        TextView win = (TextView) convertView.findViewById(R.id.win);
        TextView bonus = (TextView) convertView.findViewById(R.id.bonus);
        TextView win_plus_bonus = (TextView) convertView.findViewById(R.id.win_plus_bonus);
        TextView manipulativeExpence = (TextView) convertView.findViewById(R.id.manipulative_expence_title);
        TextView sys = (TextView) convertView.findViewById(R.id.sys);
        LinearLayout sysHolder = (LinearLayout) convertView.findViewById(R.id.sys_holder);
        LinearLayout bonusHolder = (LinearLayout) convertView.findViewById(R.id.bonus_holder);
        LinearLayout mtHolder = (LinearLayout) convertView.findViewById(R.id.mt_holder);
        LinearLayout bonusPlusWinHolder = (LinearLayout) convertView.findViewById(R.id.bonus_plus_win_holder);

        // Any exception in this block is logged through CrashlyticsWrapper instead of propagating.
        // Fields set before the failure keep their new values, and the rest keep what the view
        // already held.
        try {
            // The system panel shows when the total odds is null or at least one system exists.
            // Its text is the first system's params.
            if (ticket.getTotalOdd() == null || (ticket.getSystems() != null && !ticket.getSystems().isEmpty())) {
                sysHolder.setVisibility(View.VISIBLE);
                sys.setText(ticket.getSystems().get(0).getParams());
            } else {
                sysHolder.setVisibility(View.GONE);
            }

            manipulativeExpence.setText(context.getString(R.string.tax));
            // As in the group row, total odds appear only for non-system tickets that have a
            // value.
            quota_total.setText(ticket.getSystems().isEmpty() && ticket.getTotalOdd() != null
                    ? ticket.getTotalOdd().toString() : "-");
            payin.setText(ticket.getBrutoAmount());

            mtHolder.setVisibility(View.VISIBLE);
            mt.setText(ticket.getTaxAmount());

            // The bonus arrives as money text. The currency suffix from resources is stripped
            // before parsing, e.g. "12.50" followed by that suffix parses as 12.5. A zero bonus
            // hides both the bonus panel and the win-plus-bonus panel.
            double bonusNumber = Double.parseDouble(ticket.getMaxPotentialBonus().replaceAll(context.getResources().getString(R.string.money_value), ""));
            if (bonusNumber == 0) {
                bonusHolder.setVisibility(View.GONE);
                bonusPlusWinHolder.setVisibility(View.GONE);
            } else {
                bonusHolder.setVisibility(View.VISIBLE);
                bonusPlusWinHolder.setVisibility(View.VISIBLE);
                win_plus_bonus.setText(ticket.getPotentialPayment());
                bonus.setText(ticket.getMaxPotentialBonus());
            }

            String sta = TicketStatusUtils.getTicketStatus(context, ticket.getStatus());
            // Losing tickets show 0.0 as winnings; every other status shows the potential payment
            // without bonus.
            win.setText(sta.equals(context.getString(R.string.looser)) ? "0.0" : ticket.getPotentialPaymentWithoutBonus());

        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
        }

        View share = convertView.findViewById(R.id.share_ticket);
        // Builds a status address from the resource prefix plus the ticket id, then offers it as
        // plain text through a share chooser.
        share.setOnClickListener((View v) -> {
            String shareUrl = context.getResources().getString(R.string.ticket_status_url_website)
                    + ticket.getId();

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
            i.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
            context.startActivity(Intent.createChooser(i, "Share URL"));
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; only the share control reacts to taps.
        return false;
    }
}

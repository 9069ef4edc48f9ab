/*
 * Shows a list of tickets as an expandable list: each group row sums up one ticket (time, status,
 * pay-in, payout, total odd), and its single child lists every odd of every row with totals, tax,
 * bonus and a share button. The tickets live in the package-visible tickets list, which is filled
 * from outside this class. After changing that list, callers must call notifyDataSetChanged, which
 * sorts each ticket's rows by match start time before the views are redrawn. getGroupView writes a
 * rounded total odd back into the Ticket, and getChildView later reads that same value.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.ShareEvent;
import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.Odd;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.TicketStatusUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class VirtualTicketsOverviewAdapter extends BaseExpandableListAdapter {
    /**
     * Group position maps straight to the list index; the list is package-visible so other code
     * can fill it.
     */
    List<Ticket> tickets = new ArrayList<Ticket>();
    /**
     * Formats only the 24-hour time of day, with no date part.
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");

    @Override
    public int getGroupCount() {
        return tickets.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each ticket has exactly one child, the detail panel built by getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return tickets.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the same Ticket as its group, because the detail panel covers the whole
        // ticket.
        return tickets.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0 and hasStableIds returns false, so the list does not rely on them.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Ticket ticket = tickets.get(groupPosition);
        Context activity = parent.getContext();

        // A recycled convertView is reused as is; every field below is set again on each call, so
        // no data from the earlier ticket stays visible.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.ticket_overview_item_virtuals, parent, false);
        }

        LinearLayout group_back = (LinearLayout) convertView.findViewById(R.id.group_back);

        // Backgrounds alternate by position: 0 and 2 get the even drawable, 1 and 3 get the odd
        // one.
        if (groupPosition % 2 == 1) {
            group_back.setBackgroundResource(R.drawable.ticket_history_odd_group);
        } else {
            group_back.setBackgroundResource(R.drawable.ticket_history_even_group);
        }

        TextView time = ((TextView) convertView.findViewById(R.id.time));
        // getTime is read as epoch milliseconds, giving text such as "<time label>: 14:05:30".
        time.setText(String.format("%s: %s", activity.getString(R.string.time), dayHourMinuteSecond.format(new Date(ticket.getTime()))));

        TextView status = (TextView) convertView.findViewById(R.id.status);
        String sta = TicketStatusUtils.getTicketStatus(activity, ticket.getStatus());

        // These two raw status names, matched ignoring case, are replaced by the localized winner
        // and correction labels.
        if (sta.equalsIgnoreCase("WRONGLY_PAYED")) {
            sta = activity.getString(R.string.winner);
        } else if (sta.equalsIgnoreCase("TICKET_CORRECTION_OUTCOME")) {
            sta = activity.getString(R.string.ticket_correction_outcome);
        }

        // The badge is green for winner, red for loser, and orange for every other status,
        // including active and correction.
        if (sta.equals(activity.getString(R.string.winner))) {
            status.setBackgroundResource(R.drawable.round_corners_green);
        } else if (sta.equals(activity.getString(R.string.looser))) {
            status.setBackgroundResource(R.drawable.round_corners_red);
        } else {
            status.setBackgroundResource(R.drawable.round_corners_orange);
        }

        status.setText(sta);
        TextView payin = (TextView) convertView.findViewById(R.id.payin);
        payin.setText(ticket.getBrutoAmount());

        TextView payout = (TextView) convertView.findViewById(R.id.payout);
        // The net payment is shown in lower case only when the status is neither loser nor active
        // and a value exists; otherwise "0.0" is shown.
        payout.setText((!sta.equals(activity.getString(R.string.looser)) && !sta.equals(activity.getString(R.string.active))) && ticket.getNetoPayment() != null ? ticket.getNetoPayment().toLowerCase() : "0.0");
        TextView quota = (TextView) convertView.findViewById(R.id.quota);

        // A zero total odd is recomputed from the first odd of each row
        if (ticket.getTotalOdd() != null && ticket.getTotalOdd() == 0.0) {
            // The product starts at 1, so rows whose first odds are 1.5 and 2.0 give 3.0.
            double one = 1;

            for (Row row : ticket.getRows()) {
                one *= row.getOdds().get(0).getOdd();
            }

            // Rounds to two decimals: 3.456 becomes round(345.6) = 346, which is 3.46.
            ticket.setTotalOdd(Math.round(one * 100.0) / 100.0);

        }

        // Every non-null total odd is rounded and stored back, so the child panel shows the same
        // value as the group row.
        if (ticket.getTotalOdd() != null) {
            ticket.setTotalOdd(Math.round(ticket.getTotalOdd() * 100.0) / 100.0);
        }

        // Only tickets without systems show a total odd; system tickets show "-".
        quota.setText(ticket.getSystems().isEmpty() && ticket.getTotalOdd() != null ? Constants.roundQuota(ticket.getTotalOdd()) : "-");

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Ticket ticket = tickets.get(groupPosition);
        final Context context = parent.getContext();
        final List<Row> rows = ticket.getRows();

        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ticket_overview_details, null);
        }

        LinearLayout holder = (LinearLayout) convertView.findViewById(R.id.holder);
        // The holder may come from a recycled view of another ticket, so its old rows are cleared
        // first; without this, rows would pile up on each redraw.
        holder.removeAllViews();


        // One detail line is added per odd, so a match with three odds gives three lines.
        for (Row r : rows) {
            final int mn = r.getMatch().getMatchNumber();
            // Only the first odd of each match fills in time and match name, so later odds of the
            // same match appear grouped under it.
            boolean first = true;
            for (Odd o : r.getOdds()) {
                View row = inflater.inflate(R.layout.ticket_overview_details_row, null);

                TextView time = (TextView) row.findViewById(R.id.time);
                TextView match_name = (TextView) row.findViewById(R.id.match_name);
                TextView subgame_description = (TextView) row.findViewById(R.id.subgame_description);
                TextView subgame_name = (TextView) row.findViewById(R.id.subgame_name);
                TextView quota = (TextView) row.findViewById(R.id.quota);
                TextView fix = (TextView) row.findViewById(R.id.fix);
                TextView result = (TextView) row.findViewById(R.id.result);

                fix.setText("");
                fix.setGravity(Gravity.CENTER);

                // Matches not part of the system are marked as fixed
                if (ticket.getSystems() != null && !ticket.getSystems().isEmpty()) {

                    boolean found = false;

                    // Only the first system's rows are searched, and matches are compared by match
                    // number.
                    for (com.cydedor.backend.domain.sport.Row rs : ticket.getSystems().get(0).getRows()) {
                        if (rs.getMatch().getMatchNumber() == mn) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) fix.setText(context.getString(R.string.fix));
                }

                if (first) {
                    first = false;
                    time.setText(Constants.dateMonthYearBraceTimeTicket.format(new Date(r.getMatch().getStartTime())));
                    // The special odd value is added in brackets unless it is null, empty or "-1",
                    // giving for example "Home - Away(2.5)".
                    match_name.setText(String.format("%s - %s%s", r.getMatch().getHome(), r.getMatch().getVisitor(),
                            (o.getSpecialOddValue() != null) && (!o.getSpecialOddValue().equals("")) && (!o.getSpecialOddValue().equals("-1")) ? "(" + o.getSpecialOddValue() + ")" : ""));
                }

                subgame_description.setText(o.getGame().getName());
                quota.setText(Constants.roundQuota(o.getOdd()));

                String resu = r.getMatch().getResult();

                // A null or "-" result shows as blank.
                if (resu == null || resu.equals("-")) {
                    result.setText("");
                } else {
                    result.setText(resu);
                }

                // The odd's own status colours its quota cell, using the same green, red and
                // orange rules as the ticket badge.
                String sta = TicketStatusUtils.getTicketStatus(context, o.getStatus());

                if (sta.equals(context.getString(R.string.winner))) {
                    quota.setBackgroundResource(R.drawable.round_corners_green);
                } else if (sta.equals(context.getString(R.string.looser))) {
                    quota.setBackgroundResource(R.drawable.round_corners_red);
                } else {
                    quota.setBackgroundResource(R.drawable.round_corners_orange);
                }

                // Break the subgame name before "&" and "V", keeping "IV" together
                subgame_name.setText(o.getSubGame().getName().replaceAll("&", "\n&").replaceAll("V", "\nV").replaceAll("I\nV", "IV"));

                // Each freshly inflated row is appended in sorted row order, then by the order of
                // odds within the row.
                holder.addView(row);
            }
        }


        TextView quota_total = (TextView) convertView.findViewById(R.id.quota_total);
        TextView payin = (TextView) convertView.findViewById(R.id.payin);
        TextView mt = (TextView) convertView.findViewById(R.id.mt);
        TextView win = (TextView) convertView.findViewById(R.id.win);
        TextView bonus = (TextView) convertView.findViewById(R.id.bonus);
        TextView win_plus_bonus = (TextView) convertView.findViewById(R.id.win_plus_bonus);
        TextView payoutDisclaimer = (TextView) convertView.findViewById(R.id.payoutDisclaimer);
        TextView manipulativeExpence = (TextView) convertView.findViewById(R.id.manipulativeExpence);
        TextView sys = (TextView) convertView.findViewById(R.id.system);
        LinearLayout sysHolder = (LinearLayout) convertView.findViewById(R.id.system_holder);
        LinearLayout bonusHolder = (LinearLayout) convertView.findViewById(R.id.bonusHolder);
        LinearLayout mtHolder = (LinearLayout) convertView.findViewById(R.id.mt_holder);
        LinearLayout bonusPlusWinHolder = (LinearLayout) convertView.findViewById(R.id.bonus_plus_winHolder);
        View share = convertView.findViewById(R.id.share);
        // The share button is hidden, although a click listener is still attached to it below.
        share.setVisibility(View.GONE);

        String id = ticket.getId();

        // When the integer resource country_id equals 8, extra payout-tax fields are filled in and
        // the print id replaces the ticket id in the share URL.
        if (context.getResources().getInteger(R.integer.country_id) == 8) {
            TextView payout_tax = (TextView) convertView.findViewById(R.id.payout_tax);
            TextView w = (TextView) convertView.findViewById(R.id.win_minus_tax);

            // "HRK" is removed before parsing; the potential payment is treated as win plus bonus.
            double winPlusBonus = Double.valueOf(ticket.getPotentialPayment().replaceAll("HRK", ""));

            if (ticket.getTaxAmount() != null) {
                convertView.findViewById(R.id.payout_tax_text).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.win_minus_tax_text).setVisibility(View.VISIBLE);

                double taxAmount = Double.valueOf(ticket.getTaxAmount().replaceAll("HRK", ""));
                double brutoAmount = Double.valueOf(ticket.getBrutoAmount().replaceAll("HRK", ""));

                // The taxed amount is win plus bonus, plus tax, minus pay-in; for example 500 + 10
                // - 100 = 410 is passed in, and the net shown is 500 minus the result.
                double taxGermania = TicketMatchesAdapter.getPayoutTaxGermania(winPlusBonus + taxAmount - brutoAmount);

                payout_tax.setText(String.format("%.2f HRK", taxGermania));
                w.setText(String.format("%.2f HRK", winPlusBonus - taxGermania));
            } else {
                // Without a tax amount, both tax rows and their labels are hidden and cleared.
                convertView.findViewById(R.id.payout_tax_text).setVisibility(View.GONE);
                convertView.findViewById(R.id.win_minus_tax_text).setVisibility(View.GONE);
                payout_tax.setText("");
                w.setText("");
            }

            id = ticket.getPrintId();
        }
        // The share link is the website status URL followed by the chosen id.
        String shareUrl = context.getResources().getString(R.string.ticket_status_url_website) + id;

        // The id is copied into an effectively final local so the lambda can capture it.
        String finalId = id;
        share.setOnClickListener(v -> {

            // The share is logged through AnswersWrapper before the system share chooser opens.
            ShareEvent event = new ShareEvent()
                    .putContentId(finalId)
                    .putContentType("Ticket")
                    .putMethod("Personal ticket")
                    .putContentName("Sport betting ticket");

            AnswersWrapper.logShare(event);

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
            i.putExtra(Intent.EXTRA_TEXT, shareUrl);
            context.startActivity(Intent.createChooser(i, "Share URL"));
        });

        // If a parse or lookup fails, the exception is logged, and every field after the failing
        // step keeps its earlier contents.
        try {
            // The system row is hidden only for tickets that have a total odd and no systems;
            // otherwise it shows the first system's parameters.
            if (ticket.getTotalOdd() != null && (ticket.getSystems() == null || ticket.getSystems().isEmpty())) {
                sysHolder.setVisibility(View.GONE);
            } else {
                sysHolder.setVisibility(View.VISIBLE);
                sys.setText(ticket.getSystems().get(0).getParams());
            }

            manipulativeExpence.setText(context.getString(R.string.tax));

            quota_total.setText(ticket.getSystems().isEmpty() && ticket.getTotalOdd() != null ? Constants.roundQuota(ticket.getTotalOdd()) : "-");
            payin.setText(ticket.getBrutoAmount());

            mtHolder.setVisibility(View.VISIBLE);
            mt.setText(ticket.getTaxAmount());

            // The money_value string is stripped (replaceAll treats it as a regex) before parsing;
            // a zero bonus hides both the bonus row and the bonus-plus-win row.
            if (Double.parseDouble(ticket.getMaxPotentialBonus().replaceAll(context.getResources().getString(R.string.money_value), "")) == 0) {
                bonusHolder.setVisibility(View.GONE);
                bonusPlusWinHolder.setVisibility(View.GONE);
            } else {
                bonusHolder.setVisibility(View.VISIBLE);
                bonusPlusWinHolder.setVisibility(View.VISIBLE);
                win_plus_bonus.setText(ticket.getPotentialPayment());
                bonus.setText(ticket.getMaxPotentialBonus());
            }

            String sta = TicketStatusUtils.getTicketStatus(context, ticket.getStatus());
            // A losing ticket shows a win of "0.0"; any other status shows the potential payment
            // without bonus.
            win.setText(sta.equals(context.getString(R.string.looser)) ? "0.0" : ticket.getPotentialPaymentWithoutBonus());

            // The disclaimer appears when the win without bonus is 10000.0 or more: 10000.00 shows
            // it, 9999.99 hides it.
            if (Double.valueOf(ticket.getPotentialPaymentWithoutBonus().replaceAll(context.getString(R.string.money_value), "")) >= 10000.0) {
                payoutDisclaimer.setVisibility(View.VISIBLE);
            } else {
                payoutDisclaimer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected; the share action works only through its own click
        // listener.
        return false;
    }


    /**
     * Orders rows by match start time, earliest first.
     */
    private Comparator<Row> comparator = new Comparator<Row>() {
        @Override
        public int compare(Row row, Row other) {
            return row.getMatch().getStartTime().compareTo(other.getMatch().getStartTime());
        }
    };

    @Override
    public void notifyDataSetChanged() {
        for(Ticket t: tickets) {
            // Each ticket's row list is sorted in place, which changes the shared Ticket objects.
            Collections.sort(t.getRows(), comparator);
        }
        // Sorting happens before the base notification, so the redrawn views already see the
        // ordered rows.
        super.notifyDataSetChanged();
    }
}

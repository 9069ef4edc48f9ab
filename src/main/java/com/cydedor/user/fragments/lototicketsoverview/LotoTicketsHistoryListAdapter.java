/*
 * Adapts a list of LotoTicket objects to an ExpandableListView, with one group per ticket and
 * exactly one child under it. The group row summarises a ticket: time, status text and color,
 * stake and payout. The child shows the numbers in a grid, the round, stake, potential payout,
 * system and a share action. The owning fragment assigns tickets directly and must do so before
 * the list is drawn, since every callback indexes it.
 */
package com.cydedor.user.fragments.lototicketsoverview;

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

import com.crashlytics.android.answers.ShareEvent;
import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.TicketStatusUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LotoTicketsHistoryListAdapter extends BaseExpandableListAdapter {

    /**
     * Formats only the time of day for the group row. There is one instance per adapter.
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
    List<LotoTicket> tickets;

    /**
     * Orders numbers ascending by their getValue().
     */
    private Comparator<com.cydedor.backend.domain.interchange.Number> comparator = (lhs, rhs) -> lhs.getValue().compareTo(rhs.getValue());

    @Override
    public int getGroupCount() {
        return tickets.size();
    }

    /**
     * Each ticket always has exactly one detail child, and getChild() returns the same ticket as
     * its group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return tickets.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tickets.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        View view = convertView;
        LotoTicket ticket = tickets.get(groupPosition);
        // Sorts the list from getNumbers() by value on every group draw.
        Collections.sort(ticket.getNumbers(), comparator);
        Context context = parent.getContext();

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.group_ticket_overview_item, parent, false);
        }

        // Alternates backgrounds: positions 0, 2, 4 get the even drawable and 1, 3, 5 the odd one.
        if (groupPosition % 2 == 1) {
            view.setBackgroundResource(R.drawable.ticket_history_odd_group);
        } else {
            view.setBackgroundResource(R.drawable.ticket_history_even_group);
        }

        TextView time = (TextView) view.findViewById(R.id.time);
        time.setText(String.format("%s: %s", context.getString(R.string.time), dayHourMinuteSecond.format(new Date(ticket.getTime()))));
        TextView status = (TextView) view.findViewById(R.id.status);
        String ticketStatus = TicketStatusUtils.getLotoTicketStatus(context, ticket.getStatus());
        // The status text may still be a raw code. These two codes are mapped to display strings
        // before the color is chosen, so WRONGLY_PAYED is shown and colored as a winner.
        if (ticketStatus.equalsIgnoreCase("WRONGLY_PAYED")) {
            ticketStatus = context.getString(R.string.winner);
        } else if (ticketStatus.equalsIgnoreCase("TICKET_CORRECTION_OUTCOME")) {
            ticketStatus = context.getString(R.string.ticket_correction_outcome);
        }
        // Winner is green, loser red, and any other status gray.
        if (ticketStatus.equals(context.getString(R.string.winner))) {
            status.setBackgroundResource(R.color.dark_green);
        } else if (ticketStatus.equals(context.getString(R.string.looser))) {
            status.setBackgroundResource(R.color.red);
        } else {
            status.setBackgroundResource(R.color.light_gray);
        }
        status.setText(ticketStatus);

        TextView payin = (TextView) view.findViewById(R.id.payin);
        payin.setText(String.format("%s", ticket.getAmount()));
        TextView payout = (TextView) view.findViewById(R.id.payout);

        // Losing and active tickets show 0.0. Any other status shows the payment followed by the
        // currency string.
        String payoutStr = !ticketStatus.equals(context.getString(R.string.looser))
                && !ticketStatus.equals(context.getString(R.string.active)) ?
                ticket.getPayment() + context.getResources().getString(R.string.money_value) :
                "0.0";
        payout.setText(payoutStr);

        TextView groupName = (TextView) view.findViewById(R.id.group_name);
        groupName.setText("-");

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        LotoTicket ticket = tickets.get(groupPosition);
        Context context = parent.getContext();
        List<com.cydedor.backend.domain.interchange.Number> numbers = ticket.getNumbers();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (view == null) {
            view = inflater.inflate(R.layout.child_ticket_overview_item, parent, false);
        }
        TextView payouyLabel = (TextView) view.findViewById(R.id.payout_label);
        // For winning tickets the label is the payout text with its spaces removed; otherwise it
        // is the potential payout text.
        payouyLabel.setText(TicketStatusUtils.getLotoTicketStatus(context, ticket.getStatus()).equals(context.getString(R.string.winner)) ? context.getString(R.string.payout).replaceAll(" ", "") : context.getString(R.string.payout_potential));


        GridView numbersGridLayout = (GridView) view.findViewById(R.id.numbers_gl);
        numbersGridLayout.setAdapter(new NumbersAdapter(
                context,
                ticket.getNumbers(),
                ticket.getOffer().getWinerNumbers(),
                TicketStatusUtils.getLotoTicketStatus(context, ticket.getStatus())));

        ViewGroup.LayoutParams params = numbersGridLayout.getLayoutParams();
        // The grid gets 1 + count / 5 rows by integer division, each lotto_number_height tall. For
        // example, 4 numbers give 1 row, 7 give 2 and 10 give 3.
        params.height = (int) ((1 + (ticket.getNumbers().size() / 5)) * context.getResources().getDimension(R.dimen.lotto_number_height));
        numbersGridLayout.setLayoutParams(params);

        TextView drawNumber = (TextView) view.findViewById(R.id.round);
        drawNumber.setText(ticket.getOffer().getExtraRoundCode());


        Button payin = (Button) view.findViewById(R.id.payin_amount);
        TextView payout = (TextView) view.findViewById(R.id.payout);
        TextView payoutDisclaimer = (TextView) view.findViewById(R.id.payout_disclaimer);

        double caparicaGermania = 0;
        // The shown payout is reduced only when the display_under_10000 integer resource equals 8.
        // In that case a tax from TicketMatchesAdapter.getPayoutTaxGermania is subtracted,
        // computed on max potential payment plus tax amount minus stake. Otherwise the full max
        // potential payment is shown.
        if (context.getResources().getInteger(R.integer.display_under_10000) == 8) {
            caparicaGermania = TicketMatchesAdapter.getPayoutTaxGermania(ticket.getMaxPotentialPayment() + ticket.getTaxAmount() - ticket.getAmount());
        }
        payout.setText(String.format("%.2f %s",
                ticket.getMaxPotentialPayment() - caparicaGermania,
                context.getResources().getString(R.string.money_value)));

        payin.setText(String.format("%.2f %s",
                ticket.getAmount(),
                context.getResources().getString(R.string.money_value)));


        TextView tvLottoOverviewGame = (TextView) view.findViewById(R.id.lotto_overview_game);
        tvLottoOverviewGame.setText(ticket.getOffer().getName());

        TextView tvLottoOverviewDate = (TextView) view.findViewById(R.id.lotto_overview_date);
        tvLottoOverviewDate.setText(Constants.dateMonthYearBraceTime.format(new Date(ticket.getOffer().getTime())));

        View share = view.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String cid = ticket.getTid();
                // Splits the ticket id into groups of 4, 5, 4 and the rest; for example,
                // 12345678901234 becomes 1234-56789-0123-4. The id needs at least 13 characters.
                cid = cid.substring(0, 4) + "-" + cid.substring(4, 9) + "-" + cid.substring(9, 13) + "-" + cid.substring(13);

                ShareEvent s = new ShareEvent();

                s.putContentId(cid)
                        .putContentType("Ticket")
                        .putMethod("Personal ticket")
                        .putContentName("Lotto betting ticket");

                // The share is logged before the chooser opens, so it is logged whether or not the
                // user completes the share.
                AnswersWrapper.logShare(s);

                // The shared text is the status page URL from resources followed by the formatted
                // id.
                String urlToShare = context.getString(R.string.lotto_ticket_status_url_website) + cid;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
                context.startActivity(Intent.createChooser(intent, "Share URL"));
            }
        });

        LinearLayout systemHolder = (LinearLayout) view.findViewById(R.id.system_holder);
        // The system row appears only when there is at least one system parameter and the first
        // one differs from the count of chosen numbers.
        if (ticket.getSystem().getParams().size() >= 1 && ticket.getSystem().getParams().get(0) != ticket.getNumbers().size()) {
            systemHolder.setVisibility(View.VISIBLE);
            TextView sys = (TextView) systemHolder.findViewById(R.id.system);

            StringBuilder systemParams = new StringBuilder();
            for (Integer i : ticket.getSystem().getParams()) {
                systemParams.append(i);
                systemParams.append("+");
            }
            systemParams.append("/");
            systemParams.append(ticket.getNumbers().size());

            // Parameters are joined with +, then / and the number count are appended. The regex
            // removes the + left before /, so parameters 3 and 4 with 6 numbers give 3+4/6.
            sys.setText(systemParams.toString().replaceAll("\\+/", "/"));
        } else {
            systemHolder.setVisibility(View.GONE);
        }

        try {
            // The disclaimer is made visible at or above 10000 and hidden otherwise.
            if (ticket.getMaxPotentialPayment() >= 10000d) {
                payoutDisclaimer.setVisibility(View.VISIBLE);
            } else {
                payoutDisclaimer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Children cannot be selected; the share view handles its own clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}

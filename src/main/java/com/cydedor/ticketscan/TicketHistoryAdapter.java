/*
 * Backs an expandable list of scanned-ticket history for TicketScanActivity, showing either sport
 * betting tickets or lotto tickets, picked once at construction from defaultType. The constructor
 * loads only the matching list from the activity, and every later switch on type reads that list
 * alone. Each ticket is one group row with time, status, pay-in, payout and quota. Each group has
 * exactly one child, which expands into full details: per-odd match rows for betting or a number
 * grid for lotto, plus share and delete buttons. Delete opens a confirmation dialog that removes
 * the ticket from the adapter's lotto list and from the activity.
 */
package com.cydedor.ticketscan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.ShareEvent;
import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Odd;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.user.fragments.lototicketsoverview.NumbersAdapter;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.TicketStatusUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketHistoryAdapter extends BaseExpandableListAdapter {

    private ArrayList<Ticket> bettingTickets;
    private ArrayList<LotoTicket> lotoTickets;
    /**
     * Pixel height of one row of the lotto number grid, read once from a dimension resource;
     * getDimension returns a float, so the cast truncates any fraction.
     */
    private int ONE_ROW;

    enum TicketType {
        BETTING(0), LOTO(1);

        private Integer value;

        TicketType(Integer value) {
            this.value = value;
        }

        /**
         * Maps the integer passed to the constructor onto a type; any value other than 0 or 1
         * falls back to BETTING.
         */
        public static TicketType getById(Integer val) {
            switch (val) {
                case 0:
                    return BETTING;
                case 1:
                    return LOTO;
                default:
                    return BETTING;
            }
        }

    }

    private TicketType type;

    private TicketScanActivity activity;

    /**
     * Only the list for the chosen type is filled; the other list field stays null.
     */
    public TicketHistoryAdapter(TicketScanActivity activity, int defaultType) {
        this.activity = activity;
        ONE_ROW = (int) activity.getResources().getDimension(R.dimen.sport_list_item_row);
        type = TicketType.getById(defaultType);
        switch (defaultType) {
            case 0:
                // A null history from the activity becomes an empty list, so the group count is 0
                // instead of failing.
                bettingTickets = activity.getBettingTicketHistory();
                if (bettingTickets == null) {
                    bettingTickets = new ArrayList<>();
                }
                break;
            case 1:
                lotoTickets = activity.getLotoTicketScanHistory();
                if (lotoTickets == null) {
                    lotoTickets = new ArrayList<>();
                }
                break;
        }
    }

    @Override
    public int getGroupCount() {
        // The NullPointerException is swallowed so a missing list reads as no groups. For example,
        // defaultType 5 maps to BETTING, but neither switch case loads a list, so bettingTickets
        // is null and this returns 0.
        try {
            switch (type) {
                case BETTING:
                    return bettingTickets.size();
                case LOTO:
                    return lotoTickets.size();
            }
        } catch (NullPointerException e) {
        }

        return 0;
    }

    /**
     * Every ticket has exactly one child, which getChildView builds as the ticket's detail panel.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    /**
     * Returns the ticket itself, a Ticket or a LotoTicket depending on type, and callers cast it
     * to match.
     */
    @Override
    public Object getGroup(int groupPosition) {
        switch (type) {
            case BETTING:
                return bettingTickets.get(groupPosition);
            case LOTO:
                return lotoTickets.get(groupPosition);
        }
        return null;
    }

    /**
     * Child content is built straight from the group's ticket in getChildView, so no child object
     * is exposed.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * All group and child ids are 0 and hasStableIds returns false, so the list view cannot use
     * ids to track items across data changes.
     */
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;

        final Object ticket = getGroup(groupPosition);

        // The group layout is inflated only when no recycled view is passed in; a recycled view
        // has all its fields overwritten below.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ticket_history_list_group, parent, false);
        }

        // Rows alternate backgrounds by position, so group 1, 3, 5 get the odd drawable and 0, 2,
        // 4 the even one.
        if (groupPosition % 2 == 1) {
            view.setBackgroundResource(R.drawable.ticket_history_odd_group);
        } else {
            view.setBackgroundResource(R.drawable.ticket_history_even_group);
        }

        TextView time = (TextView) view.findViewById(R.id.time);

        // The defaults are kept if the type matches neither case, so the quota then shows "-".
        Date date = null;
        String sta = "";
        String brutoAmount = "";
        String netoPayment = "";
        String totalOdd = "";
        boolean isSystem = false;

        switch (type) {
            case BETTING:
                Ticket bettingTicket = (Ticket) ticket;

                date = new Date(bettingTicket.getTime());
                sta = TicketStatusUtils.getTicketStatus(activity, bettingTicket.getStatus());
                brutoAmount = bettingTicket.getBrutoAmount();
                netoPayment = bettingTicket.getNetoPayment();
                // isSystem is true when the ticket has a non-null, non-empty systems list; the
                // quota check below then shows "-".
                totalOdd = bettingTicket.getTotalOdd().toString();
                // True when the ticket has systems; combined with the check below, the quota
                // shows "-" in that case.
                isSystem = bettingTicket.getSystems() != null && !bettingTicket.getSystems().isEmpty();

                break;
            case LOTO:
                LotoTicket lotoTicket = (LotoTicket) ticket;

                date = new Date(lotoTicket.getTime());
                sta = TicketStatusUtils.getLotoTicketStatus(activity, lotoTicket.getStatus());
                brutoAmount = lotoTicket.getAmount().toString();
                netoPayment = lotoTicket.getPayment().toString();
                // The quota is the maximum potential payment per unit staked. For example, a
                // maximum of 500 on an amount of 10 gives a quota of 50.
                totalOdd = lotoTicket.getMaxPotentialPayment() / lotoTicket.getAmount() + "";
                // A lotto ticket is a system unless it has at most one parameter equal to the
                // count of picked numbers, e.g. params [6] with 6 numbers is a plain ticket.
                // An empty params list counts as a plain ticket.
                isSystem = !(lotoTicket.getSystem().getParams().size() <= 1 && (lotoTicket.getSystem().getParams().isEmpty() || lotoTicket
                    .getSystem().getParams().get(0) == lotoTicket.getNumbers().size()));

                break;
        }

        // Both cases set date from the ticket's time, taken as epoch milliseconds.
        time.setText(String.format("%s", Constants.dateMonthYearTime.format(date)));

        TextView status = (TextView) view.findViewById(R.id.status);
        // The status matches either the localized resource string or the raw English constant, and
        // that decides the badge colour: winner, lost, or unknown for anything else.
        if (sta.equals(activity.getString(R.string.winner)) || sta.equals("WINNER")) {
            status.setBackgroundResource(R.color.ticket_status_winner);
        } else if (sta.equals(activity.getString(R.string.looser))
            || sta.equals("LOSER")) {
            status.setBackgroundResource(R.color.ticket_status_lost);
        } else {
            status.setBackgroundResource(R.color.ticket_status_unknown);
        }
        status.setText(sta);

        TextView payin = (TextView) view.findViewById(R.id.payin);
        payin.setText(brutoAmount);

        TextView payout = (TextView) view.findViewById(R.id.payout);
        // Losing and active tickets show a payout of "0.0" instead of the ticket's net payment.
        payout.setText(sta.equals(activity.getString(R.string.looser))
            || sta.equals(activity.getString(R.string.active)) ? "0.0" : netoPayment.toUpperCase());

        TextView quota = (TextView) view.findViewById(R.id.quota);
        // Systems and tickets with no total odd show "-" because one overall quota would not
        // describe them.
        quota.setText(totalOdd.equals("") || isSystem ? "-" : totalOdd);

        return view;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Each child view is inflated fresh and convertView is never reused, so no stale content
        // can carry over between tickets.
        View view = null;

        switch (type) {
            case BETTING:

                final Ticket ticket = (Ticket) getGroup(groupPosition);
                final List<Row> rows = ticket.getRows();

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.ticket_history_list_one, parent, false);

                LinearLayout holder = (LinearLayout) view.findViewById(R.id.holder);
                // Clears the holder before one item view per odd is appended to it below.
                holder.removeAllViews();

                for (Row r : rows) {

                    // Only the first odd of each row fills in the match time and name, so several
                    // odds on the same match appear under one heading.
                    boolean first = true;

                    for (Odd o : r.getOdds()) {

                        View row = inflater.inflate(R.layout.ticket_history_item_one, null);
                        TextView time = (TextView) row.findViewById(R.id.time);
                        TextView match_name = (TextView) row.findViewById(R.id.match_name);
                        TextView result = (TextView) row.findViewById(R.id.result);
                        TextView subgame_description = (TextView) row.findViewById(R.id.subgame_description);
                        TextView subgame_name = (TextView) row.findViewById(R.id.subgame_name);
                        TextView quota = (TextView) row.findViewById(R.id.quota);
                        TextView fix = (TextView) row.findViewById(R.id.fix);

                        if (first) {

                            first = false;

                            time.setText(Constants.dateMonthYearFormat.format(new Date(r.getMatch().getStartTime())));
                            // A non-empty special odd value is appended in parentheses. For
                            // example, home "A", visitor "B" and value "2.5" give "A - B(2.5)".
                            match_name.setText(String.format("%s - %s%s",
                                r.getMatch().getHome(),
                                r.getMatch().getVisitor(),
                                o.getSpecialOddValue() != null && !o.getSpecialOddValue().equals("") ? "(" + o.getSpecialOddValue() + ")" : ""));
                        }

                        subgame_description.setText(o.getGame().getName());

                        quota.setText(String.format("%s", o.getOdd()));
                        if (o.getStatus().equals(activity.getString(R.string.winner)) || o.getStatus().equals("WINNER")) {
                            quota.setBackgroundResource(R.color.ticket_status_winner);
                        } else if (o.getStatus().equals(activity.getString(R.string.looser)) || o.getStatus().equals("LOOSER")) {
                            quota.setBackgroundResource(R.color.ticket_status_lost);
                        } else {
                            quota.setBackgroundResource(R.color.ticket_status_unknown);
                        }

                        subgame_name.setText(o.getSubGame().getName());

                        result.setText(r.getMatch().getResult());

                        // Collects the match ids in the first system's rows. A row whose match is
                        // not among them is marked with the fix label, and with no systems every
                        // row is marked.
                        ArrayList<Integer> systemMatches = new ArrayList<>();

                        if (!ticket.getSystems().isEmpty()) {
                            com.cydedor.backend.domain.sport.System system = ticket.getSystems().get(0);
                            List<com.cydedor.backend.domain.sport.Row> rowsSystem = system.getRows();
                            for (com.cydedor.backend.domain.sport.Row sr : rowsSystem) {
                                systemMatches.add(sr.getMatch().getId());
                            }
                        }

                        if (!systemMatches.contains(r.getMatch().getId())) {
                            fix.setText(activity.getString(R.string.fix));
                        }

                        holder.addView(row);
                    }
                }

                TextView quota_total = (TextView) view.findViewById(R.id.quota_total);
                TextView payin = (TextView) view.findViewById(R.id.payin);
                TextView mt = (TextView) view.findViewById(R.id.mt);
                TextView win = (TextView) view.findViewById(R.id.win);
                TextView bonus = (TextView) view.findViewById(R.id.bonus);
                TextView win_plus_bonus = (TextView) view.findViewById(R.id.win_plus_bonus);
                TextView manipulativeExpence = (TextView) view.findViewById(R.id.manipulativeExpence);
                TextView system = (TextView) view.findViewById(R.id.system);
                LinearLayout system_holder = (LinearLayout) view.findViewById(R.id.system_holder);

                String id = ticket.getId();

                // The extra payout-tax rows appear only when the currencyDecimals resource is 8,
                // and the share id then switches to the print id.
                if (activity.getResources().getInteger(R.integer.currencyDecimals) == 8) {

                    view.findViewById(R.id.rows_title_payout_tax).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.rows_win).setVisibility(View.VISIBLE);

                    TextView payout_tax = (TextView) view.findViewById(R.id.payout_tax);
                    TextView w = (TextView) view.findViewById(2131297362);

                    // Amount strings are parsed after the "HRK" suffix is removed. For example,
                    // potential 110, tax 5 and bruto 15 give neto 100. That value goes to
                    // getPayoutTaxGermania, and the shown win is 110 minus its result.
                    double winPlusBonus = Double.valueOf(ticket.getPotentialPayment().replaceAll("HRK", ""));
                    double taxAmount = Double.valueOf(ticket.getTaxAmount().replaceAll("HRK", ""));
                    double brutoAmount = Double.valueOf(ticket.getBrutoAmount().replaceAll("HRK", ""));

                    double neto = winPlusBonus + taxAmount - brutoAmount;
                    double taxGermania = TicketMatchesAdapter.getPayoutTaxGermania(neto);

                    payout_tax.setText(String.format("%.2f HRK", taxGermania));

                    w.setText(String.format("%.2f HRK", winPlusBonus - taxGermania));

                    id = ticket.getPrintId();
                }

                View share = view.findViewById(R.id.share);
                View deleteTicket = view.findViewById(R.id.delete_ticket);
                deleteTicket.setVisibility(View.VISIBLE);
                view.findViewById(R.id.separator5).setVisibility(View.VISIBLE);

                // The share URL is the configured ticket-status base URL followed by the ticket
                // id, or by the print id in the case above.
                final String shareUrl = activity.getResources().getString(R.string.ticket_status_url_website) + id;
                final String finalId = id;
                // Sharing first logs a ShareEvent through AnswersWrapper, then opens the system
                // chooser with the URL as plain text.
                share.setOnClickListener(v -> {

                    final ShareEvent event = new ShareEvent();
                    event.putContentId(finalId);
                    event.putContentType("Ticket");
                    event.putMethod("Scanned ticket");
                    event.putContentName("Sport betting ticket");
                    AnswersWrapper.logShare(event);

                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
                    i.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
                    activity.startActivity(Intent.createChooser(i, "Share URL"));
                });

                // groupPosition is captured by the lambda, so the dialog acts on the position this
                // view was built for.
                deleteTicket.setOnClickListener(v -> showApproveDialog(groupPosition));


                quota_total.setText(ticket.getTotalOdd().toString());
                payin.setText(ticket.getBrutoAmount());
                mt.setText(ticket.getTaxAmount());
                win_plus_bonus.setText(ticket.getPotentialPayment());
                bonus.setText(ticket.getMaxPotentialBonus());
                manipulativeExpence.setText(activity.getString(R.string.tax));
                TicketStatusUtils.getTicketStatus(activity, ticket.getStatus());
                win.setText(ticket.getPotentialPaymentWithoutBonus());

                // The system row appears only when the ticket has systems, and it shows the
                // parameters of the first system.
                if (ticket.getSystems().isEmpty()) {
                    system_holder.setVisibility(View.GONE);
                } else {
                    system_holder.setVisibility(View.VISIBLE);
                    system.setText(ticket.getSystems().get(0).getParams());
                }

                break;
            case LOTO:

                // The lotto detail layout is inflated without a parent, so its root layout params
                // from XML are not applied.
                final LotoTicket lotoTicket = (LotoTicket) getGroup(groupPosition);

                LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater1.inflate(R.layout.ticket_history_loto_item, null);

                GridView numbers = (GridView) view.findViewById(R.id.numbers);
                // The grid is given the picked numbers, the draw's winning numbers and the
                // localized status, which NumbersAdapter uses to render each number.
                numbers.setAdapter(new NumbersAdapter(activity, lotoTicket.getNumbers(), lotoTicket.getOffer().getWinerNumbers(), TicketStatusUtils.getLotoTicketStatus(activity, lotoTicket.getStatus())));
                ViewGroup.LayoutParams layoutParams = numbers.getLayoutParams();
                // The grid height is set explicitly to the rounded-up count of rows of five
                // numbers times ONE_ROW. For example, 7 numbers give 2 rows, and 10 numbers also
                // give 2.
                layoutParams.height = lotoTicket.getNumbers().size() % 5 == 0 ?
                    ((lotoTicket.getNumbers().size() / 5) * ONE_ROW) : (((lotoTicket.getNumbers().size() / 5) + 1) * ONE_ROW);
                numbers.setLayoutParams(layoutParams);


                Button payin_amount = (Button) view.findViewById(R.id.payin_amount);
                TextView payout = (TextView) view.findViewById(R.id.payout);
                TextView round = (TextView) view.findViewById(R.id.round);
                round.setText(lotoTicket.getOffer().getExtraRoundCode());

                payout.setText(String.format("%s%s", lotoTicket.getMaxPotentialPayment(), parent.getContext().getResources().getString(R.string.money_value)));

                payin_amount.setText(String.format("%s%s", lotoTicket.getAmount(), parent.getContext().getResources().getString(R.string.money_value)));
                TextView lotoGame = (TextView) view.findViewById(R.id.loto_game);
                lotoGame.setText(lotoTicket.getOffer().getName());
                TextView drawTime = (TextView) view.findViewById(R.id.draw_time);
                drawTime.setText(Constants.dateMonthYearBraceTime.format(new Date(lotoTicket.getOffer().getTime())));

                share = view.findViewById(R.id.share);
                deleteTicket = view.findViewById(R.id.delete_ticket);
                deleteTicket.setVisibility(View.VISIBLE);
                view.findViewById(R.id.separator5).setVisibility(View.VISIBLE);

                share.setOnClickListener(v -> {
                    String tid = lotoTicket.getTid();
                    // Splits the tid into groups of 4, 5, 4 and the rest, joined by dashes. A
                    // 16-character tid becomes "xxxx-xxxxx-xxxx-xxx"; a tid shorter than 13
                    // characters makes substring throw.
                    tid = tid.substring(0, 4) + "-" + tid.substring(4, 9) + "-"
                        + tid.substring(9, 13) + "-" + tid.substring(13);

                    final ShareEvent event = new ShareEvent();
                    event.putContentId(tid);
                    event.putContentType("Ticket");
                    event.putMethod("Scanned ticket");
                    event.putContentName("Lotto betting ticket");
                    AnswersWrapper.logShare(event);

                    // The lotto share URL uses its own base URL resource followed by the dashed
                    // tid.
                    String shareUrl1 = activity.getResources().getString(R.string.lotto_ticket_status_url_website) + tid;

                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
                    i.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl1);
                    activity.startActivity(Intent.createChooser(i, "Share URL"));
                });

                deleteTicket.setOnClickListener(v -> showApproveDialog(groupPosition));

                LinearLayout systemHolder = (LinearLayout) view.findViewById(R.id.sport);
                // The system row appears only when there is at least one parameter and the first
                // one differs from the count of picked numbers. For example, params [6] with 6
                // numbers is treated as a plain ticket and hidden.
                if (lotoTicket.getSystem().getParams().size() >= 1 && lotoTicket.getSystem().getParams().get(0) != lotoTicket.getNumbers().size()) {
                    systemHolder.setVisibility(View.VISIBLE);
                    TextView sys = (TextView) systemHolder.findViewById(R.id.system);

                    StringBuilder b = new StringBuilder();
                    for (Integer val : lotoTicket.getSystem().getParams()) {
                        b.append(val);
                        b.append("+");
                    }
                    b.append("/");
                    b.append(lotoTicket.getNumbers().size());

                    // The builder produces "p1+p2+/n", and removing the trailing "+/" leaves, for
                    // example, "3+4/8" for params [3, 4] and 8 numbers.
                    sys.setText(b.toString().replaceAll("\\+/", "/"));
                } else {
                    systemHolder.setVisibility(View.GONE);
                }

                break;
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void showApproveDialog(int position) {
        // The dialog is built and shown on the UI thread through the activity, because views may
        // only be created there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_yes_no);

                TextView tv = (TextView) dialog.findViewById(R.id.dialog_title);
                tv.setText(R.string.confirm_delete_ticket);

                Button ok = (Button) dialog.findViewById(R.id.ok);
                ok.setOnClickListener(v -> {
                    // The bounds check guards against a stale position after earlier deletions. If
                    // it fails, nothing is removed and the dialog stays open.
                    if (position < lotoTickets.size()) {
                        LotoTicket ticket = lotoTickets.get(position);
                        // The ticket is removed from the adapter's own list first, then passed to
                        // the activity so it can drop its copy as well.
                        lotoTickets.remove(position);
                        activity.removeLotoTicket(ticket);
                        dialog.dismiss();
                    }
                });
                // Cancel and the close icon both just dismiss the dialog without changing any
                // list.
                Button cancel = (Button) dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(v -> dialog.dismiss());
                ImageView close = (ImageView) dialog.findViewById(R.id.image_close);
                close.setOnClickListener(v -> dialog.dismiss());

                dialog.show();
            }
        });
    }
}

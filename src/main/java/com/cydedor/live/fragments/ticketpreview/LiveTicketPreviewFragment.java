/*
 * Shows the live-betting ticket held by MainLiveActivity as a list, computes total odds, payout,
 * tax and win for the current stake, and submits the ticket as a LivePayinRequest. The stake is
 * kept as text in the static field cash, which several handlers write, and it is parsed with the
 * shared German-locale format before each calculation. calculateData redraws every total from the
 * ticket map and a stake, and swipe removals, amount edits, resume and refresh all feed it.
 * refresh re-reads the ticket and flags subgames carrying an OLD_VALUE property. payinTicket then
 * asks the user to confirm, builds one row per match and starts a LivePayinExecutor, whose running
 * status blocks a second pay-in.
 */
package com.cydedor.live.fragments.ticketpreview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.livepayin.Game;
import com.cydedor.backend.domain.interchange.livepayin.LivePayinRequest;
import com.cydedor.backend.domain.interchange.livepayin.Odd;
import com.cydedor.backend.domain.interchange.livepayin.Row;
import com.cydedor.backend.domain.interchange.livepayin.SubGame;
import com.cydedor.backend.domain.interchange.livepayin.Ticket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.backend.domain.payinexecutors.LivePayinExecutor;
import com.cydedor.common.R;
import com.cydedor.data.models.TrackingEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.events.RefreshTicketEvent;
import com.cydedor.sport.fragments.swipe.SwipeDismissListViewTouchListener;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.LayoutUtils;
import com.cydedor.util.ReportTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveTicketPreviewFragment extends RefreshableFragment {

    @Inject
    UserSessionProvider userProvider;

    /**
     * Static, so every instance shares it. The German locale makes ',' the decimal separator and
     * '.' the grouping mark, which is why stake strings swap '.' for ',' before parsing.
     * onCreateView caps its output at two fraction digits.
     */
    private static NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
    /**
     * Used only for the total odds and shows at most two decimals, e.g. 3.456 becomes 3.46 with
     * the device locale's separator.
     */
    private DecimalFormat df = new DecimalFormat("#.##");

    LiveTicketMatchesAdapter adapter;

    @BindView(R.id.payin_amount)
    Button payin_amount;

    @BindView(R.id.payin)
    TextView payin;

    @BindView(R.id.quota)
    TextView quota;

    @BindView(R.id.matches)
    ListView matches;

    @BindView(R.id.pairs)
    TextView pairs;

    @BindView(R.id.combinations)
    TextView combinations;

    @BindView(R.id.mt)
    TextView mt;

    @BindView(com.cydedor.lucky6.R.id.payout)
    TextView payout;

    @BindView(R.id.win)
    TextView win;

    @BindView(R.id.voucher_choose)
    Spinner voucher_choose;

    @BindView(R.id.bonus_holder)
    View bonus_holder;

    @BindView(R.id.bonus)
    TextView bonus;

    @BindView(R.id.win_plus_bonus)
    TextView win_plus_bonus;

    @BindView(R.id.clear)
    ImageButton clear;

    @BindView(R.id.accept_higher)
    CheckBox acceptHigher;

    @BindView(R.id.accept_lower_and_higher)
    CheckBox acceptLowerAndHigher;

    @BindView(R.id.payin_button)
    Button payin_button;

    @Inject
    ReportTracker reportTracker;

    /**
     * Same map object that MainLiveActivity.getTicket returns, read again in refresh. Each entry
     * pairs a match with the chosen subgame, whose getValue is its odd.
     */
    HashMap<LiveMatch,Subgame> ticket;

    /**
     * Set by refresh when any ticket subgame carries OLD_VALUE. It is cleared when refresh starts
     * and when the pay-in confirmation is accepted.
     */
    boolean hasUncofirmedQuotas;
    SpinnerDialog spinner;

    /**
     * Stake as text. Being static, it outlives the fragment and is shared by all instances;
     * refresh skips the calculation while it is null.
     */
    static String cash;

    public LiveTicketPreviewFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_live_ticket_preview, container, false);

        format.setMaximumFractionDigits(2);

        // Must be read before addListeners, which builds the adapter over this map.
        ticket = ((MainLiveActivity)getActivity()).getTicket();

        rootView.findViewById(R.id.bonus_b).setVisibility(View.GONE);
        // Default stake for the first layout; onResume later picks the single or regular minimum
        // by ticket size.
        LiveTicketPreviewFragment.cash = getString(com.cydedor.R.string.sport_min_cash_regular);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication)getActivity().getApplication()).getApplicationComponent().inject(this);
        addListeners();
        bonus_holder.setVisibility(View.GONE);
        voucher_choose.setVisibility(View.GONE);
        payout_tax_holder = view.findViewById(R.id.payout_tax_holder);
        // The tax row is shown only for country resource 8, the same value calculateData uses to
        // fill payout_tax.
        if(getContext().getResources().getInteger(R.integer.country) == 8) {
            payout_tax_holder.setVisibility(View.VISIBLE);
        }
        payout_tax = (TextView) view.findViewById(R.id.payout_tax);
    }

    TextView payout_tax;
    View payout_tax_holder;

    private void addListeners() {
        final MainLiveActivity activity = (MainLiveActivity)getActivity();

        adapter = new LiveTicketMatchesAdapter((MainLiveActivity)getActivity(), ticket);
        matches.setAdapter(adapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            SwipeDismissListViewTouchListener touchListener =
                    new SwipeDismissListViewTouchListener(
                            matches,
                            new SwipeDismissListViewTouchListener.DismissCallbacks() {
                                @Override
                                public boolean canDismiss(int position) {
                                    return true;
                                }

                                @Override
                                public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                                    // Positions arrive highest first, so removing one does not
                                    // shift the indices still to come. A position past the
                                    // adapter's data ends the loop.
                                    for (int position : reverseSortedPositions) {
                                        if (position >= adapter.data.size()) {
                                            break;
                                        }

                                        LiveMatch match = adapter.data.get(position);
                                        adapter.remove(match);
                                        try {
                                            // The stake is re-read after each removal, e.g. "2.5"
                                            // becomes "2,5" and parses to 2.5. On a parse error
                                            // the exception is printed and the totals stay as they
                                            // were.
                                            double inputCash = format.parse(cash.replaceAll("\\.", ",")).doubleValue();
                                            calculateData(inputCash);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
            matches.setOnTouchListener(touchListener);
        }

        clear.setOnClickListener(v -> {

            CustomEvent ce = new CustomEvent("Clear live ticket");
            ce.putCustomAttribute("Size", ticket.size());
            AnswersWrapper.logCustom(ce);

            // Stake text resets and totals redraw with zero stake before clearTicket runs, so the
            // odds shown still come from the entries in the map.
            LiveTicketPreviewFragment.cash = getString(com.cydedor.R.string.sport_min_cash_single);
            calculateData(0);
            activity.clearTicket();
        });

        payin_amount.setOnClickListener(v -> {
           getInputCash();
        });

        payin.setOnClickListener(v -> {
            getInputCash();
        });

        // Checking either box unchecks the other, so at most one is ticked. The forced uncheck
        // fires that box's listener too, which logs a second event.
        acceptHigher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                acceptLowerAndHigher.setChecked(false);
            }

            CustomEvent ce = new CustomEvent("Accept higher quotas");
            ce.putCustomAttribute("Value", String.valueOf(isChecked));
            AnswersWrapper.logCustom(ce);
        });

        acceptLowerAndHigher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                acceptHigher.setChecked(false);
            }

            CustomEvent ce = new CustomEvent("Accept lower and higher quotas");
            ce.putCustomAttribute("Value", String.valueOf(isChecked));
            AnswersWrapper.logCustom(ce);
        });

        payin_button.setOnClickListener(v -> {
            payinTicket();
        });
    }

    LivePayinExecutor exec;

    /**
     * Checks, in order, the play-blocking resource flag, a live session, a non-empty ticket, a
     * non-zero stake and that no executor is running. Each failure shows a toast (or the amount
     * dialog for zero stake), logs the event with a reason and returns, and only then is the
     * confirmation dialog built.
     */
    private void payinTicket() {

        logClickPayIn();

        CustomEvent ce = new CustomEvent("Live ticket pay in");
        ce.putCustomAttribute("Success", String.valueOf(false));

        MainLiveActivity activity = (MainLiveActivity)getActivity();

        try {
            // Parsed once here, and the confirm handler below captures this value as the ticket
            // amount.
            final double cash2 = format.parse(cash.replaceAll("\\.", ",")).doubleValue();
            double stake = cash2;

            if (getResources().getBoolean(R.bool.allow_ticket_play)) {
                Toast.makeText(getContext(), "Почитувани, Live Bet тикети може да се уплатат само на уплатно место!", Toast.LENGTH_SHORT).show();

                ce.putCustomAttribute("Reason", "Macedonia can not play live bet on app");
                AnswersWrapper.logCustom(ce);

                return;
            }

            if (!userProvider.isSessionAlive()) {
                Toast.makeText(getContext(), getResources().getString(com.cydedor.R.string.must_be_logged_in), Toast.LENGTH_SHORT).show();

                ce.putCustomAttribute("Reason", "Not logged in");
                AnswersWrapper.logCustom(ce);

                return;
            }

            if (activity.getTicket().size() == 0) {
                Toast.makeText(getContext(), getResources().getString(com.cydedor.R.string.no_matches_on_ticket), Toast.LENGTH_SHORT).show();

                ce.putCustomAttribute("Reason", "Empty ticket");
                AnswersWrapper.logCustom(ce);

                return;
            }


            // A zero stake opens the amount dialog instead of paying; the cash "0" set by the
            // payout cap lands here.
            if (stake == 0) {
                getInputCash();
                ce.putCustomAttribute("Reason", "No money specified for pay in");
                AnswersWrapper.logCustom(ce);

                return;
            }


            // exec keeps the last executor, so a tap while its AsyncTask is RUNNING is refused,
            // while a finished one lets a new pay-in start.
            if (exec != null && exec.getStatus().equals(AsyncTask.Status.RUNNING)) {
                Toast.makeText(getContext(), getResources().getString(com.cydedor.R.string.payin_is_ongoing), Toast.LENGTH_SHORT).show();

                ce.putCustomAttribute("Reason", "Previous pay in ongoing");
                AnswersWrapper.logCustom(ce);

                return;
            }


            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirm_layout);


            TextView message = (TextView) dialog.findViewById(R.id.message);


            // The message switches to the changed-odds text only when odds moved and the user has
            // not accepted all changes. The event is logged with this reason even if the user then
            // confirms.
            if (hasUncofirmedQuotas && !acceptLowerAndHigher.isChecked()) {

                message.setText(com.cydedor.R.string.quotas_changed_confirm);

                ce.putCustomAttribute("Reason", "Quotas changed");
                AnswersWrapper.logCustom(ce);

            }
            TextView header = (TextView) dialog.findViewById(R.id.header);


            header.setText(getString(com.cydedor.R.string.changed_quotas_header));

            Button okBtn = (Button) dialog.findViewById(R.id.ok);
            okBtn.setOnClickListener(
                    (view) -> {
                        // Accepting counts as confirming the changed odds.
                        hasUncofirmedQuotas = false;


                        //MAKE REQUEST
                        final LivePayinRequest request = new LivePayinRequest();
                        request.setAcceptUpperOdds(acceptHigher.isChecked());
                        request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                        request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                        request.setAcceptAllOdds(acceptLowerAndHigher.isChecked());
                        request.setLanguageId(getResources().getInteger(com.cydedor.common.R.integer.language));

                        Ticket ticket = new Ticket();
                        ticket.setAmount(stake);
                        ticket.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                        ticket.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                        ticket.setOrigin(3);

                        List<Row> rows = new ArrayList<>();
                        for (Iterator ticketit = activity.getTicket().entrySet().iterator(); ticketit.hasNext(); ) {
                            Map.Entry<LiveMatch, Subgame> obj = (Map.Entry<LiveMatch, Subgame>) ticketit.next();

                            LiveMatch match = obj.getKey();
                            Subgame subgame = obj.getValue();
                            // Clearing these properties drops any OLD_VALUE marker, so the refresh
                            // below no longer flags these entries as changed.
                            subgame.getAdditionalProperties().clear();

                            Row row = new Row();

                            com.cydedor.backend.domain.interchange.livepayin.Match m = new com.cydedor.backend.domain.interchange.livepayin.Match();
                            m.setBetradarMatchId(match.getBetradarMatchId());
                            m.setHome(match.getHome());
                            m.setVisitor(match.getVisitor());
                            m.setSportId(match.getSportId());
                            m.setTelebetMatchId(match.getTelebetMatchId());
                            m.setTime(match.getTime());

                            row.setMatch(m);

                            List<Odd> odds = new ArrayList<>();

                            Odd odd = new Odd();
                            odd.setOdd(subgame.getValue());

                            // getTicketOdds must hold an entry for every match on the ticket;
                            // otherwise o is null and the next line throws.
                            com.cydedor.backend.domain.live.Odd o = activity.getTicketOdds().get(match);
                            Game g = new Game();
                            g.setName(subgame.getName());
                            g.setOddSubtypeId(o.getOddSubtypeId());
                            g.setOddTypeId(o.getOddTypeId());
                            g.setParam(o.getParam());
                            g.setSpecialOddValueType(o.getSpecialOddValueType());

                            odd.setGame(g);
                            SubGame sg = new SubGame();
                            sg.setName(subgame.getName());
                            sg.setFieldType(subgame.getFieldType());

                            odd.setSubGame(sg);

                            // Each row carries exactly one odd, the subgame picked for that match,
                            // so a three-match ticket gives three rows of one odd each.
                            odds.add(odd);

                            row.setOdds(odds);

                            rows.add(row);
                        }


                        ticket.setRows(rows);

                        request.setTicket(ticket);

                        // Redraws the list and totals before the spinner appears. exec is stored
                        // so that the RUNNING check above can see it.
                        refresh(null);
                        spinner = new SpinnerDialog(getActivity());
                        spinner.show();
                        exec = new LivePayinExecutor(activity, request, spinner);
                        exec.execute();

                        dialog.dismiss();
                    }
            );
            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(
                    (view) -> dialog.dismiss()
            );

            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            close.setOnClickListener(
                    (view) -> dialog.dismiss()
            );

            dialog.show();

        } catch (ParseException e) {
            // Reached when cash cannot be parsed by the German format; any spinner left from an
            // earlier pay-in is dismissed.
            if (spinner != null)
                spinner.dismiss();
            Toast.makeText(getContext(), getString(com.cydedor.R.string.error_money_format), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends a tracking event for the pay-in tap. Any exception is printed, so tracking failures do
     * not stop the pay-in.
     */
    private void logClickPayIn() {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "klik na dugme uplati";
            event.module = "UZIVO KLADJENJE";

            reportTracker.sendEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // Resume always replaces any typed stake with the minimum for the ticket size. Exactly one
        // match uses the single minimum; zero or several matches use the regular one.
        if (ticket.size() == 1) {
            LiveTicketPreviewFragment.cash = getString(com.cydedor.R.string.sport_min_cash_single);
        } else {
            LiveTicketPreviewFragment.cash = getString(com.cydedor.R.string.sport_min_cash_regular);
        }

        // Turns ',' into '.' for Double.parseDouble, e.g. "1,5" becomes 1.5; this parse does not
        // use the German format.
        calculateData(Double.parseDouble(cash.replaceAll(",", "\\.")));
    }

    /**
     * Multiplies the odds of every entry into v, e.g. 1.5 × 2.0 = 3.0, and with pay 2 the payout
     * is 6.0. An empty ticket leaves v at 1, so the payout equals the stake.
     */
    private void calculateData(double pay) {
        // Does nothing until ButterKnife has bound the views.
        if (quota != null) {
            double v = 1;

            for (Map.Entry<LiveMatch, Subgame> pair : ticket.entrySet()) {
                v *= pair.getValue().getValue();
            }

            quota.setText(df.format(v));

            double payout = v * pay;
            double bon = 0;

            double tax_payout = 0;

            // For country 8 with a payout above the stake, the tax comes from getPayoutTaxGermania
            // applied to the payout minus 95% of the stake, e.g. 6 − 0.95 × 2 = 4.1. Otherwise
            // country 8 shows zero tax.
            if(getContext().getResources().getInteger(R.integer.country) == 8 && payout > pay){
                tax_payout = TicketMatchesAdapter.getPayoutTaxGermania(payout - 0.95 * pay);
                payout_tax.setText(String.format("%s%s", format.format(tax_payout), getResources().getString(com.cydedor.R.string.money_value)));
            }else if(getContext().getResources().getInteger(R.integer.country) == 8){
                payout_tax.setText(String.format("%s%s", format.format(0), getResources().getString(com.cydedor.R.string.money_value)));
            }

            // Country 2 takes 10% of the profit, (6 − 2) × 0.1 = 0.4, shown in mt. Every other
            // country shows 0 in mt but keeps any country 8 tax in tax_payout.
            if(getContext().getResources().getInteger(R.integer.country) == 2 && payout > pay){
                tax_payout = (payout - pay)*0.1;
                mt.setText(String.format("%s%s", format.format((payout - pay)*0.1), getResources().getString(com.cydedor.R.string.money_value)));
            }else{
                mt.setText(String.format("%s%s", format.format(0), getResources().getString(com.cydedor.R.string.money_value)));
            }

            // Rounds to cents, e.g. 6.004 becomes 6.0; tax_payout is not rounded.
            payout = ((double) Math.round(payout * 100)) / 100d;

            // payout shows the amount after tax, 6 − 0.4 = 5.6 in the example, while win and
            // win_plus_bonus show the untaxed rounded payout. bon stays 0, so bonus always reads
            // 0.
            this.payout.setText(String.format("%s%s", format.format(payout - tax_payout), getResources().getString(com.cydedor.R.string.money_value)));
            payin.setText(String.format("%s%s", format.format(pay), getResources().getString(com.cydedor.R.string.money_value)));
            payin_amount.setText(String.format("%s%s", format.format(pay), getResources().getString(com.cydedor.R.string.money_value)));
            this.win_plus_bonus.setText(String.format("%s%s", format.format(payout + bon), getResources().getString(com.cydedor.R.string.money_value)));
            bonus.setText(String.format("%s%s", format.format(bon), getResources().getString(com.cydedor.R.string.money_value)));
            win.setText(String.format("%s%s", format.format(payout), getResources().getString(com.cydedor.R.string.money_value)));
            // There is one entry per match and one combination, so combinations reads 1 for any
            // non-empty ticket and 0 when it is empty.
            pairs.setText(ticket != null ? ticket.size() + "" : "0");
            combinations.setText(ticket != null && ticket.size() > 0 ? "1" : "0");

            // Payouts above this cap reset the stake to zero; the recursive call cannot
            // loop because with pay 0 the check is skipped.
            double newPayout = 50000000D;

            if (pay != 0 && newPayout < payout) {
                Toast.makeText(getContext(), getString(com.cydedor.R.string.limit_reached), Toast.LENGTH_SHORT).show();

                // The stake text "0" makes later parses yield 0, so the next pay-in tap opens the
                // amount dialog.
                LiveTicketPreviewFragment.cash = "0";
                calculateData(0);
            }

        }
    }


    /**
     * Opens the stake dialog prefilled with cash, caret at its end, and forces the keyboard up. OK
     * stores the edited text and recalculates.
     */
    private void getInputCash() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cach_input);
        final EditText input = (EditText) dialog.findViewById(R.id.input);

        input.setText(cash);
        input.setSelection(LiveTicketPreviewFragment.cash.length());
        Button okBtn = (Button) dialog.findViewById(R.id.ok);


        // The IME Done action acts as a tap on OK.
        input.setOnEditorActionListener((v, actionId, event1) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                okBtn.performClick();

                return true;
            }
            return false;
        });

        okBtn.setOnClickListener(
                (view) -> {
                    try {
                        // '.' becomes ',' so the German parse reads it as a decimal point: "10.5"
                        // → "10,5" → 10.5. cash takes the text before parsing, so on a
                        // ParseException the typed text stays in cash and only a toast is shown.
                        LiveTicketPreviewFragment.cash = input.getText().toString().replaceAll("\\.", ",");
                        double inputCash = format.parse(LiveTicketPreviewFragment.cash).doubleValue();

                        CustomEvent ce = new CustomEvent("Changed pay in value live betting");
                        ce.putCustomAttribute("Cash", inputCash);
                        AnswersWrapper.logCustom(ce);

                        calculateData(inputCash);
                    } catch (ParseException e) {
                        Toast.makeText(getContext(), getContext().getString(com.cydedor.R.string.invalid_money_amount), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both success and failure, before the dialog is dismissed.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(1, 0);

                    dialog.dismiss();
                }
        );

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(
                (view) -> dialog.dismiss()
        );

        dialog.show();
        // The background bitmap loads asynchronously and is applied once ready, after the dialog
        // is already showing.
        ImageLoader.getInstance().loadImage("drawable://" + R.drawable.dialog_bg, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                LayoutUtils.setBackground(dialog.findViewById(R.id.popup_root), new BitmapDrawable(
                        getResources(), loadedImage));

            }
        });

        input.requestFocus();

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }


    /**
     * Re-reads the ticket from the activity, rebuilds the adapter, flags hasUncofirmedQuotas if
     * any subgame carries OLD_VALUE, then recalculates from cash. It does nothing while
     * getActivity is null.
     */
    @Override
    public void refresh(RefreshFragmentEvent event) {
        MainLiveActivity activity = (MainLiveActivity) getActivity();
        if (activity != null) {
            ticket = activity.getTicket();

            hasUncofirmedQuotas = false;

            if (ticket != null && matches != null) {
                adapter = new LiveTicketMatchesAdapter((MainLiveActivity) getActivity(), ticket);
                matches.setAdapter(adapter);

                // Only fills a missing stake; an existing cash value is kept whatever the ticket
                // size.
                if (ticket.size() == 1 && cash == null) {
                    cash = getString(com.cydedor.R.string.sport_min_cash_single);

                }

                for (Iterator ticketit = ticket.entrySet().iterator(); ticketit.hasNext(); ) {
                    Map.Entry<LiveMatch, Subgame> obj = (Map.Entry<LiveMatch, Subgame>) ticketit.next();

                    // One marked entry is enough, so the scan stops at the first.
                    if (obj.getValue().getAdditionalProperties().containsKey("OLD_VALUE")) {
                        hasUncofirmedQuotas = true;
                        break;
                    }
                }
            }

            // cash is parsed as it stands with the German format, without the '.' to ',' swap used
            // elsewhere. Parse and calculation errors are only logged.
            try {
                if (cash != null)
                    calculateData(format.parse(cash).doubleValue());
            } catch (Exception e) {
                Log.e(LiveTicketPreviewFragment.class.getName(), "Error on live ticket calculation: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        MainLiveActivity activity = (MainLiveActivity) getActivity();
        if (activity != null) {
            // When visible, hides the sports bar and ticket button and refreshes; when hidden,
            // shows them again. This is skipped while no activity is attached.
            if (isVisibleToUser) {
                activity.hideSportsBar();
                activity.hideTicketPreviewButton();
                refresh(null);
            } else {
                activity.showSportsBar();
                activity.showHideTicketButton();
            }
        }
    }

    /**
     * EventBus delivers RefreshTicketEvent here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChangedQuotas(RefreshTicketEvent event) {
        event.getChangedQuotas();

        for (Iterator iterator = ticket.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<LiveMatch, Subgame> subgame = (Map.Entry<LiveMatch, Subgame>) iterator.next();
        }
    }
}

/*
 * Shows the hosting activity's ticket and derives its quota, tax, win and payout figures into a
 * TicketCalculation, then renders them in footer views. It also submits the ticket for pay-in. The
 * stake is kept as text in cash and reparsed with a German-locale NumberFormat whenever figures
 * change; calculateData must run before showData, which only reads the calculation. refresh
 * rebuilds the list adapter and the voucher chooser, and onResume resets the stake to a minimum.
 * payinTicket validates and confirms, then makePayin builds the request through calculateTicket
 * and starts either a session pay-in task or a fast pay-in task. showOddsChangedDialog retries
 * through the static instance with the odds-change check disabled.
 */
package com.cydedor.euro2016.fragments.ticketpreview;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCalculation;
import com.cydedor.backend.domain.interchange.FastTicketRequest;
import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;
import com.cydedor.backend.domain.interchange.sportpayin.Odd;
import com.cydedor.backend.domain.interchange.sportpayin.Row;
import com.cydedor.backend.domain.interchange.sportpayin.TicketPayinRequest;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.Voucher;
import com.cydedor.backend.domain.payinexecutors.FastTicketPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.SportTicketPayinExecutor;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.sport.LimitCalculator;
import com.cydedor.sport.fragments.swipe.SwipeDismissListViewTouchListener;
import com.cydedor.sport.fragments.ticketpreview.VoucherAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TicketPreviewFragment extends RefreshableFragment {

    /**
     * Set by the members injector during onViewCreated; it is null before that, so refresh and
     * pay-in must not run earlier.
     */
    @Inject
    UserSessionProvider userProvider;

    private SpinnerDialog spinner;

    /**
     * These two buttons and the clear button are bound but hidden in addListeners.
     */
    @BindView(R.id.accept)
    Button regular_ticket;

    @BindView(R.id.save)
    Button system_ticket;

    @BindView(R.id.matches)
    ListView matches;

    @BindView(R.id.voucher_layout)
    View systemChooser;

    @BindView(R.id.fixes)
    TextView fixes;

    @BindView(R.id.clear)
    ImageButton clear;

    /**
     * Unlike the annotated fields, these are looked up by hand in getFooterViews, and they stay
     * null until addListeners runs.
     */
    TextView pairs;
    TextView combinations;
    TextView payin;
    TextView mt;
    TextView quota;
    TextView bonus;
    TextView win;
    TextView win_plus_bonus;
    TextView payout;

    Button payin_amount;
    Button payin_button;

    private Spinner voucher_choose;
    private TicketCalculation calculation = new TicketCalculation();

    /**
     * The stake as text, with either a dot or a comma. Dots are turned into commas before parsing
     * because the German format reads the comma as the decimal separator, so "1.5" becomes "1,5",
     * which parses to 1.5.
     */
    private String cash;
    /**
     * Holds only the last session pay-in task; payinTicket checks its status to refuse a second
     * submit while it runs.
     */
    private SportTicketPayinExecutor exec;

    /**
     * Static and shared by every instance; onCreateView caps it at two fraction digits, so
     * 1234.567 formats as "1.234,57".
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    /**
     * Static so the static dialog can set it; calculateTicket reads and resets it, so only the
     * next request skips the odds check.
     */
    private static boolean oddsChangedConfirm = false;

    private TicketMatchesAdapter adapter;

    private ArrayList<Special> ticket;

    private Voucher selectedVoucher;

    /**
     * Uses the default locale, so the quota may use a different decimal separator than the money
     * fields formatted with format.
     */
    private DecimalFormat df = new DecimalFormat("#.##");

    /**
     * Orders vouchers by expire time from latest to earliest, because rhs is compared to lhs.
     */
    private Comparator<Voucher> comparator = new Comparator<Voucher>() {
        public int compare(Voucher lhs, Voucher rhs) {
            return (rhs.getExpireTime().compareTo(lhs.getExpireTime()));
        }
    };
    /**
     * The most recently created fragment; showOddsChangedDialog has no fragment of its own and
     * calls makePayin on this one.
     */
    private static TicketPreviewFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_ticket_preview, container, false);

        format.setMaximumFractionDigits(2);
        instance = this;

        cash = getString(R.string.sport_min_cash_regular);
        // The activity's own list, not a copy; the adapter and the pay-in request read the same
        // list.
        ticket = ((AntepostActivity) getActivity()).getTicket();

        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        addListeners(getView());
        // Collapses the separator to zero height while keeping it in the layout.
        view.findViewById(R.id.voucher_separator).getLayoutParams().height = 0;
    }

    private void addListeners(View rootView) {

        regular_ticket.setVisibility(View.GONE);
        system_ticket.setVisibility(View.GONE);
        clear.setVisibility(View.GONE);

        // Swipe-to-dismiss is installed only on API level 12 and above; older devices get no swipe
        // removal.
        if (Build.VERSION.SDK_INT >= 12) {
            matches.setOnTouchListener(new SwipeDismissListViewTouchListener(matches,
                    new SwipeDismissListViewTouchListener.DismissCallbacks() {
                        public boolean canDismiss(int position) {
                            return true;
                        }

                        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                            // For each dismissed position, the adapter's list, which is the ticket
                            // itself, is emptied and the activity is told to update the ticket.
                            // The figures are then recomputed from the current stake.
                            for (int position : reverseSortedPositions) {
                                adapter.clearData();
                                adapter.notifyDataSetChanged();
                                ((AntepostActivity)getActivity()).removeMatchFromTicket();
                                try {
                                    double inputCash = format.parse(cash.replaceAll("\\.", ",")).doubleValue();
                                    calculateData(inputCash);
                                    showData();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }));
        }

        getFooterViews(rootView);
        payin_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInputCash();
            }
        });
        payin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payinTicket();
            }
        });
        payin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInputCash();
            }
        });
        voucher_choose.setVisibility(View.GONE);
    }

    /**
     * Multiplies the odds of every non-null pick and rounds the product to two decimals; for
     * example, 1.7 × 1.7 × 1.7 = 4.913 becomes 4.91. The payout without bonus is quota × stake
     * minus the payin tax amount, so a stake of 100 with a tax of 5 gives 491 − 5 = 486. If ticket
     * is null, nothing is updated.
     */
    private void calculateData(double pay){
        double totalQuota = 1;
        if(ticket != null){
            for (Special special : ticket) {
                if(special != null)
                    totalQuota = totalQuota * special.getOdd();
            }
            totalQuota = (double) Math.round(totalQuota*100) / 100;
            // The tax here is 5% of the new bruto payin pay.
            if(getContext().getResources().getInteger(R.integer.gameLucky6) == 8) {
                calculation.setPayinTaxAmountProcent(5.0);
                calculation.setPayinTaxProcent(pay * 0.05);
            }
            calculation.setBrutoPayinAmount(pay);
            calculation.setQuota(totalQuota);
            calculation.setPayoutBrutoWithoutBonus((calculation.getQuota() * pay)-calculation.getPayinTaxProcent());

            // One combination per pick, and the ticket is always treated as non-system.
            calculation.setCombinationNumber(ticket.size());
            calculation.setIsSystem(false);
            calculation.setSystem(null);

            // A zero stake skips the limit check, so the recursive call with 0 below ends after
            // one level. When the payout plus bonus exceeds the limit LimitCalculator gives for
            // this pick count, the stake is reset to zero and the figures are recomputed.
            if(pay != 0d) {
                double payoutTotal = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();
                double newPayout = LimitCalculator.calculateLimit(ticket.size(), payoutTotal);
                if(newPayout < payoutTotal) {
                    Toast.makeText(getContext(), getString(R.string.limit_reached), Toast.LENGTH_SHORT).show();
                    cash = "0";
                    calculateData(0);
                }
            }
        }
    }

    /**
     * Renders the current calculation without recomputing it. Money values are shown in the German
     * format followed by the currency string, so 1234.5 shows as "1.234,5" plus that string.
     */
    public void showData(){

        double payoutTotal = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();
        // Rounds to cents before display: 486.004 becomes 486.0.
        payoutTotal = Math.round(payoutTotal*100D)/100D;

        // The tax line shows the payout tax for one resource value and the payin tax for every
        // other value.
        if(getContext().getResources().getInteger(R.integer.gameLucky6) == 2) {
            mt.setText(String.format("%s%s",format.format(calculation.getPayoutTaxAmountProcent()),getResources().getString(R.string.money_value)));
        }
        else {
            mt.setText(String.format("%s%s",format.format(calculation.getPayinTaxProcent()),getResources().getString(R.string.money_value)));
        }


        payin.setText(String.format("%s%s", format.format(calculation.getBrutoPayinAmount()),getResources().getString(R.string.money_value)));
        // The net stake is the gross stake minus the payin tax.
        payin_amount.setText(String.format("%s%s", format.format(calculation.getBrutoPayinAmount() - calculation.getPayinTaxProcent()),getResources().getString(R.string.money_value)));
        quota.setText(df.format(calculation.getQuota()));
        bonus.setText(String.format("%s%s", format.format(calculation.getBonusAmount()),getResources().getString(R.string.money_value)));
        win.setText(String.format("%s%s", format.format(calculation.getPayoutBrutoWithoutBonus()),getResources().getString(R.string.money_value)));


        win_plus_bonus.setText(String.format("%s%s", format.format(payoutTotal),getResources().getString(R.string.money_value)));
        combinations.setText(String.format("%d",calculation.getCombinationNumber()));
        // The final payout is the rounded total minus the payout tax.
        payout.setText(String.format("%s%s", format.format(payoutTotal - calculation.getPayoutTaxAmountProcent()),getResources().getString(R.string.money_value)));
        pairs.setText(String.format("%d", ticket.size()));
    }

    /**
     * Opens a dialog to enter the stake, prefilled with cash and with the cursor at its end.
     * Choosing a manual stake drops any voucher: the field is nulled and the chooser returns to
     * entry 0, which its listener ignores.
     */
    private void getInputCash() {
        selectedVoucher = null;
        voucher_choose.setSelection(0, true);
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.input_dialog);
        final EditText input = (EditText)dialog.findViewById(com.cydedor.common.R.id.input);
        input.setText(cash);
        input.setSelection(cash.length());
        final Button ok = (Button)dialog.findViewById(com.cydedor.common.R.id.ok);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Lets the keyboard's Done key act exactly like the OK button.
                    ok.performClick();
                    handled = true;
                }
                return handled;
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The entry is rounded to a whole amount, and cash keeps that integer text;
                    // for example, "12,6" becomes 12.6, then 13, then "13". On a parse error the
                    // old stake remains, a toast is shown, and the dialog still closes.
                    cash = input.getText().toString().replaceAll("\\.", ",");
                    double inputCash = format.parse(cash).doubleValue();
                    inputCash = Math.round(inputCash);
                    cash = String.valueOf((long) inputCash);
                    calculation.setBrutoPayinAmount(inputCash);
                    calculateData(inputCash);
                    showData();

                } catch (ParseException e) {
                    Toast.makeText(getContext(), getContext().getString(R.string.not_valid_cash), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        Button cancel = (Button)dialog.findViewById(com.cydedor.common.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        input.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the field can be typed in at once.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Refuses to start while the last session task is running, and refuses an empty ticket. A
     * parse error in cash dismisses any spinner and shows a format error.
     */
    private void payinTicket() {
        try {

            if(exec != null && exec.getStatus().equals(AsyncTask.Status.RUNNING)) {
                Toast.makeText(getContext(), getResources().getString(R.string.payin_is_ongoing), Toast.LENGTH_SHORT).show();
            }
            else {
                this.cash = this.cash.replaceAll("\\.", ",");

                if(ticket.size() == 0) {
                    Toast.makeText(getContext(),getResources().getString(R.string.no_matches_on_ticket), Toast.LENGTH_SHORT).show();
                    return;
                }

                double payinAmount = format.parse(cash).doubleValue();
                // A logged-in user with a zero stake is sent to the stake dialog; any other stake
                // needs confirmation before makePayin. Without a session, the figures are
                // recomputed and the pay-in starts at once.
                if(userProvider.isSessionAlive()) {
                    if (payinAmount == 0) {
                        getInputCash();
                    } else {
                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.no_voucher_dialog);
                        Button ok = (Button) dialog.findViewById(com.cydedor.common.R.id.ok);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                makePayin();
                                dialog.dismiss();
                            }
                        });
                        Button cancel = (Button) dialog.findViewById(com.cydedor.common.R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
                else {
                    calculateData(payinAmount);
                    makePayin();
                }
            }

        } catch (ParseException e) {
            if(spinner != null) spinner.dismiss();
            Toast.makeText(getContext(), getString(R.string.error_money_format), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the request from the current stake, voucher and picks. If cash fails to parse, the
     * stake falls back to 0 and the stack trace is printed.
     */
    private TicketPayinRequest calculateTicket() {

        double payinAmount = 0;
        try {
            payinAmount = format.parse(cash.replaceAll("\\.", ",")).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        TicketPayinRequest request = new TicketPayinRequest();
        // The odds check is turned off only right after the user confirms changed odds, and the
        // flag is cleared here so later requests check again.
        if(oddsChangedConfirm) {
            request.setCheckOddChange(false);
            oddsChangedConfirm = false;
        }
        else request.setCheckOddChange(true);
        request.setVoucherId(selectedVoucher != null ? selectedVoucher.getId() : null);

        ExternalWebTicket externalWebTicket = new ExternalWebTicket();
        // A selected voucher's amount replaces the typed stake.
        externalWebTicket.setAmount(selectedVoucher != null ? selectedVoucher.getAmount() : payinAmount);

        externalWebTicket.setOrigin(3);

        List<Row> rows = new ArrayList<Row>();
        // Each pick becomes one Row holding exactly one Odd, which carries the pick's game,
        // subgame and odd value.
        for (Special special : ticket) {
            Row row = new Row();
            row.setMatchNumber(special.getMatchNumber());
            List<Odd> odds = new ArrayList<>();
            Odd odd = new Odd();
            odd.setBettingGameId(special.getGameId());
            odd.setOdd(special.getOdd());
            odd.setBettingSubGameId(special.getSubGameId());
            odds.add(odd);
            row.setOdds(odds);
            rows.add(row);
        }
        externalWebTicket.setRows(rows);

        // Session and user ids are attached only for a live session when the lucky6 flag is false.
        if(userProvider.isSessionAlive() && !getResources().getBoolean(R.bool.lucky6)) {
            request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
        }
        else {
            FastTicketRequest fastTicketRequest = new FastTicketRequest();
            fastTicketRequest.setExternalWebTicket(externalWebTicket);
            fastTicketRequest.getAdditionalProperties().put("ACTUAL_TICKET", ticket);
        }
        request.setLanguageId(getResources().getInteger(R.integer.languageId));
        request.setExternalWebTicket(externalWebTicket);
        return request;
    }

    /**
     * The session task is used only for a live session when the lucky6 flag is false; every other
     * case attaches the picks under "ACTUAL_TICKET" and runs the fast pay-in task. Only the
     * session task is stored in exec, so only that one is seen by payinTicket's running check.
     */
    private void makePayin() {
        TicketPayinRequest request = calculateTicket();

        if(request.getExternalWebTicket() == null) {
            Toast.makeText(getContext(), getString(R.string.please_select_system), Toast.LENGTH_SHORT).show();
        }
        else {
            if(userProvider.isSessionAlive() && !getResources().getBoolean(R.bool.lucky6)) {
                if (userProvider.isSessionAlive() && !getResources().getBoolean(R.bool.lucky6)) {
                    request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                    request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                    request.setLanguageId(getResources().getInteger(R.integer.languageId));
                    request.setExternalWebTicket(request.getExternalWebTicket());

                    // The spinner is created before the task and handed to it, and payinTicket
                    // dismisses it on a parse error.
                    spinner = new SpinnerDialog(getContext());
                    spinner.show();
                    exec = new SportTicketPayinExecutor((BaseActivity) getActivity(), request, spinner);
                    exec.execute();
                } else {
                    FastTicketRequest fastTicketRequest = new FastTicketRequest();
                    fastTicketRequest.setExternalWebTicket(request.getExternalWebTicket());
                    fastTicketRequest.getAdditionalProperties().put("ACTUAL_TICKET", ticket);

                    spinner = new SpinnerDialog(getContext());
                    spinner.show();
                    new FastTicketPayinExecutor(getActivity(), fastTicketRequest, spinner).execute();
                }
            }
            else {
                FastTicketRequest fastTicketRequest = new FastTicketRequest();
                fastTicketRequest.setExternalWebTicket(request.getExternalWebTicket());
                fastTicketRequest.getAdditionalProperties().put("ACTUAL_TICKET", ticket);

                spinner = new SpinnerDialog(getContext());
                spinner.show();
                new FastTicketPayinExecutor(getActivity(), fastTicketRequest, spinner).execute();
            }
        }
    }

    /**
     * Must run before any listener is set, because addListeners uses the buttons it fills. The
     * chooser starts hidden, and refresh decides whether to show it.
     */
    private void getFooterViews(View rootView) {
        voucher_choose = (Spinner)rootView.findViewById(R.id.voucher_choose);
        voucher_choose.setVisibility(View.GONE);

        pairs = (TextView)rootView.findViewById(R.id.pairs);
        combinations = (TextView)rootView.findViewById(R.id.combinations);
        quota = (TextView)rootView.findViewById(R.id.quota);
        payin = (TextView)rootView.findViewById(com.cydedor.common.R.id.payin);
        mt = (TextView)rootView.findViewById(R.id.mt);
        win = (TextView)rootView.findViewById(R.id.win);
        bonus = (TextView)rootView.findViewById(R.id.bonus);
        win_plus_bonus = (TextView)rootView.findViewById(R.id.win_plus_bonus);
        payin_amount = (Button)rootView.findViewById(com.cydedor.common.R.id.payin_amount);
        // This id comes from a different resource package than the other footer views.
        payout = (TextView)rootView.findViewById(com.cydedor.lucky6.R.id.payout);
        payin_button = (Button)rootView.findViewById(R.id.button_payin);
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        // matches is null until the view is bound, so an early refresh does nothing. Each later
        // call builds a new adapter over the same ticket list and recomputes the figures from
        // cash.
        if(matches != null) {
            adapter = new TicketMatchesAdapter(ticket);
            matches.setAdapter(adapter);

            // refresh all data on ticket
            try {
                calculateData(format.parse(cash.replaceAll("\\.", ",")).doubleValue());
                showData();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The chooser is shown only for a live session when the space flag is set and the user
            // has vouchers; every other case hides it.
            if(userProvider.isSessionAlive() && getContext().getResources().getBoolean(R.bool.space)) {
                voucher_choose.setVisibility(View.VISIBLE);
                final List<Voucher> vouchers = userProvider.getUser().getDashboardInfo().getVouchers();
                if(vouchers != null && !vouchers.isEmpty()) {
                    VoucherAdapter adapter = new VoucherAdapter(getActivity(), vouchers);
                    voucher_choose.setAdapter(adapter);
                    voucher_choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Entry 0 is not a voucher, so list indexes are shifted by one:
                            // position 2 selects vouchers.get(1). The voucher's amount becomes the
                            // stake, with its dot changed to a comma.
                            if(position != 0) {
                                selectedVoucher = vouchers.get(position - 1);
                                cash = selectedVoucher.getAmount().toString().replaceAll("\\.", ",");
                                calculateData(selectedVoucher.getAmount());
                                showData();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                else {
                    voucher_choose.setVisibility(View.GONE);
                }
            }
            else {
                voucher_choose.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // After posting the refresh event, the stake is reset to the single minimum for a one-pick
        // ticket and to the regular minimum otherwise.
        EventBus.getDefault().post(new RefreshFragmentEvent());
        try {
            if(ticket.size() == 1) {
                cash = getString(R.string.sport_min_cash_single);
            }
            else {
                cash = getString(R.string.sport_min_cash_regular);
            }
            // Parsing here only checks the text, and the result is discarded; showData renders the
            // calculation already held, which is not recomputed from the new stake.
            format.parse(cash).doubleValue();
            showData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Static so it can be shown from outside the fragment. OK sets the flag before calling
     * makePayin on the last created fragment, so that request goes out without the odds check.
     * Cancel leaves the flag false.
     */
    public static void showOddsChangedDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_voucher_dialog);
        TextView message = (TextView) dialog.findViewById(com.cydedor.common.R.id.message);
        message.setText(context.getString(R.string.confirm_odds_changed));
        Button ok = (Button) dialog.findViewById(com.cydedor.common.R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                oddsChangedConfirm = true;
                instance.makePayin();
            }
        });
        Button cancel = (Button) dialog.findViewById(com.cydedor.common.R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }
}

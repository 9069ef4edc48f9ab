/*
 * Shows the sports ticket held by MainActivity as a reorderable, swipe-to-delete list and computes
 * the stake, quota, winnings, bonus and taxes it displays, then submits the ticket through a payin
 * executor. The match-to-selections map is shared with the activity and wrapped by a
 * TicketMatchesAdapter. Regular tickets are calculated in calculateData, while system tickets are
 * calculated by the adapter. Results go into one TicketCalculation object, and only showData
 * writes them to the labels. The bonus comes back later: calculateData sends the ticket as JSON to
 * a script in a hidden WebView, the script answers through CustomJS.returnValue, and that callback
 * stores the bonus and redraws. The map must be fetched in onCreateView before onViewCreated
 * builds the listeners, the WebView and the adapter.
 */
package com.cydedor.sport.fragments.ticketpreview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCalculation;
import com.cydedor.backend.domain.interchange.FastTicketRequest;
import com.cydedor.backend.domain.interchange.sportpayin.BonusRow;
import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;
import com.cydedor.backend.domain.interchange.sportpayin.Odd;
import com.cydedor.backend.domain.interchange.sportpayin.Row;
import com.cydedor.backend.domain.interchange.sportpayin.TicketPayinRequest;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.Voucher;
import com.cydedor.backend.domain.payinexecutors.FastTicketPayinExecutor;
import com.cydedor.backend.domain.payinexecutors.OddsChangedEvent;
import com.cydedor.backend.domain.payinexecutors.SportTicketPayinExecutor;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.SetToSystemTicketEvent;
import com.cydedor.livebet.dialogs.InfoDialog;
import com.cydedor.sport.LimitCalculator;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.SetExternalWebTicket;
import com.cydedor.sport.event.ShowDataEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LayoutUtils;
import com.cydedor.util.ReportTracker;
import com.cydedor.util.SpecialType;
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

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketPreviewFragment extends RefreshableFragment {

    @BindView(R.id.voucher_choose)
    Spinner voucher_choose;

    @BindView(R.id.regular_ticket)
    Button regular_ticket;

    @BindView(R.id.system_ticket)
    Button system_ticket;

    @BindView(R.id.matches)
    RecyclerView matches;

    @BindView(R.id.clear)
    ImageButton clear;

    @BindView(R.id.payin_amount)
    Button payin_amount;

    @BindView(R.id.payin)
    TextView payin;

    @BindView(R.id.win)
    TextView win;

    @BindView(R.id.win_plus_bonus)
    TextView win_plus_bonus;

    @BindView(R.id.quota)
    TextView quota;

    @BindView(R.id.bonus)
    TextView bonus;

    @BindView(R.id.combinations)
    TextView combinations;

    /**
     * This view is bound from a different resource class than the others, so the id must still
     * exist in tab_ticket_preview or ButterKnife cannot bind it.
     */
    @BindView(com.cydedor.lucky6.R.id.payout)
    TextView payout;

    @BindView(R.id.pairs)
    TextView pairs;

    @BindView(R.id.payin_button)
    Button payin_button;

    @BindView(R.id.payout_tax)
    TextView payout_tax;

    @BindView(R.id.payout_tax_holder)
    View payout_tax_holder;

    @BindView(R.id.mt)
    TextView mt;

    /**
     * The current stake is kept as text in German number style, with a comma as the decimal mark.
     * Every reader turns dots into commas before parsing with format, so "2.5" and "2,5" both give
     * 2.5. The text is reset to the minimum-stake string resources on clear and in onResume.
     */
    private String cash;

    /**
     * Maps each match to its selected subgames. It is the activity's own map, so clearing it or
     * removing a match here also changes the activity's ticket. The first subgame of each match
     * drives the regular quota, and a match with more than one subgame makes the ticket multisign.
     */
    private HashMap<Match, ArrayList<BettingSubgame>> ticket;

    /**
     * This WebView is never attached to the layout. It only hosts the bonus script that
     * calculateData calls and that answers through CustomJS.
     */
    private WebView webView;

    private TicketMatchesAdapter adapter;

    private SpinnerDialog spinner;

    private CustomWebViewClient customWebViewClient;

    /**
     * The voucher picked in the spinner. When it is set, calculateTicket uses its id and its
     * amount instead of the typed stake. getInputCash clears it.
     */
    private Voucher selectedVoucher;

    /**
     * The last logged-in payin task. payinTicket checks whether it is still running and, if so,
     * refuses a second payin. Fast payins are not stored here.
     */
    private SportTicketPayinExecutor exec;

    @Inject
    UserSessionProvider userProvider;

    @Inject
    ReportTracker reportTracker;

    private DecimalFormat df = new DecimalFormat("#.##");
    /**
     * A shared static German-locale formatter, used both to parse stakes and to print money.
     * Because it is static, the two-digit limit set in onCreateView applies to every instance.
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    /**
     * Holds the latest results that showData reads. calculateData and the bonus callback change it
     * in place. onViewCreated and setExternalWebTicket replace it and build a new adapter on the
     * new object.
     */
    private TicketCalculation calculation = new TicketCalculation();
    /**
     * Set by payInTicketWithType so that the second pass through makePayin skips the ticket-type
     * dialog. makePayin clears it after submitting.
     */
    private boolean clicked = false;
    /**
     * When true, makePayin takes the fast-payin path even for a logged-in user.
     */
    private boolean payInFast;

    /**
     * Set when the user accepts changed odds, which makes calculateTicket ask for no odds check.
     * It is cleared before each logged-in payin starts, so one acceptance covers one payin. Being
     * static, it is shared by every instance of this fragment.
     */
    private static boolean oddsChangedConfirm = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.tab_ticket_preview, container, false);

        // Limits display to two decimals, so money prints as, for example, 2,5 or 12,3.
        format.setMaximumFractionDigits(2);
        cash = getString(com.cydedor.R.string.sport_min_cash_regular);

        // Must run before onViewCreated, where addListeners and the adapter both read ticket.
        ticket = ((MainActivity) getActivity()).getTicket();
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setToSystemTicket(SetToSystemTicketEvent event) {
        // Switches to system mode only when some match has several selections. The event passed to
        // refresh has recalculateSystem set, so the adapter computes the system ticket instead of
        // only being refreshed.
        if (isMultisign()) {
            regular_ticket.setSelected(false);
            system_ticket.setSelected(true);

            adapter.setState(false);

            RefreshFragmentEvent refreshFragmentEvent = new RefreshFragmentEvent();
            refreshFragmentEvent.setRecalculateSystem(true);
            refresh(refreshFragmentEvent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        MozzartApplication application = (MozzartApplication) getActivity().getApplication();
        // Injection has to come before addListeners, which reads userProvider.
        application.getApplicationComponent().inject(this);

        addListeners();

        // za porez na dobitak
        if(getContext().getResources().getInteger(R.integer.partner_id) == 8) {
            payout_tax_holder.setVisibility(View.VISIBLE);
        }

        // The WebView is created before the adapter. Its page-finished callback calls refresh, and
        // refresh builds an adapter if none exists yet.
        getBonusData();

        calculation = new TicketCalculation();
        // The adapter is built on the fresh calculation object. It does not receive a layout
        // manager until refresh or onResume sets one.
        adapter = new TicketMatchesAdapter((MainActivity) getActivity(), ticket, calculation);
    }

    private void addListeners() {

        // Regular mode is the starting state. Adapter state true means regular and false means
        // system, and the listeners below keep the two buttons and the adapter in step.
        regular_ticket.setSelected(true);

        // Clicking regular while it is already selected switches to system mode. Clicking it while
        // in system mode asks for confirmation first, because going back trims every match to its
        // first selection in resetMultisign.
        regular_ticket.setOnClickListener(v -> {
            if(regular_ticket.isSelected()) {
                regular_ticket.setSelected(false);
                system_ticket.setSelected(true);

                adapter.setState(false);

                refresh(null);
            } else {
                InfoDialog info = new InfoDialog(getContext(),
                        getString(com.cydedor.R.string.canceling_ticket),
                        getString(com.cydedor.R.string.warning_dialog_header)) {
                    @Override
                    public void okClick() {

                        regular_ticket.setSelected(true);
                        system_ticket.setSelected(false);

                        adapter.setState(true);

                        resetMultisign();

                        refresh(null);

                        super.okClick();
                    }
                };

                info.show();
            }
        });

        system_ticket.setOnClickListener(v -> {

            // Acts only when system is not yet selected, so repeated clicks do nothing.
            if(!system_ticket.isSelected()) {
                regular_ticket.setSelected(false);
                system_ticket.setSelected(true);

                adapter.setState(false);

                refresh(null);
            }
        });

        clear.setOnClickListener(v -> {
            CustomEvent event = new CustomEvent("Clear sport ticket");
            // The size is logged before clearing, because it reads zero afterwards.
            event.putCustomAttribute("Size", ticket.size());
            AnswersWrapper.logCustom(event);

            ticket.clear();
            adapter.setState(true);
            cash = getString(com.cydedor.R.string.sport_min_cash_regular);

            // With an empty map, calculateData gives quota 1 and, with a zero stake, winnings of
            // 0, so the totals are zeroed before the activity clears its own ticket.
            calculateData(0, true);

            ((MainActivity) getActivity()).clearTicket();
        });

        // Dragging up or down reorders rows, and swiping left or right deletes a row.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

                boolean moveOk = false;

                // Only rows of view type 1 can be dragged, and only onto another type-1 row that
                // the adapter allows. Every other case returns false, so no move happens.
                if (source.getItemViewType() == 1) {
                    if (source.getItemViewType() == target.getItemViewType()) {
                        if (adapter.isReorderAllowed(source.getAdapterPosition(), target.getAdapterPosition())) {
                            // After a move, both holders relabel themselves from their new
                            // position plus one. For example, position 0 shows 1.
                            adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

                            ((TicketMatchesAdapter.ViewHolder) source).ordinal.setText(String.format("%d", source.getAdapterPosition() + 1));
                            ((TicketMatchesAdapter.ViewHolder) target).ordinal.setText(String.format("%d", target.getAdapterPosition() + 1));
                            moveOk = true;
                        } else {
                            moveOk = false;
                        }
                    } else {
                        moveOk = false;
                    }
                } else {
                    moveOk = false;
                }

                return moveOk;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // The row fades as it is swiped: alpha drops from 1 toward 0 as the swipe
                    // distance approaches the row width. For example, a 300-pixel row swiped 150
                    // pixels gets alpha 0.5.
                    float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                    ViewCompat.setAlpha(viewHolder.itemView, alpha);
                    ViewCompat.setTranslationX(viewHolder.itemView, dX);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Returning 0 disables swiping for rows the adapter says cannot be deleted.
                return !adapter.isDeleteEnabled(viewHolder.getAdapterPosition()) ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

                CustomEvent event = new CustomEvent("Sport ticket swipe delete");
                AnswersWrapper.logCustom(event);

                try {
                    // RecyclerView.NO_POSITION (-1) means the holder is no longer bound, so
                    // nothing is removed.
                    if(viewHolder.getAdapterPosition()!=-1){
                        // The adapter returns the match it removed, and that match is also removed
                        // from the shared map so the two stay in step.
                        Match match = adapter.remove(viewHolder.getAdapterPosition());
                        ticket.remove(match);
                        // Recalculates only in regular mode with no multisign match. Otherwise the
                        // displayed totals stay as they were.
                        if (!isMultisign() && adapter.getState()) {
                            // The outer qualifier is needed because the local variable named cash
                            // shadows the field.
                            double cash = format.parse(TicketPreviewFragment.this.cash.replaceAll("\\.", ",")).doubleValue();
                            TicketPreviewFragment.this.calculateData(cash, true);
                            showData(null);
                        }
                    }
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(matches);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(matches.getContext(), DividerItemDecoration.VERTICAL);
        matches.addItemDecoration(dividerItemDecoration);

        payin_amount.setOnClickListener(v -> {
            getInputCash();
        });

        payin_button.setOnClickListener(v -> {
            payinTicket();
        });

        payin.setOnClickListener(v -> {
            getInputCash();
        });

        // The voucher spinner is shown only when there is a live session, the show_vouchers flag
        // is set and the voucher list is not empty. In every other case it is hidden.
        if(userProvider.isSessionAlive() && getContext().getResources().getBoolean(R.bool.show_vouchers)) {

            final List<Voucher> vs = userProvider.getUser().getDashboardInfo().getVouchers();

            if (userProvider.isSessionAlive() && vs != null && !vs.isEmpty()) {
                voucher_choose.setVisibility(View.VISIBLE);

                VoucherAdapter adapter = new VoucherAdapter(getActivity(), vs);

                voucher_choose.setAdapter(adapter);

                voucher_choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Position 0 selects no voucher and leaves the current one in place. Any
                        // other position maps to list index position minus one, so position 2
                        // picks vs.get(1). The voucher amount becomes the stake text, with its dot
                        // turned into a comma.
                        if (position != 0) {
                            selectedVoucher = vs.get(position - 1);
                            cash = selectedVoucher.getAmount().toString().replaceAll("\\.", ",");

                            calculateData(selectedVoucher.getAmount(), true);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {
                voucher_choose.setVisibility(View.GONE);
            }

        } else {
            voucher_choose.setVisibility(View.GONE);
        }
    }

    /**
     * Cuts every match that has several selections down to its first one, so [A, B, C] becomes
     * [A]. The iterator is used so that removing during the loop is allowed. A new adapter is then
     * built over the trimmed map.
     */
    private void resetMultisign() {
        for(ArrayList<BettingSubgame> subgames : ticket.values()) {
            if(subgames.size() > 1) {

                boolean first = true;

                for (Iterator<BettingSubgame> iterator = subgames.iterator(); iterator.hasNext(); ) {
                    iterator.next();

                    if (!first) {
                        iterator.remove();
                    }

                    first = false;
                }
            }
        }

        adapter = new TicketMatchesAdapter((MainActivity)getActivity(), ticket, calculation);
        matches.setAdapter(adapter);
    }

    /**
     * Calculates a regular ticket. The quota is the product of the first selection's value for
     * each match, and winnings before bonus are the quota times the stake minus payin tax. For
     * example, values 1.5 and 2.0 with a stake of 100 and no tax give quota 3.0 and winnings 300.
     * Results are only stored in calculation; callers call showData themselves.
     */
    private void calculateData(double pay, boolean loadBonus) {

        double totalQuota = 1;

        // Does nothing when the ticket is null or the fragment is detached and has no context.
        if(ticket != null && getContext() != null) {
            for (Map.Entry<Match, ArrayList<BettingSubgame>> pair : ticket.entrySet()) {
                totalQuota = totalQuota * pair.getValue().get(0).getValue();
            }

            // When partner_id is 8, 5% of the stake is taken as payin tax before winnings are
            // computed. For example, a stake of 100 gives a tax of 5 and winnings of quota × 95.
            if(getContext().getResources().getInteger(R.integer.partner_id) == 8) {
                calculation.setPayinTaxAmountProcent(0.05);
                calculation.setPayinTaxProcent(pay * 0.05);
            }

            calculation.setBrutoPayinAmount(pay);
            calculation.setQuota(totalQuota);
            calculation.setPayoutBrutoWithoutBonus(calculation.getQuota() * (pay - calculation.getPayinTaxProcent()));

            // ne treba da se poziva kad je pokrenuto da se preracunava
            if(loadBonus) {
                try {
                    // Builds the full request and reduces it to bonus rows. Any exception is only
                    // printed, and the stored bonus then stays as it was.
                    ExternalWebTicket wt = calculateTicket().getExternalWebTicket();

                    wt = prepareExternalWebTicket(wt);

                    ObjectMapper mapper = new ObjectMapper();
                    // The JSON is given Java escapes and wrapped in quotes, so it reaches the
                    // script as a single string literal.
                    String jsonInString = StringEscapeUtils.escapeJava(mapper.writeValueAsString(wt).replaceAll("\"odd\"", "\"oddValue\"")); //fix problem with odd/oddvalue naming

                    String data = String.format("javascript:window.customjava.returnValue(calculateBonusJson(%s));", "\"" + jsonInString + "\"");

                    // The bonus answer comes back later, through CustomJS.returnValue. The tax and
                    // limit steps below use whatever bonus amount calculation already held before
                    // this call.
                    webView.loadUrl(data);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // When partner_id is 2, payout tax is 10% of the part of winnings plus bonus that
            // exceeds the stake. For example, a stake of 100 with a total of 300 gives 20, and a
            // total of 100 or less gives 0. Both tax fields get the same value.
            if(getContext().getResources().getInteger(R.integer.partner_id) == 2) {
                calculation.setPayoutTaxProcent(calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() > pay ?
                        (calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() - pay) * 0.1 : 0);
                calculation.setPayoutTaxAmountProcent(calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() > pay ?
                        (calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() - pay) * 0.1 : 0);
            }

            if(getContext().getResources().getInteger(R.integer.partner_id) == 8) {

                // When partner_id is 8, the taxable gain is winnings plus bonus minus the net
                // stake, and a static helper on TicketMatchesAdapter turns it into the tax.
                double d = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() - (pay - calculation.getPayinTaxProcent());

                calculation.setPayoutTaxProcent(TicketMatchesAdapter.getPayoutTaxGermania(d));
            }

            // A regular ticket counts as one combination and has no system.
            calculation.setCombinationNumber(1);
            calculation.setIsSystem(false);
            calculation.setSystem(null);

            // For a non-zero stake, the payout is checked against LimitCalculator for this number
            // of matches. If the limit comes out lower, the user is told, the stake text becomes
            // "0" and the calculation runs again with a zero stake, which skips this check and so
            // stops the recursion.
            if (pay != 0) {

                double payoutTotal = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();

                double newPayout = LimitCalculator.calculateLimit(ticket.size(), payoutTotal);

                if (newPayout < payoutTotal) {
                    Toast.makeText(getContext(), getString(com.cydedor.R.string.limit_reached), Toast.LENGTH_SHORT).show();
                    cash = "0";
                    calculateData(0, true);
                }
            }
        }
    }

    /**
     * Builds the hidden WebView and exposes CustomJS to its page as window.customjava. The page
     * contains nothing but one script tag pointing at the web_service_calculate_bonus URL, so
     * calculateBonusJson, which calculateData calls, has to come from that script.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void getBonusData() {

        webView = new WebView(getActivity());
        customWebViewClient = new CustomWebViewClient();
        webView.setWebViewClient(customWebViewClient);
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.addJavascriptInterface(new CustomJS(), "customjava");
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);

        // When this page finishes loading, CustomWebViewClient calls refresh, and refresh
        // recalculates now that the script is available.
        webView.loadData("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></head><body><script type=\"text/javascript\" src=\"" +
                getString(com.cydedor.R.string.web_service_calculate_bonus, getResources().getInteger(2131361808)) + "\"></script></body></html>", "text/html", "UTF-8");
    }

    /**
     * Copies the ticket fields into a new ticket for the bonus script and leaves the input
     * unchanged. Each row's match is reduced to its special type, and a row is kept only when that
     * type is 0.
     */
    private ExternalWebTicket prepareExternalWebTicket(ExternalWebTicket wt) {

        ExternalWebTicket webTicket = new ExternalWebTicket();

        webTicket.setAmount(wt.getAmount());
        webTicket.setId(wt.getId());
        webTicket.setOrigin(wt.getOrigin());
        webTicket.setRoundId(wt.getRoundId());
        webTicket.setSystems(wt.getSystems());

        List<Row> rows = wt.getRows();
        List<Row> bonusRows = new ArrayList<>();

        for(Row row : rows) {

            BonusRow bonusRow = new BonusRow();

            // calculateTicket stores the full Match under the MATCH key in each row's extra
            // properties, and this is where it is read back. A row without it gets
            // SpecialType.none's value instead.
            Match rowMatch = (Match) row.getAdditionalProperties().get("MATCH");

            Match newMatch = new Match();

            if(rowMatch != null) {
                newMatch.setSpecialType(rowMatch.getSpecialType());
            } else {
                newMatch.setSpecialType(SpecialType.none.getValue());
            }

            bonusRow.setMatch(newMatch);

            bonusRow.setOdds(row.getOdds());

            if(newMatch.getSpecialType() == 0l) {
                bonusRows.add(bonusRow);
            }
        }

        webTicket.setRows(bonusRows);

        return webTicket;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showData(ShowDataEvent event) {

        if(getContext() != null) {
            double payoutTotal = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();

            // Rounds to two decimals: 123.456 becomes 12345.6, rounds to 12346 and divides back to
            // 123.46.
            payoutTotal = (double) Math.round(payoutTotal * 100) / 100;

            // The label bound to R.id.mt shows payout tax when partner_id is 2 and payin tax in
            // every other case.
            if(getContext().getResources().getInteger(R.integer.partner_id) == 2) {
                mt.setText(String.format("%s%s", format.format(calculation.getPayoutTaxAmountProcent()), getResources().getString(com.cydedor.R.string.money_value)));
            } else {
                mt.setText(String.format("%s%s", format.format(calculation.getPayinTaxProcent()), getResources().getString(com.cydedor.R.string.money_value)));
            }

            payin.setText(String.format("%s%s", format.format(calculation.getBrutoPayinAmount()), getResources().getString(com.cydedor.R.string.money_value)));
            // Shows the stake minus payin tax. For example, a stake of 100 with a tax of 5 shows
            // 95.
            payin_amount.setText(String.format("%s%s", format.format(calculation.getBrutoPayinAmount() - calculation.getPayinTaxProcent()), getResources().getString(com.cydedor.R.string.money_value)));
            quota.setText(df.format(calculation.getQuota()));
            bonus.setText(String.format("%s%s", format.format(calculation.getBonusAmount()), getResources().getString(com.cydedor.R.string.money_value)));
            win.setText(String.format("%s%s", format.format(calculation.getPayoutBrutoWithoutBonus()), getResources().getString(com.cydedor.R.string.money_value)));
            win_plus_bonus.setText(String.format("%s%s", format.format(payoutTotal), getResources().getString(com.cydedor.R.string.money_value)));
            combinations.setText(String.format("%d", calculation.getCombinationNumber()));
            // The final payout is the rounded total minus payout tax.
            payout.setText(String.format("%s%s", format.format(payoutTotal - calculation.getPayoutTaxProcent()), getResources().getString(com.cydedor.R.string.money_value)));
            pairs.setText(String.format("%d", ticket.size()));
            payout_tax.setText(String.format("%s%s", format.format(calculation.getPayoutTaxProcent()), getResources().getString(com.cydedor.R.string.money_value)));
        }
    }

    /**
     * Opening the stake dialog drops any voucher and resets the spinner to position 0, so a typed
     * stake replaces a voucher stake. On OK the text is parsed, stored as the gross stake and
     * recalculated for the current mode. A parse error only shows a toast, and the dialog still
     * closes.
     */
    private void getInputCash() {

        selectedVoucher = null;
        voucher_choose.setSelection(0, true);

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input);

        final EditText input = (EditText) dialog.findViewById(R.id.input);

        input.setText(cash);
        input.setSelection(cash.length());

        final Button ok = (Button)dialog.findViewById(R.id.ok);

        // The keyboard's Done key works like OK.
        input.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ok.performClick();
                handled = true;
            }
            return handled;
        });

        ok.setOnClickListener((v)-> {
            try {
                // Dots become commas so that both decimal marks parse in German format. For
                // example, "2.5" parses to 2.5.
                cash = input.getText().toString().replaceAll("\\.", ",");
                double value = format.parse(cash).doubleValue();


                CustomEvent event = new CustomEvent("Changed pay in value sport betting");
                event.putCustomAttribute("Cash", +value);
                AnswersWrapper.logCustom(event);


                calculation.setBrutoPayinAmount(value);
                adapter.setBrutoPayin(value);

                // Regular mode recalculates here. System mode lets the adapter compute with the
                // stake it was just given.
                if(adapter.getState()) {
                    calculateData(value, true);
                } else {
                    adapter.calculateSystemTicket(calculation);
                }

                showData(null);
            }catch (ParseException e) {
                Toast.makeText(getContext(), getContext().getString(com.cydedor.R.string.not_valid_cash), Toast.LENGTH_SHORT).show();
            }

            // toggleSoftInput flips the keyboard state, which undoes the forced show at the end of
            // this method.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            dialog.dismiss();
        });

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener((v) -> {

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

            dialog.dismiss();
        });

        dialog.show();

        // The background image loads asynchronously and is put on the dialog once it is ready.
        ImageLoader.getInstance().loadImage("drawable://" + R.drawable.background_bet, new SimpleImageLoadingListener(){

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
            {
                LayoutUtils.setBackground(dialog.findViewById(R.id.root), new BitmapDrawable(getResources(), loadedImage));
            }
        });

        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Handles the payin button. It refuses while a logged-in payin task is running and refuses an
     * empty ticket. A logged-in user with a zero stake is sent to the stake dialog; otherwise
     * makePayin runs. Without a session, the ticket is first recalculated for the current mode. An
     * unparsable stake dismisses any spinner and shows a format error.
     */
    private void payinTicket() {

        try {

            if(exec != null && exec.getStatus().equals(AsyncTask.Status.RUNNING)) {
                Toast.makeText(getContext(), getResources().getString(com.cydedor.R.string.payin_is_ongoing), Toast.LENGTH_SHORT).show();
                return;
            }

            cash = cash.replaceAll("\\.", ",");

            if(ticket.size() == 0) {
                Toast.makeText(getContext(), getResources().getString(com.cydedor.R.string.no_matches_on_ticket), Toast.LENGTH_SHORT).show();
                return;
            }

            // This local variable shadows the field, so the field is reached through this.
            double cash = format.parse(this.cash).doubleValue();

            if(userProvider.isSessionAlive()) {
                if(cash == 0) {
                    getInputCash();
                } else {
                    makePayin();
                }
            } else {
                if(adapter.getState()) {
                    calculateData(cash, true);
                } else {
                    adapter.calculateSystemTicket(calculation);
                }
                makePayin();
            }

        } catch (ParseException e) {
            if(spinner != null) {
                spinner.dismiss();
            }
            Toast.makeText(getContext(), getString(com.cydedor.R.string.error_money_format), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the payin request by walking the adapter's list of match and selection pairs, not the
     * map. Each selection becomes an Odd that carries its game id, subgame id, value and special
     * value. The Match itself rides along in the row's extra properties for
     * prepareExternalWebTicket. An unparsable stake falls back to 0.
     */
    private TicketPayinRequest calculateTicket() {

        double cash = 0;

        try {
            cash = format.parse(this.cash.replaceAll("\\.", ",")).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        TicketPayinRequest request = new TicketPayinRequest();

        // The odds-check flag is the opposite of oddsChangedConfirm: once the user has accepted
        // changed odds, the request asks not to check them again.
        if(oddsChangedConfirm) {
            request.setCheckOddChange(false);
        } else {
            request.setCheckOddChange(true);
        }

        request.setVoucherId(selectedVoucher != null ? selectedVoucher.getId() : null);

        ExternalWebTicket wt = new ExternalWebTicket();

        // A selected voucher's amount takes the place of the typed stake.
        wt.setAmount(selectedVoucher != null ? selectedVoucher.getAmount() : cash);
        wt.setOrigin(3);

        List<Row> rows = new ArrayList<>();

        for(Pair<Match, ArrayList<BettingSubgame>> pair : adapter.getTicket()) {

            Match match = pair.first;

            Row r = new Row();
            r.setMatchNumber(match.getMatchNumber());

            List<Odd> odds = new ArrayList<>();

            for(BettingSubgame sg : pair.second) {

                Odd o = new Odd();
                o.setBettingGameId(sg.getBettingGameId());
                o.setOdd(sg.getValue());
                o.setSpecialOddValue(sg.getParamValue());
                o.setBettingSubGameId(sg.getId());

                odds.add(o);
            }

            r.setOdds(odds);
            r.getAdditionalProperties().put("MATCH", match);

            rows.add(r);
        }

        wt.setRows(rows);

        // A system ticket with no chosen system is returned without a web ticket or session data,
        // and makePayin reads that as "select a system".
        if(!adapter.getState()) {
            if(adapter.getSystems().equals("")) {
                return request;
            } else {
                wt.setSystems(adapter.getSystems());
            }
        }

        // Without a session, or when fast_form_payin is set, no session or user id is put on the
        // request.
        if(!userProvider.isSessionAlive() || getResources().getBoolean(R.bool.fast_form_payin)) {
            FastTicketRequest fastRequest = new FastTicketRequest();
            fastRequest.setExternalWebTicket(wt);
            // ovo samo zbog ui
            fastRequest.getAdditionalProperties().put("ACTUAL_TICKET", ticket);

        } else {
            request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
        }

        request.setLanguageId(getResources().getInteger(R.integer.language_id));
        request.setExternalWebTicket(wt);

        return request;
    }

    /**
     * Chooses between the logged-in executor and the fast executor. The logged-in path is taken
     * only when fast payin was not chosen, a session is alive and fast_form_payin is off. For
     * partner_id 8, 1 or 6 that path first shows TicketTypeDialog with this fragment and returns.
     * payInTicketWithType then sets clicked and comes back here, so the dialog is skipped the
     * second time.
     */
    private void makePayin() {

        TicketPayinRequest request = calculateTicket();

        // A missing web ticket together with empty systems means a system ticket with no chosen
        // system.
        if(request.getExternalWebTicket() == null && adapter.getSystems().equals("")) {
            Toast.makeText(getContext(), getString(com.cydedor.R.string.please_select_system), Toast.LENGTH_SHORT).show();
        } else {

            if(!payInFast && userProvider.isSessionAlive() && !getResources().getBoolean(R.bool.fast_form_payin)) {

                if(userProvider.isSessionAlive() && !getResources().getBoolean(R.bool.fast_form_payin)) {

                    int groupation = getActivity().getResources().getInteger(R.integer.partner_id);

                    if(!clicked && (groupation == 8 || groupation == 1 || groupation == 6)) {
                        Dialog dialog = new TicketTypeDialog(getActivity(), this);

                        dialog.show();

                        return;
                    }

                    request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                    request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());

                    request.setLanguageId(getResources().getInteger(R.integer.language_id));
                    request.setExternalWebTicket(request.getExternalWebTicket());

                    oddsChangedConfirm = false;
                    // The spinner is handed to the executor, and payinTicket dismisses it on a
                    // parse error.
                    spinner = new SpinnerDialog(getContext());
                    spinner.show();

                    // Stored in exec so that payinTicket can tell a payin is still running.
                    exec = new SportTicketPayinExecutor((MainActivity) getActivity(), request, spinner);
                    exec.execute();
                } else {
                    FastTicketRequest fastRequest = new FastTicketRequest();
                    fastRequest.setExternalWebTicket(request.getExternalWebTicket());
                    // ovo samo zbog ui
                    fastRequest.getAdditionalProperties().put("ACTUAL_TICKET", ticket);

                    spinner = new SpinnerDialog(getContext());
                    spinner.show();

                    new FastTicketPayinExecutor(getActivity(), fastRequest, spinner).execute();
                }
            } else {
                // The fast payin sends the web ticket along with the live ticket map under
                // ACTUAL_TICKET.
                FastTicketRequest fastRequest = new FastTicketRequest();
                fastRequest.setExternalWebTicket(request.getExternalWebTicket());
                // ovo samo zbog ui
                fastRequest.getAdditionalProperties().put("ACTUAL_TICKET", ticket);

                spinner = new SpinnerDialog(getContext());
                spinner.show();

                new FastTicketPayinExecutor(getActivity(), fastRequest, spinner).execute();
            }

            // Cleared after every submission so the next payin asks for the ticket type again.
            // This is not reached when the dialog path returns early.
            clicked = false;
            payInFast = false;
        }
    }

    /**
     * Type 0 selects fast payin and type 1 the logged-in payin. Any other value leaves payInFast
     * as it was. Setting clicked makes makePayin skip the type dialog.
     */
    public void payInTicketWithType(int type) {
        if(type == 0) {
            payInFast = true;
        } else if(type == 1){
            payInFast = false;
        }

        clicked = true;
        makePayin();
    }

    /**
     * Builds a new adapter in regular mode or when none exists, but only refreshes the existing
     * adapter in system mode, so system selections survive. It then recalculates from the stake
     * text, computing the system ticket only when the event asks for it. Last, it reapplies the
     * voucher spinner's visibility and listener. Nothing happens until the views are bound and the
     * fragment is attached.
     */
    @Override
    public void refresh(RefreshFragmentEvent event) {

        MainActivity activity = (MainActivity) getActivity();

        if(matches != null && activity != null) {

            if(adapter != null && !adapter.getState()) {
                adapter.refresh();
            } else {
                adapter = new TicketMatchesAdapter(activity, this.ticket, calculation);
                matches.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                matches.setAdapter(adapter);
            }

            try {
                double c = format.parse(cash.replaceAll("\\.", ",")).doubleValue();

                if(adapter.getState()) {
                    calculateData(c, true);
                } else {
                    adapter.setBrutoPayin(c);

                    if(event != null && event.isRecalculateSystem()) {
                        adapter.calculateSystemTicket(calculation);
                    }
                }

                showData(null);

            } catch (Exception e){
                e.printStackTrace();
            }

            if(!userProvider.isSessionAlive() || !getContext().getResources().getBoolean(R.bool.show_vouchers)) {
                voucher_choose.setVisibility(View.GONE);
            } else {
                voucher_choose.setVisibility(View.VISIBLE);

                final List<Voucher> vs = userProvider.getUser().getDashboardInfo().getVouchers();

                if (vs == null || vs.isEmpty()) {
                    voucher_choose.setVisibility(View.GONE);
                } else {
                    VoucherAdapter adapter = new VoucherAdapter(activity, vs);
                    voucher_choose.setAdapter(adapter);

                    voucher_choose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            if(position != 0) {
                                selectedVoucher = vs.get(position - 1);
                                cash = selectedVoucher.getAmount().toString().replaceAll("\\.", ",");

                                calculateData(selectedVoucher.getAmount(), true);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

            }
        }
    }

    /**
     * Resets the stake to the single-match minimum when the ticket has exactly one match and to
     * the regular minimum otherwise, which drops any typed stake. A multisign ticket on a visible
     * page switches to system mode; in every other case regular mode is forced.
     */
    @Override
    public void onResume() {
        super.onResume();

        matches.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        matches.setAdapter(adapter);

        try {
            if (ticket.size() == 1) {
                cash = getString(com.cydedor.R.string.sport_min_cash_single);
            } else {
                cash = getString(com.cydedor.R.string.sport_min_cash_regular);
            }

            double pay = format.parse(cash).doubleValue();

            adapter.setBrutoPayin(pay);

            if(isMultisign() && isMenuVisible()) {
                // performClick runs the system button's listener, which acts only if system is not
                // already selected.
                system_ticket.performClick();
            } else {
                adapter.setState(true);
            }

            if(adapter.getState()) {
                calculateData(pay, true);
            } else {
                // samo u slucaju da se ne prebacuje tab, za prebacivanje je recalculateSystem = true
                if(isMenuVisible() && (adapter.getCalculation() == null ||
                        adapter.getCalculation().getCombinationNumber() == 0)) {
                    adapter.calculateSystemTicket(calculation);
                }
            }

            showData(null);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e(TicketPreviewFragment.class.getSimpleName(), "Problem parsing money: " + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOddsChangedDialog(OddsChangedEvent event) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);

        TextView message = (TextView) dialog.findViewById(R.id.message);
        message.setText(getContext().getString(com.cydedor.R.string.confirm_odds_changed));

        TextView header = (TextView) dialog.findViewById(R.id.title);
        header.setText(getString(com.cydedor.R.string.changed_quotas_header));

        ImageView close = (ImageView)dialog.findViewById(2131296457);
        close.setOnClickListener((v)-> {
            dialog.dismiss();
        });

        Button ok = (Button) dialog.findViewById(R.id.ok);

        ok.setOnClickListener(v -> {
            dialog.dismiss();

            oddsChangedConfirm = true;
            makePayin();
        });

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(getActivity() != null) {
            if(isVisibleToUser) {
                ((MainActivity) getActivity()).hideSportsBar();
            } else {
                ((MainActivity) getActivity()).showSportsBar();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setExternalWebTicket(SetExternalWebTicket event) {

        ExternalWebTicket wt = event.getWebTicket();

        // A fresh calculation goes with the fresh map, and the adapter rebuilt below is built on
        // both.
        calculation = new TicketCalculation();

        ticket = new HashMap<>();

        for(Row r : wt.getRows()) {
            Match key = new Match();
            key.setMatchNumber(r.getMatchNumber());

            BettingSubgame value = new BettingSubgame();

            Odd odd = r.getOdds().get(0);

            value.setBettingGameId(odd.getBettingGameId());
            value.setValue(odd.getOdd());
            value.setParamValue(odd.getSpecialOddValue());
            value.setId(odd.getBettingSubGameId());

            ArrayList<BettingSubgame> sg = new ArrayList<>();
            sg.add(value);

            ticket.put(key, sg);
        }

        // The adapter was built on the previous ticket map. This map is new, so the adapter is
        // rebuilt on it here.
        adapter = new TicketMatchesAdapter((MainActivity) getActivity(), ticket, calculation);
        matches.setAdapter(adapter);
        adapter.setState(true);
        adapter.refresh();
    }

    // a ticket is multisign when any match has more than one selected subgame
    public boolean isMultisign() {
        // A null ticket counts as not multisign.
        if(ticket != null) {
            for(ArrayList<BettingSubgame> bettingSubgames : ticket.values()) {
                if(bettingSubgames.size() > 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Tracks redirects so that a finished page calls refresh only when no redirect has been
     * recorded.
     */
    private class CustomWebViewClient extends WebViewClient {
        boolean _Redirect;
        boolean _LoadingFinished;

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            _LoadingFinished = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {

            // A URL override that arrives before the previous load finished is treated as a
            // redirect.
            if (!_LoadingFinished) {
                _Redirect = true;
            }

            _LoadingFinished = false;
            // Every overridden URL loads in this same WebView, and returning true stops the system
            // from handling it elsewhere.
            view.loadUrl(urlNewString);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

            _LoadingFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Calls refresh, whose calculateData then sends the ticket to the script that has just
            // loaded.
            if (!_Redirect) {
                _LoadingFinished = true;

                refresh(null);
            }
        }
    }

    /**
     * Exposed to the page as window.customjava. Android calls JavascriptInterface methods on a
     * background thread, so the work is posted to the UI thread.
     */
    private class CustomJS {

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void returnValue(float bonus) {

            Log.d(getClass().getSimpleName(), "Bonus: " + bonus);

            Activity activity = getActivity();
            // A result that arrives after the fragment has detached is ignored.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // The script's value is a factor applied to winnings before bonus. For example,
                // 0.1 on winnings of 300 gives a bonus of 30.
                calculation.setBonusAmount(bonus * calculation.getPayoutBrutoWithoutBonus());
                try {
                    // For partner_id 8 or 2 the taxes depend on the bonus, so calculateData runs
                    // again with loadBonus false. Passing false avoids sending another bonus
                    // request, which would come back here again.
                    if(getContext().getResources().getInteger(R.integer.partner_id) == 8 || getContext().getResources().getInteger(R.integer.partner_id) == 2) {
                        calculateData(calculation.getBrutoPayinAmount(), false);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
                showData(null);
            });
        }
    }

    /**
     * Logs each page alert and confirms it at once, so the script never waits on a dialog.
     */
    public class CustomWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            Log.d("LogTag", message);
            result.confirm();

            return true;
        }
    }
}

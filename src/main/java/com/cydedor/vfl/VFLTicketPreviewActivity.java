/*
 * Shows a virtual football ticket before it is paid. It takes the selected matches and odds from
 * the shared VFLController, lists them in a swipeable RecyclerView, computes odds, stake, tax and
 * payout into a TicketCalculation, and writes the figures into footer views. The mutable `cash`
 * string holds the stake and is reused whenever a swipe, the stake dialog or the limit check
 * recomputes. Paying goes through the controller. An accepted payment starts a chain of background
 * threads that poll the ticket status every 1.5 s until a final status arrives or the `destroyed`
 * flag is set.
 */
package com.cydedor.vfl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCalculation;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.service.ApiService;
import com.cydedor.sport.LimitCalculator;
import com.cydedor.sport.fragments.ticketpreview.MatchRow;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.AnswersWrapper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class VFLTicketPreviewActivity extends BaseActivity {

    private ImageButton back;
    private Spinner voucher_choose;

    private TextView pairs;
    private TextView combinations;
    private TextView quota;
    private TextView mt;
    private TextView win;
    private TextView bonus;
    private TextView win_plus_bonus;
    private TextView payin;
    private Button payin_amount;
    private TextView payout;
    private Button payin_button;

    /**
     * German format uses a comma as the decimal separator, so stake text is turned from "." to ","
     * before parsing: "2.5" becomes "2,5" and parses to 2.5.
     */
    private NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
    /**
     * At most two decimals, and trailing zeros are dropped: 3.0 prints "3" and 3.456 prints
     * "3.46".
     */
    private DecimalFormat df = new DecimalFormat("#.##");

    VFLController vflController;
    SpinnerDialog progressBarDialog;

    /**
     * One chosen subgame per match. onCreate replaces it with the controller's map, and swipe
     * deletion removes entries both here and in the controller.
     */
    private HashMap<Match, BettingSubgame> ticket = new HashMap<>();
    private TicketCalculation calculation = new TicketCalculation();

    private ApiService apiService;

    private ImageButton clear;
    private RecyclerView matches;
    private TextView payout_tax;

    private Button regular_ticket;
    private Button system_ticket;
    private View systemChooser;

    private TicketMatchesAdapter adapter;
    /**
     * Stake as text, with either a comma or a dot. It is set from a minimum-stake resource, from
     * the stake dialog, or to "0" when the payout limit is hit.
     */
    private String cash;

    /**
     * Date-only pattern used for the start and end dates of the accepted-ticket request, both set
     * to the current day.
     */
    protected SimpleDateFormat vflSdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Volatile because onDestroy writes it on the UI thread while TicketChecker threads read it to
     * decide whether to keep polling.
     */
    private volatile boolean destroyed;

    @Inject
    UserSessionProvider userSessionProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vouchers_ticket_preview);
        // Injection must come before anything reads userSessionProvider, which the polling thread
        // needs for session and user ids.
        getApplicationComponent().inject(this);
        apiService = ((MozzartApplication) (getApplication())).getRestService();

        progressBarDialog = new SpinnerDialog(this);
        progressBarDialog.setCancelable(false);
        vflController = VFLController.getInstance();
        // Conversion runs before getTickets, so the map is read only after the controller's
        // conversion step.
        vflController.convertVFLMatches();
        ticket = vflController.getTickets();


        // A ticket with a single match uses its own minimum-stake resource, and any other size
        // uses the regular one.
        if(ticket.size() == 1){
            cash = getString(R.string.sport_min_cash_single);
        }else{
            cash = getString(R.string.sport_min_cash_regular_vfl);
        }


        // Order matters: initViews builds the adapter from `ticket`, and getFooterViews must bind
        // the footer TextViews before showData writes into them.
        initViews();
        getFooterViews();
        // The resource may use a comma, so it becomes a dot for Double.parseDouble, as "1,5" gives
        // 1.5.
        calculateData(Double.parseDouble(cash.replaceAll(",",".")));
        showData();
    }

    @Override
    public void refresh(boolean fromNotification) {

    }

    @Override
    public void refreshUserState() {

    }

    /**
     * Binds the footer, hides the voucher spinner and bonus percentage, and wires the pay-in
     * button and the stake text, which opens the stake dialog.
     */
    private void getFooterViews(){
        voucher_choose = (Spinner)findViewById(R.id.voucher_type);
        voucher_choose.setVisibility(View.GONE);

        pairs = (TextView)findViewById(R.id.pairs);
        combinations   = (TextView)findViewById(R.id.combinations);
        quota = (TextView)findViewById(R.id.quota);

        payin = (TextView)findViewById(R.id.payin);
        mt = (TextView)findViewById(R.id.mt);
        win = (TextView)findViewById(R.id.win);
        bonus = (TextView)findViewById(R.id.bonus);
        findViewById(R.id.bonus_percentage).setVisibility(View.GONE);
        win_plus_bonus = (TextView)findViewById(R.id.win_plus_bonus);
        payin_amount = (Button) findViewById(R.id.payin_amount);
        payout = (TextView)findViewById(R.id.payout);
        payin_button = (Button)findViewById(R.id.payin_button);

        payin_button.setOnClickListener(v -> {


            if(!progressBarDialog.isShowing())
                progressBarDialog.show();
            // The callback gets a status and a ticket uuid. Status 1 starts polling and -1 reports
            // failure. Any other status only logs the purchase event, with success still false,
            // and leaves the progress dialog open.
            vflController.makePayment(Double.parseDouble(cash.replaceAll(",",".")), (status,uuid) ->{
                PurchaseEvent purchaseEvent = new PurchaseEvent();
                purchaseEvent.putSuccess(false);
                purchaseEvent.putItemName("Ticket");
                purchaseEvent.putItemType("Virtual football");
                if (status == 1) {

                    startCheckingForPendingTickets(uuid);

                    purchaseEvent.putSuccess(true);
                    if (getResources().getBoolean(R.bool.send_to_google_analytics)) {
                        MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Uplata tiketa")
                                .setAction("Uspesna uplata tiketa virtuelnog kladjenja (QR reklama promocija)").build());
                    }

                    // Starts a SportTicketsFetcher for the current date once the payment is
                    // accepted.
                    new SportTicketsFetcher(this, new Date()).execute();

                } else if (status == -1) {
                    if (getResources().getBoolean(R.bool.send_to_google_analytics))
                        MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Uplata tiketa")
                                .setAction("Neuspesna uplata tiketa virtuelnog kladjenja (QR reklama promocija)").build());
                    // Analytics is sent first, and the dialog and toast are skipped if the
                    // activity is already closing.
                    if(isFinishing()){
                        return;
                    }
                    progressBarDialog.dismiss();
                    MozzartAsyncTask.showTicketPayinToast(this, getString(R.string.error_on_payin), false);
                }
                AnswersWrapper.logPurchase(purchaseEvent);
            });


        });

        payin.setOnClickListener(v -> {
            getInputCash();
        });

    }

    /**
     * Each call starts a fresh thread. Polling continues because each thread starts its successor
     * after sleeping, so one chain runs per uuid.
     */
    private void startCheckingForPendingTickets(String uuid) {
        new TicketChecker(uuid).start();
    }

    // Polls the status of a paid ticket until it is resolved, restarting itself while still pending.
    private class TicketChecker extends Thread{
        private String uuid;
        public TicketChecker(String uuid) {
            this.uuid=uuid;
        }

        /**
         * Builds a pending-ticket request for just this uuid with the current session and user
         * ids, then makes one synchronous call on this background thread.
         */
        public void run(){
            VFLPendingTicketRequest request = new VFLPendingTicketRequest();
            request.setSessionId(userSessionProvider.getUser().getAuthenticationResponse().getSessionId());
            request.setUserId(userSessionProvider.getUser().getAuthenticationResponse().getUserId());
            List<String> tickets = new ArrayList<String>();
            tickets.add(uuid);
            request.setTicketUuids(tickets);

            VFLAcceptedTicketRequest requestAccepted = new VFLAcceptedTicketRequest();
            requestAccepted.setSessionId(userSessionProvider.getUser().getAuthenticationResponse().getSessionId());
            requestAccepted.setUserId(userSessionProvider.getUser().getAuthenticationResponse().getUserId());

            requestAccepted.setEndDate(vflSdf.format(new Date()));
            requestAccepted.setStartDate(vflSdf.format(new Date()));

            try {
                Response<VFLTicketPayResponseWrapper> task = apiService.getPendingVflTickets(request).execute();
                VFLTicketPayResponseWrapper r =  task.body();

                // Only the first returned entry is examined. An empty or null list throws, and the
                // catch below handles it.
                if(r != null && task.isSuccessful()) {

                    List<VFLTicketPayResponse> tickets1 = r.getPendingTicketPaymentsResponses();

                    // The server message is kept only for PENDING. Every other non-PAID status
                    // replaces it with a string resource, so polling continues only for PENDING
                    // with a null server message.
                    String message = tickets1.get(0).getMessage();

                    switch (tickets1.get(0).getStatus()){

                        case "PAID":

                            // PAID clears the whole controller ticket, shows the success toast
                            // unless the activity is finishing, and closes this screen. The return
                            // ends the polling chain.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBarDialog.dismiss();
                                    vflController.clearTicket();
                                    if(isFinishing()){
                                        return;
                                    }
                                    MozzartAsyncTask.showTicketPayinToast(VFLTicketPreviewActivity.this, getString(R.string.success_ticket_payin), true);
                                    finish();
                                }
                            });
                            return;

                        case "LATE_BET":
                            message = getString(R.string.error_late_bet);
                            break;

                        case "FAILED":
                            message = getString(R.string.error_on_payin);
                            break;

                        case "PENDING":
                            break;

                        case "ERROR_EVENT_BET_STOP":
                            message = getString(R.string.error_late_bet);
                            break;

                        default:
                            message = getString(R.string.error_on_payin);
                    }

                    // A non-null message is final, so it is shown as an error toast and polling
                    // stops. For example, PENDING with a server message shows that message and
                    // ends the chain.
                    if(message != null){
                        String finalMessage = message;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBarDialog.dismiss();
                                MozzartAsyncTask.showTicketPayinToast(VFLTicketPreviewActivity.this, finalMessage, false);
                            }
                        });
                        return;
                    }
                } else {
                    // A 401 destroys the session and shows a session-expired toast. Like any other
                    // unsuccessful response, it then falls through to the retry below.
                    if(task.code() == 401) {
                        userSessionProvider.destroySession();
                        MozzartAsyncTask.showTicketPayinToast(VFLTicketPreviewActivity.this, getString(R.string.session_expired), false);
                    }
                }

                // Waits 1.5 s, then starts the next checker unless onDestroy has run.
                sleep(1500);
                if (!destroyed)
                    startCheckingForPendingTickets(uuid);
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    if (destroyed || isFinishing()) {
                        return;
                    }
                    progressBarDialog.dismiss();
                    MozzartAsyncTask.showTicketPayinToast(VFLTicketPreviewActivity.this, getString(R.string.error_on_payin), false);
                });
            }
        }



    }

    /**
     * Shows the bonus-and-taxes block only for tax code 8 and always hides tax_txt. It builds the
     * adapter over the same TicketCalculation the footer reads.
     */
    private void initViews(){
        clear = (ImageButton)findViewById(R.id.clear);
        systemChooser = findViewById(R.id.system_chooser);
        matches = (RecyclerView)findViewById(R.id.matches);
        payout_tax = (TextView)findViewById(R.id.payout_tax);
        if(getResources().getInteger(R.integer.payout_tax_code) == 8){
            findViewById(R.id.bonus_and_taxes).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tax_txt).setVisibility(View.GONE);

        regular_ticket = (Button)findViewById(R.id.regular_ticket);
        system_ticket = (Button)findViewById(R.id.system_ticket);


        adapter = new TicketMatchesAdapter(convertToSportTicket(ticket), calculation);
        matches.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        matches.setAdapter(adapter);


        // Swipe left or right only. Drag flags are 0 and onMove refuses moves.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                CustomEvent deleteTicketRow = new CustomEvent("VFL ticket swipe delete");
                AnswersWrapper.logCustom(deleteTicketRow);

                // The adapter decides whether a row may be deleted. If not, notifyDataSetChanged
                // redraws the swiped-away row back into place.
                if(adapter.isDeleteEnabled(viewHolder.getAdapterPosition())){
                    int position = viewHolder.getAdapterPosition();
                    // Assumes the row at this position is a MatchRow.
                    Match match = ((MatchRow)adapter.rows.get(position)).getMatch();
                    // Removes the match from the controller, the local map and the adapter, then
                    // recomputes and redraws with the current stake.
                    vflController.clearTicket(match);
                    ticket.remove(match);
                    adapter.remove(position);
                    try {
                        // Dots are turned into commas for the German parser: cash "2.5" gives
                        // "2,5", which gives 2.5.
                        double inputCash = format.parse(cash.replaceAll("\\.", ",")).doubleValue();
                        calculateData(inputCash);
                        showData();


                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e){
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(VFLTicketPreviewActivity.this, R.string.remove_form_system_to_delete, Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                }

            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(matches);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(matches.getContext(), DividerItemDecoration.VERTICAL);
        matches.addItemDecoration(dividerItemDecoration);

        // Logs the ticket size, empties the controller's ticket and closes the screen.
        clear.setOnClickListener(v -> {
            CustomEvent clearVFLTicket = new CustomEvent("Clear VFL ticket");
            clearVFLTicket.putCustomAttribute("Size", ticket.size());
            AnswersWrapper.logCustom(clearVFLTicket);

            vflController.clearTicket();
            VFLTicketPreviewActivity.this.finish();
        });
    }

    /**
     * Wraps each single selection in a one-element list, which is the shape the adapter takes. The
     * input map is not changed, and an empty map gives an empty result.
     */
    private HashMap<Match, ArrayList<BettingSubgame>> convertToSportTicket(HashMap<Match, BettingSubgame> ticket) {
        HashMap<Match, ArrayList<BettingSubgame>> newTicket = new HashMap<>();
        for(Map.Entry<Match, BettingSubgame> item : ticket.entrySet()){
            ArrayList<BettingSubgame> list = new ArrayList<>();
            list.add(item.getValue());
            newTicket.put(item.getKey(), list);
        }

        return newTicket;
    }


    /**
     * Opens a stake dialog prefilled with `cash` with the cursor at the end. The keyboard's Done
     * action triggers OK.
     */
    private void getInputCash(){

        voucher_choose.setSelection(0, true);

        final Dialog dialog = new Dialog(VFLTicketPreviewActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sport_cash_input_dialog);

        final EditText input = (EditText)dialog.findViewById(R.id.input);
        input.setText(cash);
        input.setSelection(cash.length());
        final Button ok = (Button)dialog.findViewById(R.id.ok);

        input.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                ok.performClick();
                return true;
            }
            return false;
        });

        ok.setOnClickListener((v) -> {
            try {
                // The text is stored in comma form before parsing, so "10.5" is saved as "10,5"
                // and parses to 10.5.
                cash = input.getText().toString().replaceAll("\\.",",");
                double inputCash = format.parse(cash).doubleValue();
                CustomEvent changedPayInValueEvent = new CustomEvent("Changed pay in value");
                changedPayInValueEvent.putCustomAttribute("Cash",inputCash);
                AnswersWrapper.logCustom(changedPayInValueEvent);
                calculation.setBrutoPayinAmount(inputCash);
                adapter.setBrutoPayin(inputCash);
                // When adapter.getState() is true, the stake goes through calculateData. Otherwise
                // adapter.calculateSystemTicket fills the calculation instead.
                if (adapter.getState())
                    calculateData(inputCash);
                else
                    adapter.calculateSystemTicket(calculation);

                adapter.refresh();
                showData();
            } catch (ParseException e) {
                Toast.makeText(this, getString(R.string.not_valid_cash), Toast.LENGTH_SHORT).show();
            }

            // Runs on both the success and the parse-error path, so the keyboard is hidden and the
            // dialog closed either way.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            dialog.dismiss();
        });

        Button cancel = (Button)dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();

        // The dialog background loads asynchronously after show(). API 16 and later use
        // setBackground, and older versions use setBackgroundDrawable.
        ImageLoader.getInstance().loadImage("drawable://" + R.drawable.voucher_frame, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dialog.findViewById(R.id.dialog_root).setBackground(new BitmapDrawable(getResources(), loadedImage));
                }else{
                    dialog.findViewById(R.id.dialog_root).setBackgroundDrawable(new BitmapDrawable(getResources(), loadedImage));
                }
            }
        });


        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }


    /**
     * Only reads `calculation` and `ticket` and formats them into the footer. Amounts get the
     * currency string from money_value appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showData(){

        double payoutWithBonus = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();
        // Rounds to two decimals: 12.3456 becomes 1234.56, Math.round gives 1235, and the result
        // is 12.35.
        payoutWithBonus = Math.round(payoutWithBonus * 100)/100.0d;

        // For tax code 2 the mt field shows the payout tax amount, and otherwise it shows the
        // pay-in tax.
        if(getResources().getInteger(R.integer.payout_tax_code) == 2) {
            mt.setText(String.format("%s%s", format.format(calculation.getPayoutTaxAmountProcent()), getResources().getString(R.string.money_value)));

        } else {
            mt.setText(String.format("%s%s", format.format(calculation.getPayinTaxProcent()), getResources().getString(R.string.money_value)));
        }
        payin.setText(String.format("%s%s", format.format(calculation.getBrutoPayinAmount()), getResources().getString(R.string.money_value)));
        // Net stake is the gross stake minus pay-in tax, so with tax code 8 a stake of 100 shows
        // 95.
        payin_amount.setText(String.format("%s%s", format.format(calculation.getBrutoPayinAmount() - calculation.getPayinTaxProcent()), getResources().getString(R.string.money_value)));
        quota.setText(df.format(calculation.getQuota()));
        bonus.setText(String.format("%s%s", format.format(calculation.getBonusAmount()), getResources().getString(R.string.money_value)));
        win.setText(String.format("%.2f%s", calculation.getPayoutBrutoWithoutBonus(), getResources().getString(R.string.money_value)));
        combinations.setText(String.format("%d", calculation.getCombinationNumber()));
        // Shown payout is the rounded payout with bonus minus payout tax.
        payout.setText(String.format("%.2f%s", payoutWithBonus - calculation.getPayoutTaxProcent(), getResources().getString(R.string.money_value)));
        pairs.setText(String.format("%d", ticket.size()));
        payout_tax.setText(String.format("%.2f%s", calculation.getPayoutTaxProcent(), getResources().getString(R.string.money_value)));

    }

    /**
     * Fills `calculation` for a simple ticket, where every match must win. The quota is the
     * product of the selected odds, so 1.5 and 2.0 give 3.0, and an empty ticket gives 1.0.
     */
    private void calculateData(double pay){
        double totalQuota =1d;

        if(ticket != null){
            for(Map.Entry<Match, BettingSubgame> pair : ticket.entrySet()){
                totalQuota *= pair.getValue().getValue();
            }

            // Tax code 8 takes 5% of the stake as pay-in tax. A stake of 100 gives 5 tax and 95
            // net, and at quota 3.0 the payout is 285.
            if(getResources().getInteger(R.integer.payout_tax_code) == 8){
                calculation.setPayinTaxAmountProcent(0.05d);
                calculation.setPayinTaxProcent(pay * 0.05d);
            }
            calculation.setBrutoPayinAmount(pay);
            calculation.setQuota(totalQuota);
            calculation.setPayoutBrutoWithoutBonus(calculation.getQuota() * (pay - calculation.getPayinTaxProcent()));
            if(getResources().getInteger(R.integer.payout_tax_code) == 2) {
                // Tax code 2 takes 10% of whatever payout plus bonus exceeds the stake. Stake 100
                // and payout 285 give (285 - 100) * 0.10 = 18.5, and a payout at or below the
                // stake gives 0.
                calculation.setPayoutTaxAmountProcent( calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() > pay ? (calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() - pay) * 0.10d: 0.0d);
                calculation.setPayoutTaxProcent(calculation.getPayoutTaxAmountProcent());
            }
            if(getResources().getInteger(R.integer.payout_tax_code) == 8){
                // Tax code 8 taxes the payout plus bonus above the net stake: 285 - 95 = 190 is
                // passed to getPayoutTaxGermania.
                double taxableAmount = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount() - (pay - calculation.getPayinTaxProcent());
                calculation.setPayoutTaxProcent( TicketMatchesAdapter.getPayoutTaxGermania(taxableAmount));
            }

            // For a simple ticket the combination count is the match count, and any system setting
            // is cleared.
            calculation.setCombinationNumber(ticket.size());
            calculation.setIsSystem(false);
            calculation.setSystem(null);
            // If the limit from LimitCalculator is below the payout, the stake is reset to "0" and
            // recomputed. The recursive call has pay 0, so it skips this block and the recursion
            // stops after one level.
            if(pay != 0) {
                double totalPayout = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();
                double calculated = LimitCalculator.calculateLimit(ticket.size(), totalPayout);
                if ( calculated < totalPayout) {
                    Toast.makeText(this, getString(R.string.limit_reached), Toast.LENGTH_SHORT).show();
                    cash = "0";
                    calculateData(0);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;

        try {
            if (progressBarDialog != null) {
                progressBarDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes no extras, because the screen reads its whole ticket from the VFLController
     * singleton.
     */
    public static void launchTicketPreview(Activity activity) {
        Intent intent = new Intent(activity, VFLTicketPreviewActivity.class);

        activity.startActivity(intent);
    }
}

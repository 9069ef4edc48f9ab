/*
 * Sends a sport ticket pay-in on a background thread and turns the server reply into UI feedback,
 * cache updates and tracking events. doInBackground first asks TicketCache whether the same
 * request is already in flight. If it is, the task pauses until the info dialog resumes or cancels
 * it through the Pausable methods, which share the volatile working and paused flags. Otherwise it
 * registers the request, sends it synchronously and returns the body, or null on any failure.
 * onPostExecute then branches on cancellation, a null reply and the returned status to manage the
 * spinner, toasts, the cache and analytics.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.analytics.HitBuilders;
import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.Pausable;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCache;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.sportpayin.PayinResponse;
import com.cydedor.backend.domain.interchange.sportpayin.TicketPayinRequest;
import com.cydedor.data.models.TrackingEvent;
import com.cydedor.database.DBHelper;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.ReportTracker;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SportTicketPayinExecutor extends MozzartAsyncTask<Object, Void, PayinResponse> implements Pausable {

    @Inject
    TicketHistoryInternalMemoryManager historyManager;
    @Inject
    Communication communication;

    /**
     * Also the key added to and removed from TicketCache. Its hashCode in hex is the uid on every
     * tracking event of this pay-in, which ties those events together.
     */
    private TicketPayinRequest req;
    private SpinnerDialog spinner;
    /**
     * Set only when the call throws IOException, so onPostExecute can tell a connection failure
     * from the other causes of a null response.
     */
    private boolean timeout;
    /**
     * Starts true so a pay-in with no duplicate runs straight through. It is cleared from another
     * thread by cancelExecution and is volatile so the background thread sees that write.
     */
    private volatile boolean working = true;

    /**
     * Written by pause, continueExecution and cancelExecution and polled by the wait loop in
     * doInBackground.
     */
    private volatile boolean paused = false;

    /**
     * Built up on both threads. It starts as a failure and is flipped only for OK or PAID, while
     * each error path adds a Reason attribute.
     */
    private PurchaseEvent event = new PurchaseEvent();

    @Inject
    Config config;
    @Inject
    DBHelper dbHelper;
    @Inject
    ReportTracker reportTracker;

    public SportTicketPayinExecutor(BaseActivity context, TicketPayinRequest req, SpinnerDialog spinner) {
        super(context);
        this.req = req;
        this.spinner = spinner;

        // Injection has to happen here, before execute, because doInBackground already uses
        // reportTracker and onPostExecute uses config.
        context.getApplicationComponent().inject(this);

        this.event.putItemName("Ticket");
        this.event.putItemType("Sport");
        if (req.getVoucherId() != null) {
            this.event.putCustomAttribute("VOUCHER", req.getVoucherId());
        }
        this.event.putSuccess(false);
    }

    @Override
    protected PayinResponse doInBackground(Object... params) {

        // A request TicketCache already holds stops the task until the user chooses in the info
        // dialog. This task is passed as the Pausable so the dialog can release it.
        boolean mybetInProccess = TicketCache.getInstance().checkBettingTicketExists(req);

        if (mybetInProccess) {
            // pause runs before the dialog is shown, so paused is already true when the loop below
            // first checks it.
            pause();
            TicketCache.getInstance().showInfoDialog((BaseActivity) context, this);
        }
        PayinResponse response = null;
        try {
            // Busy-waits on the background thread until the dialog clears paused; paused is
            // volatile, so the other thread's write becomes visible. An interrupt lands in the
            // generic catch and returns null.
            while (paused) {
                Thread.sleep(100);
            }

            // After cancelExecution nothing is cached or sent, response stays null, and
            // onPostExecute only dismisses the spinner.
            if (this.working) {
                // Registered before sending so that an identical pay-in started meanwhile is
                // caught by the check above. The null-response, ODDS_CHANGED and unknown-status
                // branches remove it again.
                TicketCache.getInstance().addBettingTicket(req);

                ObjectMapper mapper = new ObjectMapper();
                mapper.writeValueAsString(req);

                for (int i = 0; i < req.getExternalWebTicket().getRows().size(); i++) {
                    req.getExternalWebTicket().getRows().get(i).resetAditionalProperty();
                }

                logPayInRequest(req);

                Call<PayinResponse> call = MozzartApplication.getAPIService().payInSportTicket(req);
                // execute blocks this background thread. Any I/O failure, including a timeout,
                // throws IOException into the first catch.
                Response<PayinResponse> result = call.execute();
                if (!result.isSuccessful()) {
                    logUnsuccessfulResult(result);
                }
                // Retrofit returns a null body for a non-2xx reply, so an HTTP error reaches
                // onPostExecute like any other null response, with timeout still false.
                response = result.body();
            }


        } catch (IOException e) {
            timeout = true;
            event.putCustomAttribute("Reason", "Timeout");
        } catch (Exception e) {
            event.putCustomAttribute("Reason", e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(PayinResponse payinResponse) {
        BaseActivity act = (BaseActivity) context;
        // A cancelled task shows no message and logs nothing.
        if(!working){
            spinner.dismiss();
        }else if (payinResponse == null) {
            spinner.dismiss();
            if (timeout) {
                Toast.makeText(context, R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(context, R.string.error_on_payin, Toast.LENGTH_SHORT).show();

            logResponseNull();

            // Removing the request lets the user submit the same ticket again without the
            // duplicate dialog.
            TicketCache.getInstance().removeBettingTicket(req);
        } else {
            Log.i(SportTicketPayinExecutor.class.getName(), payinResponse.toString());

            boolean submitLocation = act.getResources().getBoolean(R.bool.should_payin_include_bu_location);
            if (submitLocation && config.getBULocation() != null) {
                config.getBULocation();
            }

            // This branch leaves the request in TicketCache and neither logs the purchase event
            // nor posts EndRefreshEvent.
            if (payinResponse.getStatus() == null) {
                logStatusNull();

                spinner.dismiss();
                event.putCustomAttribute("Reason", "Ticket pay in status unknown");
                showTicketPayinToast(act, context.getString(R.string.error_on_payin), false);
            } else {

                // Only OK and PAID count as success. Success and VERIFICATION keep the request in
                // TicketCache, while ODDS_CHANGED and every other status remove it.
                switch (payinResponse.getStatus()) {
                    case "OK":
                    case "PAID":

                        logPayInSuccess();

                        spinner.dismiss();

                        event.putSuccess(true);
                        showTicketPayinToast(act, context.getString(R.string.success_ticket_payin), true);
                        // With Constants.NEW_TYPE set, balances are not reloaded and the ticket is
                        // not written to local history here.
                        if (!Constants.NEW_TYPE) {
                            act.loadBalances(true);
                            addTicketToHistory(payinResponse);
                        }
                        // parseBoolean gives false for null and for anything but true in any
                        // letter case. For example, "TRUE" clears the ticket, but "yes" or a
                        // missing value keeps it.
                        if (Boolean.parseBoolean(config.getClearTicketOnPayin())) {
                            act.clearTicket();
                        }
                        break;

                    case "ODDS_CHANGED":

                        logPayInOddsChanged();

                        spinner.dismiss();
                        event.putCustomAttribute("Reason", "Odds on changed on ticket");
                        TicketCache.getInstance().removeBettingTicket(req);
                        Log.i(SportTicketPayinExecutor.class.getSimpleName(), "Odds changed!");
                        EventBus.getDefault().post(new OddsChangedEvent());

                        //proveri da li treba da se buni ili ne
                        act.setOddsChangedStatus();

                        break;
                    case "VERIFICATION":

                        logTicketVerification();

                        // The spinner stays up while LastVerifiedChecker runs with the session and
                        // user ids. The user can now dismiss it, and dismissAfter2Minutes limits
                        // how long it stays.
                        spinner.setCancelable(true);
                        spinner.dismissAfter2Minutes();
                        event.putCustomAttribute("Reason", "Ticket went to verification");
                        Toast.makeText(context, payinResponse.getStatusMessage(), Toast.LENGTH_LONG).show();
                        new LastVerifiedChecker(act, req.getSessionId(), req.getUserId(), spinner).execute();
                     break;
                    default:
                        //kenya
                        if (context.getResources().getInteger(R.integer.clientId) == 10) {
                            CustomEvent customEvent = new CustomEvent("Kenya sport ticket payin failed");
                            try {
                                customEvent.putCustomAttribute("Response", new ObjectMapper().writeValueAsString(payinResponse));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            AnswersWrapper.logCustom(customEvent);
                        }

                        logPayInDefaultResponse(payinResponse);

                        spinner.dismiss();
                        TicketCache.getInstance().removeBettingTicket(req);
                        event.putCustomAttribute("Reason", payinResponse.getStatus());
                        // The two-argument Html.fromHtml exists from API 24, so older devices use
                        // the one-argument form. Both strip tags, so "<b>Limit</b> exceeded" shows
                        // as "Limit exceeded", and a null message falls back to the generic error.
                        if (Build.VERSION.SDK_INT >= 24) {
                            showTicketPayinToast(act, payinResponse.getStatusMessage() != null ? Html.fromHtml(payinResponse.getStatusMessage(), Html.FROM_HTML_MODE_LEGACY).toString() : context.getString(R.string.error_on_payin), false);
                        } else {
                            showTicketPayinToast(act, payinResponse.getStatusMessage() != null ? Html.fromHtml(payinResponse.getStatusMessage()).toString() : context.getString(R.string.error_on_payin), false);
                        }
                }
                // Reached for every non-null status, so the purchase event is logged with its
                // success flag and any Reason.
                AnswersWrapper.logPurchase(event);
                EventBus.getDefault().post(new EndRefreshEvent());
            }

        }

    }

    /**
     * Each tracking helper follows this shape. It builds a TrackingEvent whose uid is the request
     * hash in hex (a hashCode of 255 gives "ff"), sends it through reportTracker, and catches
     * every exception so logging never changes the pay-in outcome.
     */
    private void logPayInDefaultResponse(PayinResponse payinResponse) {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "response vracen";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = "Nije obradjen status u PAID ili OK. Response => " + payinResponse.toString();
            reportTracker.sendEvent(trackingEvent);
            if (context.getResources().getBoolean(R.bool.onGoalWidgetSport)){
                MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Uplata tiketa")
                        .setAction("Nepoznat status uplata sportskog tiketa (QR reklama promocija)").build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logPayInOddsChanged() {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "response vracen";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = "Kvote su promenjene na nekom od meceva";
            reportTracker.sendEvent(trackingEvent);
            if (context.getResources().getBoolean(R.bool.onGoalWidgetSport)){
                MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Uplata tiketa")
                        .setAction("Nepoznat status uplata sportskog tiketa (QR reklama promocija)").build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the background thread inside doInBackground, so reading the error body stream is
     * allowed here. A failed read is caught like any other error.
     */
    private void logUnsuccessfulResult(Response<PayinResponse> result) {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "neuspesan http request";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = result.errorBody() != null ? result.errorBody().string() : "errorBody empty";
            reportTracker.sendEvent(trackingEvent);
            if (context.getResources().getBoolean(R.bool.onGoalWidgetSport)){
                MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Uplata tiketa")
                        .setAction("Prazno polje greske uplata sportskog tiketa (QR reklama promocija)").build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logPayInRequest(TicketPayinRequest req) {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "http request poslat";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(this.req.hashCode());
            reportTracker.sendEvent(trackingEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logPayInSuccess() {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "response vracen";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = "tiket je status PAID ili OK";
            reportTracker.sendEvent(trackingEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logTicketVerification() {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "response vracen";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = "ticket je otisao na verifikaciju";
            reportTracker.sendEvent(trackingEvent);
            if (context.getResources().getBoolean(R.bool.onGoalWidgetSport)){
                MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Uplata tiketa")
                        .setAction("Verifikacija sportskog tiketa (QR reklama promocija)").build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logStatusNull() {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "response vracen";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = "ticket status je null";
            reportTracker.sendEvent(trackingEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logResponseNull() {
        try {
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.action = "response vracen";
            trackingEvent.module = "SPORTSKO KLADJENJE";
            trackingEvent.uid = Integer.toHexString(req.hashCode());
            trackingEvent.info = "response je null";
            reportTracker.sendEvent(trackingEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the spinner while the task waits. continueExecution shows it again.
     */
    public void pause() {
        spinner.dismiss();
        paused = true;
    }

    @Override
    public void cancelExecution() {
        // Clearing paused as well lets the wait loop exit, after which the working check skips the
        // request.
        working = false;
        paused = false;
    }

    @Override
    public void continueExecution() {
        // Sets working back to true as well, so the request is sent after the wait loop ends.
        spinner.show();
        paused = false;
        working = true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Runs on a new thread so the history write stays off the thread that runs onPostExecute. The
     * ticket is stored as IN_GAME with the current time under today's date.
     */
    private void addTicketToHistory(PayinResponse payinResponse) {
        new Thread("addTicketToHistory") {
            @Override
            public void run() {
                Ticket t = new Ticket();
                t.setId(payinResponse.getTicketId());
                t.setTime(new Date().getTime());
                t.setStatus("IN_GAME");
                historyManager.addSportTicketsForDate(new Date(), Arrays.asList(t));
            }
        }.start();
    }
}

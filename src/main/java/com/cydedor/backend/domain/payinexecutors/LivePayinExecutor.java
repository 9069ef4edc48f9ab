/*
 * Sends a live-betting ticket payin in the background and reports the result to the user and to
 * the tracking services. doInBackground first checks TicketCache for an identical live ticket. If
 * it finds one, it pauses and shows an info dialog whose answer comes back through the Pausable
 * methods, which set or clear working. While working is true, the request is cached, logged and
 * sent synchronously through Retrofit. onPostExecute treats OK or PAID as success: it may clear
 * the ticket and it reloads balances. On failure it removes the cached ticket and shows the
 * server's message. The PurchaseEvent built in the constructor is logged whenever a response
 * arrives.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.Pausable;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCache;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.livepayin.LivePayinRequest;
import com.cydedor.backend.domain.interchange.livepayin.LivePayinResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.data.models.TrackingEvent;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.ReportTracker;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class LivePayinExecutor extends MozzartAsyncTask<Void, Void, LivePayinResponse> implements Pausable{

    @Inject
    UserSessionProvider userProvider;
    @Inject
    Communication communication;
    @Inject
    TicketHistoryInternalMemoryManager historyManager;
    @Inject
    Config config;
    @Inject
    ReportTracker reportTracker;

    private LivePayinRequest req;
    private SpinnerDialog spinner;
    /**
     * Set only when the call fails with an IOException; the response then stays null.
     */
    private boolean timeout;
    /**
     * Gates both the network call and onPostExecute; cancelExecution clears it, so no result is
     * shown.
     */
    private boolean working = true;
    private boolean paused = false;
    /**
     * Starts as a failed purchase and is switched to success only for OK or PAID responses.
     */
    private PurchaseEvent event;

    public LivePayinExecutor(Context context, LivePayinRequest req, SpinnerDialog spinner) {
        super(context);
        event = new PurchaseEvent();
        this.req = req;
        this.spinner = spinner;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        event.putItemName("Ticket");
        event.putItemType("Live");
        event.putSuccess(false);
    }

    @Override
    protected LivePayinResponse doInBackground(Void... params) {

        // An identical live ticket already in TicketCache pauses the task and shows the info
        // dialog. That dialog answers through cancelExecution or continueExecution. The context
        // must be a BaseActivity.
        if (TicketCache.getInstance().checkLiveTicketExists(req)) {
            pause();
            TicketCache.getInstance().showInfoDialog((BaseActivity) context, this);
        }

        LivePayinResponse response = null;
        try {
            if (working) {
                // Cached before sending so that a repeat of the same request is caught by the
                // check above; it is removed again only when the server rejects the payin.
                TicketCache.getInstance().addLiveTicket(req);
                logStartRequest(req);

                Call<LivePayinResponse> call = MozzartApplication.getAPIService().payInLiveTicket(req);
                Response<LivePayinResponse> result = call.execute();

                // A non-2xx reply is logged with its error body. Retrofit's body() is then null,
                // which onPostExecute shows as a communication error.
                if (!result.isSuccessful())
                    logBadResponse(result);

                response = result.body();
            }

        } catch (IOException e) {
            // A network failure marks timeout and leaves the response null; any other exception is
            // only printed.
            timeout = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the call throws, so the spinner is always hidden.
            spinner.dismiss();
        }

        return response;
    }

    @Override
    protected void onPostExecute(LivePayinResponse response) {
        // The context must be a MainLiveActivity, or this cast throws.
        MainLiveActivity act = (MainLiveActivity) context;
        String msg;

        // The user cancelled from the duplicate dialog, so nothing is shown.
        if (!working)
            return;

        if (response == null) {
            Toast.makeText(context, R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
        } else {
            Log.i(LivePayinExecutor.class.getName(), response.toString());

            if (act.getResources().getBoolean(R.bool.uses_bu_dialog) && config.getBULocation() != null) {
                config.getBULocation();
            }

            // Any status other than OK or PAID is a failure. It is logged, the request leaves
            // TicketCache so it can be sent again, and the server message is shown as plain text
            // with its HTML removed, or a generic payin error when there is no message.
            if (!response.getStatus().equals("OK") && !response.getStatus().equals("PAID")) {
                logErrorPayment(response);
                TicketCache.getInstance().removeLiveTicket(req);
                if (context.getResources().getBoolean(R.bool.tracking)) {
                    MozzartApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Uplata tiketa").setAction("Neuspesna uplata Live bet (QR reklama promocija)").build());
                }
                // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    msg = response.getMessage() != null ? Html.fromHtml(response.getMessage(), Html.FROM_HTML_MODE_LEGACY).toString() : context.getString(R.string.error_on_payin);
                } else {

                    msg = response.getMessage() != null ? Html.fromHtml(response.getMessage()).toString() : context.getString(R.string.error_on_payin);
                }
                showTicketPayinToast(act, msg, false);

            } else {
                logSuccessPayment();
                event.putSuccess(true);

                // The config value is a string: only "true", in any letter case, clears the
                // ticket.
                if (Boolean.parseBoolean(config.getClearTicketOnPayin()))
                    act.clearTicket();

                msg = context.getString(R.string.success_ticket_payin);

                userProvider.getUser().getDashboardInfo().addSportTicketsForDate(new Date(), null);

                showTicketPayinToast(act, msg, true);
                if (context.getResources().getBoolean(R.bool.tracking)) {
                    MozzartApplication.tracker.send(new HitBuilders.EventBuilder().setCategory("Uplata tiketa").setAction("Uspesna uplata Live bet (QR reklama promocija)").build());
                }
                act.loadBalances(true);
            }

            AnswersWrapper.logPurchase(event);
        }
    }

    private void logErrorPayment(LivePayinResponse response) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "response vracen";
            event.module = "UZIVO KLADJENJE";
            // The hex hash of the request gives the start, bad-response, error and success events
            // of one payin the same uid.
            event.uid = Integer.toHexString(req.hashCode());
            event.info = "Status tiketa nepoznat. Genericki error. Response => " + response.toString();
            reportTracker.sendEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logSuccessPayment() {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "response vracen";
            event.module = "UZIVO KLADJENJE";
            event.uid = Integer.toHexString(req.hashCode());
            event.info = "Uspesno uplacen tiket. PAID ili OK";
            reportTracker.sendEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logBadResponse(Response<LivePayinResponse> result) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "neuspesan http request";
            event.module = "UZIVO KLADJENJE";
            event.uid = Integer.toHexString(req.hashCode());

            // Reads the error body as a string, or records that there was none.
            event.info = result.errorBody() != null ? result.errorBody().string() : "errorBody empty";
            reportTracker.sendEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logStartRequest(LivePayinRequest req) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "http request poslat";
            event.module = "UZIVO KLADJENJE";
            event.uid = Integer.toHexString(req.hashCode());
            reportTracker.sendEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the spinner while the duplicate dialog is open; continueExecution shows it again.
     */
    public void pause() {
        spinner.dismiss();
        paused = true;
    }

    @Override
    public void cancelExecution() {
        paused = false;
        working = false;
    }

    @Override
    public void continueExecution() {
        spinner.show();
        paused = false;
        working = true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Starts a thread that runs SportTicketsFetcher with a one-count latch and waits on that
     * latch. Afterwards, today's sport tickets from the dashboard are copied into the history
     * manager if Constants.NEW_TYPE is false and the session is alive. A NullPointerException
     * during the wait ends the thread without saving anything.
     */
    private void fetchTickets(final MainLiveActivity act) {
        new Thread() {
            @Override
            public void run() {
                CountDownLatch latch = new CountDownLatch(1);

                new SportTicketsFetcher(act, Calendar.getInstance().getTime(), null, latch).execute();
                try {
                    latch.await();
                } catch (InterruptedException e) {
                } catch (NullPointerException e) {
                    return;
                }

                if (!Constants.NEW_TYPE && userProvider.isSessionAlive())
                    historyManager.setSportTicketsForDate(new Date(), userProvider.getUser().getDashboardInfo().getSportTicketsForDate(new Date()));

            }
        }.start();
    }
}

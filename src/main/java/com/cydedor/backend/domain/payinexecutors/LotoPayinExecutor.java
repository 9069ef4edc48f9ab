/*
 * Pays in a lotto ticket with a synchronous API call on a worker thread. If the ticket cache
 * already holds the same request, the task pauses and hands itself as a Pausable to a dialog. That
 * dialog's continueExecution or cancelExecution ends the wait by setting the volatile paused and
 * working flags. onPostExecute dismisses the spinner, reports success or the server's message on
 * the MainLotoActivity it casts its context to, and logs a PurchaseEvent built up across both
 * phases.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.Pausable;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCache;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.lotopayin.LotoPayinRequest;
import com.cydedor.backend.domain.interchange.lotopayin.LotoPayinResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.events.ClearCombinationEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LotoPayinExecutor extends MozzartAsyncTask<Void, Void, LotoPayinResponse> implements Pausable {

    @Inject
    UserSessionProvider userProvider;

    @Inject
    TicketHistoryInternalMemoryManager historyManager;

    @Inject
    Communication communication;

    @Inject
    Config config;

    private LotoPayinRequest req;

    private SpinnerDialog spinner;

    /**
     * Set to false when the user cancels from the duplicate dialog. It starts true, so a ticket
     * with no duplicate is sent at once.
     */
    private volatile boolean working = true;

    private boolean timeout;

    private volatile boolean paused = false;

    /**
     * Starts as unsuccessful in the constructor. doInBackground may add a Reason attribute, and
     * onPostExecute marks success before the event is logged.
     */
    private PurchaseEvent event;

    public LotoPayinExecutor(Activity context, LotoPayinRequest req, SpinnerDialog spinner) {
        super(context);
        this.req = req;
        this.spinner = spinner;

        ((MozzartApplication)context.getApplication()).getApplicationComponent().inject(this);
        event = new PurchaseEvent();
        event.putItemName("Ticket");
        event.putItemType("Lotto");
        event.putSuccess(false);
    }

    @Override
    protected LotoPayinResponse doInBackground(Void... params) {

        // A request already in the cache counts as a duplicate. paused is set before the dialog
        // appears, so the wait loop below cannot run past it.
        if(TicketCache.getInstance().checkLotoTicketExists(req))
        {
            pause();
            TicketCache.getInstance().showInfoDialog((BaseActivity) context,this);
        }

        LotoPayinResponse resp = null;

        try {
            // Wait until the user answers the duplicate ticket dialog
            while (paused)
                Thread.sleep(100);

            // Skipped when the user cancelled, which leaves resp null. The ticket is cached before
            // the call, so an identical request sent again is caught as a duplicate.
            if(working) {
                TicketCache.getInstance().addLotoTicket(req);
                Call<LotoPayinResponse>  call = MozzartApplication.getAPIService().payInLotoTicket(req);
                resp = call.execute().body();
            }

        } catch (IOException e2) {
            // Network failures from execute arrive as IOException and are tagged as a timeout. Any
            // other exception stores its message instead, and resp stays null either way.
            timeout = true;
            event.putCustomAttribute("Reason", "Timeout");
        } catch (Exception e) {
            event.putCustomAttribute("Reason", e.getMessage());

            e.printStackTrace();
        }

        return resp;
    }

    @Override
    protected void onPostExecute(LotoPayinResponse payinResp) {
        MainLotoActivity act = (MainLotoActivity) context;

        spinner.dismiss();

        // A cancelled task shows nothing and logs no purchase event.
        if(working && act != null) {
            if (payinResp == null) {
                Toast.makeText(
                        context,
                        R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
            } else {
                Log.i(LotoPayinExecutor.class.getName(), payinResp.toString());

                // Both OK and PAID count as success. Any other status goes to the failure branch
                // with the server's message.
                if (payinResp.getStatus().equals("OK") || payinResp.getStatus().equals("PAID")) {
                    event.putSuccess(true);

                    showTicketPayinToast(act, context.getString(R.string.success_ticket_payin), true);

                    act.loadBalances(true);

                    // Only a successful payin clears the cache entry added in doInBackground. A
                    // failed ticket still triggers the duplicate dialog when it is sent again.
                    TicketCache.getInstance().removeLotoTicket(req);

                    if (Boolean.parseBoolean(config.getClearTicketOnPayin()))
                        EventBus.getDefault().post(new ClearCombinationEvent(true));
                    if (context.getResources().getBoolean(R.bool.is_qr_promotion_enabled)) {
                        MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Uplata tiketa")
                                .setAction("Uspesna uplata loto tiketa (QR reklama promocija)")
                                .build());
                    }
                } else {
                    event.putCustomAttribute("Reason", payinResp.getMessage());
                    // The server message may hold HTML, so it is reduced to plain text with the
                    // flags overload on API 24 and up. A null message falls back to
                    // error_on_payin.
                    if (Build.VERSION.SDK_INT >= 24)
                        showTicketPayinToast(act, payinResp.getMessage() != null ? Html.fromHtml(payinResp.getMessage(), 0).toString() : context.getString(R.string.error_on_payin), false);
                    else
                        //noinspection deprecation
                        showTicketPayinToast(act, payinResp.getMessage() != null ? Html.fromHtml(payinResp.getMessage()).toString() : context.getString(R.string.error_on_payin), false);
                    if (context.getResources().getBoolean(R.bool.is_qr_promotion_enabled)) {
                        MozzartApplication.tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Uplata tiketa")
                                .setAction("Neuspesna uplata loto tiketa (QR reklama promocija)")
                                .build());
                    }
                }

                // Reached only when a response body arrived, so a null response logs no purchase
                // event.
                AnswersWrapper.logPurchase(event);
            }
        }

    }

    public void pause() {
        spinner.dismiss();
        paused = true;
    }

    /**
     * Ends the wait with working false, so no request is sent and onPostExecute shows nothing.
     */
    @Override
    public void cancelExecution() {
        working = false;
        paused = false;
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
}

/*
 * Polls the payment service for the status of a bank payin transaction and reports the outcome.
 * doInBackground repeats the request while the status is pending, pausing longer after each try,
 * and returns the last response or null. onPostExecute picks a title and message by status, logs a
 * purchase analytics event and opens a dialog that cannot be cancelled. The host activity must be
 * a UserActivity, because its spinner flag is cleared at the end.
 */
package com.cydedor.backend.domain.payinexecutors;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.PurchaseEvent;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentTransactionRequest;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentTransactionResponse;
import com.cydedor.backend.fetchers.Fetcher;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.user.UserActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;

import java.io.IOException;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class IntesaFetchTransactionExecutor extends Fetcher<IntesaPaymentTransactionResponse> {

    private IntesaPaymentTransactionRequest intesaRequest;

    private SpinnerDialog spinner;

    public IntesaFetchTransactionExecutor(Activity activity, SpinnerDialog spinner, IntesaPaymentTransactionRequest intesaRequest){
        super(activity);
        this.intesaRequest = intesaRequest;
        this.spinner = spinner;
    }

    @Override
    protected IntesaPaymentTransactionResponse doInBackground(Void... params) {

        String status = "PENDING";
        IntesaPaymentTransactionResponse response = null;
        // retryCount doubles before each request (2, 4, 8, 16, 32, 64), so at most six requests
        // are made. The pauses after them last 1, 2, 4, 8, 16 and 32 seconds. Once the count
        // reaches 64 the loop ends, even if the status is still pending.
        int retryCount = 1;
        // Poll the transaction status with doubling pauses while it stays pending
        while(status.equalsIgnoreCase("PENDING") && retryCount < 64) {
            try {
                retryCount *= 2;
                Call<IntesaPaymentTransactionResponse> intesaCall = MozzartApplication.getAPIService().intesaPaymentTransaction(intesaRequest);
                Response<IntesaPaymentTransactionResponse> intesaResponse = intesaCall.execute();
                response = intesaResponse.body();
                // A missing body is retried like a pending status. If every try comes back empty,
                // null is returned and the unknown-status dialog follows.
                if (response == null) {
                    Log.i(IntesaFetchTransactionExecutor.class.getSimpleName(), "Response is empty, pausing and retrying to get response.");
                    synchronized (this) {
                        // wait with a timeout on this object's own monitor serves as a pause here;
                        // the synchronized block is needed because wait requires holding that
                        // monitor.
                        this.wait(500 * retryCount);
                    }
                    continue;

                }
                // Any status other than PENDING, compared without regard to case, ends the loop.
                status = response.getTransaction().getStatus();
                if (status.equalsIgnoreCase("PENDING")) {
                    Log.i(IntesaFetchTransactionExecutor.class.getSimpleName(), "Transaction is pending, pausing and retrying to get response.");
                    synchronized (this) {
                        this.wait(500 * retryCount);
                    }
                }
            } catch (Exception e) {
                // Any exception stops polling and returns the last response obtained, which may be
                // null. Only I/O failures get the connection-error toast, posted to the UI thread.
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
                spinner.dismiss();
                if (e instanceof IOException) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, context.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            }

        }
        // The spinner is also dismissed after a normal loop exit; on the exception path it has
        // already been dismissed once in the catch.
        spinner.dismiss();

        return response;
    }

    @Override
    protected void onPostExecute(IntesaPaymentTransactionResponse response) {
        super.onPostExecute(response);
        String transactionStatus = null;
        String transactionMessage = null;
        PurchaseEvent event=new PurchaseEvent();
        event.putItemName("Intesa bank account pay in");
        event.putItemType("Pay in");

        // The trimmed money_value string is passed to Currency.getInstance, which throws unless
        // the string is an ISO 4217 code such as "EUR".
        if(context.getResources().getString(R.string.money_value)!=null){
            event.putCurrency(Currency.getInstance(context.getResources().getString(R.string.money_value).trim()));
        }
        if(response != null){
            // The event's item id comes from the request's transaction id, when one is present.
            if(intesaRequest!=null && intesaRequest.getTransactionId()!=null){
                event.putItemId(intesaRequest.getTransactionId());
            }

            // Status checks ignore case. If polling ran out of tries, the status is still PENDING
            // here and falls to the unknown branch.
            if (response.getTransaction().getStatus().equalsIgnoreCase("SUCCESS")) {
                transactionStatus = activity.getResources().getString(R.string.successful_transaction);
                transactionMessage = activity.getResources().getString(R.string.transaction_status_message_success);
                transactionMessage = buildTransactionMessage(transactionMessage, response);
                event.putCustomAttribute("INTESA", "Uspesna uplata");
            } else if (response.getTransaction().getStatus().equalsIgnoreCase("FAILED")) {
                transactionStatus = activity.getResources().getString(R.string.failed_transaction);
                transactionMessage = activity.getResources().getString(R.string.transaction_status_message_failed);
                transactionMessage = buildTransactionMessage(transactionMessage, response);
                event.putCustomAttribute("INTESA", "Nespesna uplata");
            } else {
                // Pending or any other status skips buildTransactionMessage, so the unknown-status
                // text is used without formatting.
                transactionStatus = activity.getResources().getString(R.string.unknown_transaction_status);
                transactionMessage = activity.getResources().getString(R.string.transaction_status_message_unknown);
                event.putCustomAttribute("INTESA", "Nepoznat status");
            }
        } else {

            transactionStatus = activity.getResources().getString(R.string.unknown_transaction_status);
            transactionMessage = activity.getResources().getString(R.string.transaction_status_message_unknown);
            event.putCustomAttribute("INTESA", "Null response");
        }
        AnswersWrapper.logPurchase(event);
        // Every branch above sets both strings, so the dialog always has its text.
        this.showDialog(transactionStatus, transactionMessage);

        ((UserActivity)this.activity).setSpinnerPresent(false);
    }


    /**
     * Builds the result dialog and chooses the icon and color by comparing the title with the
     * success and failure titles. The first occurrence of the matching localized word in the
     * message is colored green for success or red for failure, and web addresses become links. The
     * dialog can be closed only through OK, which starts a SportTicketsFetcher for the current
     * date and then dismisses the dialog.
     */
    private void showDialog(String transactionStatus, String transactionMessage){
        final SpannableString transactionMessageColored = new SpannableString(transactionMessage);

        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131493062);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView transactionStatusTextView = (TextView) dialog.findViewById(R.id.transaction_status);
        ImageView transactionStatusIcon = (ImageView) dialog.findViewById(R.id.transaction_img_status);

        if(transactionStatus.equalsIgnoreCase(activity.getResources().getString(R.string.successful_transaction))){
            int indexStart = transactionMessage.indexOf(activity.getString(R.string.success));
            int indexEnd = indexStart + activity.getString(R.string.success).length();
            transactionMessageColored.setSpan(new ForegroundColorSpan(Color.GREEN), indexStart, indexEnd, 0);
            transactionStatusIcon.setImageResource(R.drawable.ic_success);
        } else if(transactionStatus.equalsIgnoreCase(activity.getResources().getString(R.string.failed_transaction))){
            int indexStart = transactionMessage.indexOf(activity.getString(R.string.failure));
            int indexEnd = indexStart + activity.getString(R.string.failure).length();
            transactionMessageColored.setSpan(new ForegroundColorSpan(Color.RED), indexStart, indexEnd, 0);
            transactionStatusIcon.setImageResource(R.drawable.ic_fail);
        } else{
            transactionStatusIcon.setImageResource(R.drawable.ic_fail);
        }

        transactionStatusTextView.setText(transactionStatus);
        TextView transactionMessageTextView = (TextView) dialog.findViewById(R.id.transaction_status_message);
        transactionMessageTextView.setAutoLinkMask(Linkify.WEB_URLS);
        transactionMessageTextView.setText(transactionMessageColored);

        View ok = dialog.findViewById(R.id.ok_ticket);
        ok.setOnClickListener(view -> {
            new SportTicketsFetcher(activity, new Date()).execute();
            dialog.dismiss();
        });

        // Showing the dialog is posted to the UI thread, and the window size is set only after
        // show(). Any failure here is logged instead of thrown.
        activity.runOnUiThread(() -> {
            try {
                dialog.show();
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }
        });

    }

    /**
     * Fills the message's format placeholders in order: amount, money_value string, transaction id
     * and time. An amount of 1500.5 becomes "1500.50", with a dot as the decimal mark because of
     * Locale.US. The time is read as epoch milliseconds and rendered with
     * Constants.dateMonthYearTime.
     */
    public String buildTransactionMessage(String transactionMessage, IntesaPaymentTransactionResponse response){
        Object authCode = response.getTransaction().getAuth();
        String authCodeStr = (authCode != null && !response.getTransaction().getStatus().equalsIgnoreCase("FAILED")) ? authCode.toString(): "";
        Date dateOfTransaction = new Date(response.getTransaction().getTime());
        String transactionTimestamp = String.format("%s", Constants.dateMonthYearTime.format(dateOfTransaction));

        return String.format(transactionMessage,
                String.format(Locale.US, "%.2f", response.getTransaction().getAmount()),
                context.getResources().getString(R.string.money_value),
                response.getTransaction().getId().toString(),
                transactionTimestamp);
    }
}

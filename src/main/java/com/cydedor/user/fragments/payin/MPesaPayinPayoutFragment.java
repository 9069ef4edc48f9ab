/*
 * Lets a signed-in user deposit or withdraw a typed amount of shillings through a mobile-money
 * backend, with one layout serving both directions chosen by the "isPayin" argument. Typing
 * updates a fee and total preview. Pressing submit checks the session, the minimum amount and
 * registration, then shows a spinner and runs the payin or payout call on an IO thread. A payout
 * polls the backend status until it leaves "Accepted" or time runs out, while a payin reports its
 * first status; either result dismisses the spinner and becomes a toast on the main thread.
 * Injected fields and the spinner exist only from onViewCreated on.
 */
package com.cydedor.user.fragments.payin;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayinRequest;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayinResponse;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayoutRequest;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayoutResponse;
import com.cydedor.backend.domain.interchange.user.mpesa.MPesaPayoutResult;
import com.cydedor.service.ApiService;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.RemoteConfig;

import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MPesaPayinPayoutFragment extends RefreshableFragment {

    @Inject
    UserSessionProvider userProvider;
    @Inject
    Config config;

    @BindView(R.id.amount)
    EditText amount;

    @BindView(R.id.fragment_name)
    TextView fragmentName;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.fee)
    TextView feeInfo;

    @BindView(R.id.total)
    TextView totalInfo;

    /**
     * True for deposit and false for withdrawal; read once from the arguments in onCreateView and
     * used for labels, visibility and the choice of call in submit.
     */
    private boolean mode;
    private SpinnerDialog dialog;
    /**
     * Generated once per fragment instance and sent as the id of every payout started from it,
     * while payins build a fresh id per request.
     */
    private String transactionId = UUID.randomUUID().toString();
    /**
     * Milliseconds slept in the current payout poll; set back to zero at the start of each payin
     * or payout.
     */
    private int waited;
    /**
     * Kept so onDestroyView can cancel a payout that is still polling; payin calls are not stored
     * here.
     */
    private Subscription payoutSubscription;

    @OnClick(R.id.submit)
    public void submit() {
        // The checks run in order and stop at the first failure, so an expired session is reported
        // before any amount problem.
        if (userProvider.getUser() == null) {
            Toast.makeText(getContext(), R.string.session_expired, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(amount.getText()) || parseAmount(amount.getText()) < 10.0 ) {
            Toast.makeText(getContext(), "Amount can't be lower than 10 KES!", Toast.LENGTH_SHORT).show();
        } else if (config.getLcMemberId().equals("0")) {
            Toast.makeText(getContext(), "Please complete registration process before money transaction!", Toast.LENGTH_SHORT).show();
        } else {
            // Only the success or error callbacks of the started call dismiss the spinner, or
            // onDestroyView for a payout.
            dialog.show();
            if (mode) {
                payin(Double.parseDouble(amount.getText().toString()));
            } else {
                payout(Double.parseDouble(amount.getText().toString()));
            }
        }
    }

    @OnTextChanged(R.id.amount)
    public void moneyInputChanged(CharSequence s, int start, int before, int count) {
        // Empty text previews as 0.0, which calculateFee turns into a fee of 0.00 and a total of
        // 0.00.
        if (!TextUtils.isEmpty(s)) {
            populateInfo(parseAmount(s));
        }
        else {
            populateInfo(0.0);
        }
    }

    /**
     * Returns 0.0 for any text Double.parseDouble rejects, so callers can treat bad input as below
     * the minimum instead of catching.
     */
    private static double parseAmount(CharSequence text) {
        try {
            return Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mpesa_payin_payout, container, false);
        // getBoolean returns false when the key is missing, so a fragment created without it acts
        // as payout; getArguments itself must not be null here.
        mode = getArguments().getBoolean("isPayin");
        // Binding has to come before initView, which writes to the bound views.
        ButterKnife.bind(this, view);
        // Setting the amount to "10" inside initView fires moneyInputChanged, so the preview
        // starts at fee 15.00 and total 25.00.
        initView();

        RemoteConfig remoteConfig = new RemoteConfig(getContext());
        // With this remote flag on, a payin screen hides the input, button and helper text and
        // reuses the fee view to show an HTML message instead; payout screens are not affected.
        if (mode && remoteConfig.getBoolean("KENIJA_MPESA_BUDZ")) {
            amount.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            view.findViewById(R.id.helper_text).setVisibility(View.GONE);
            // The two-argument fromHtml exists only from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                feeInfo.setText(Html.fromHtml(getString(R.string.mpesa_error), Html.FROM_HTML_MODE_LEGACY));
            } else {
                feeInfo.setText(Html.fromHtml(getString(R.string.mpesa_error)));
            }
            feeInfo.setVisibility(View.VISIBLE);
        }

        return  view;
    }

    private void initView(){
        fragmentName.setText(mode ? R.string.payin_button : R.string.payout_text);
        submit.setText(mode ? R.string.deposit_button : R.string.payout_text);
        amount.setText("10");
        // The fee and total previews are shown only for payout, since their text describes a
        // withdrawal fee.
        feeInfo.setVisibility(mode ? View.GONE : View.VISIBLE);
        totalInfo.setVisibility(!mode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication)getActivity().getApplication()).getApplicationComponent().inject(this);
        // The spinner must exist before the first submit, which calls dialog.show().
        this.dialog = new SpinnerDialog(getContext());
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing keeps a late payout result from reaching callbacks that use this view's
        // spinner and context.
        if (payoutSubscription != null) {
            payoutSubscription.unsubscribe();
            payoutSubscription = null;
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Example: 1000 gives fee 15.00 and total 1015.00; 1001 gives fee 22.00 and total 1023.00.
     * String.format uses the default locale, so the decimal separator can differ by device.
     */
    protected void populateInfo(double money) {
        double fee = calculateFee(money);
        feeInfo.setText(String.format("Withdrawal fee: %.2f", fee));
        totalInfo.setText(String.format("Total: %.2f", money + fee));
    }

    /**
     * Three bands: below 10, including 0 and negatives, costs 0; from 10 up to but not including
     * 1001 costs 15; 1001 or more costs 22. A value such as 1000.5 falls in the 15 band.
     */
    protected double calculateFee(double input) {
        if (input >= 10.0 && input < 1001.0) {
            return 15.0;
        } else if ( input >= 1001) {
            return 22.0;
        } else
            return 0;
    }

    private void payout(final double amount) {
        waited = 0;
        // The body runs on an IO thread once subscribed, which is required because it makes
        // blocking network calls and sleeps between polls.
        payoutSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    MPesaPayoutRequest request = new MPesaPayoutRequest();
                    request.setAmount(amount);
                    request.setOrigin("Android");
                    request.setId(transactionId);
                    request.setPhoneNumber(config.getUsername());
                    ApiService api = ((MozzartApplication) getActivity().getApplication()).getRestService();
                    // execute() blocks. A null body, as on a non-success HTTP response, makes
                    // getStatus throw, and the catch below passes that to onError.
                    MPesaPayoutResponse response = api.initiateMPesaPayout("https://money.payments.example/safari-money/payout/initiate", request).execute().body();

                    // Poll the payout status every 5 seconds while it is still accepted, for at most two minutes
                    String status = response.getStatus();
                    MPesaPayoutResult result;
                    // Worked numbers: waited grows 5000, 10000 and so on; at 125000 the loop
                    // breaks before querying, so at most 24 status requests are made, and
                    // "Accepted" is then reported as it stands.
                    while(status.equals("Accepted")) {
                        Thread.sleep(5000);
                        waited += 5000;
                        if (waited > 120000) break;
                        result = api.getMPesaDocument("https://money.payments.example/safari-money/payout/status/"+response.getDocumentId()).execute().body();
                        status = result.getStatus();
                    }

                    // Exactly one status string is emitted: the first status other than
                    // "Accepted", or "Accepted" itself if polling ran out of time.
                    subscriber.onNext(status);
                    subscriber.onCompleted();
                } catch(Exception ex) {
                    subscriber.onError(ex);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // This runs on the main thread because of observeOn, so the dialog and the
                        // toast can be touched here.
                        dialog.dismiss();
                        showPayoutMessage(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable ex) {
                        dialog.dismiss();
                        // Any failure ends up here and shows the same connectivity toast, whether
                        // it comes from the network, a null body or an interrupted sleep.
                        CrashlyticsWrapper.logException(ex);
                        ex.printStackTrace();
                        Toast.makeText(getContext(), R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void payin(final double amount) {
        waited = 0;
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    MPesaPayinRequest request = new MPesaPayinRequest();
                    // Each payin gets a new random id, unlike payout, which reuses transactionId.
                    request.setId(UUID.randomUUID().toString());
                    request.setOrigin("Android");
                    request.setAmount(amount);
                    // A member id that is not numeric throws NumberFormatException here and is
                    // reported through onError like a network failure.
                    request.setLcMemberId(Long.parseLong(config.getLcMemberId()));
                    request.setMobileNumber(userProvider.getUser().getKenyaMobilePhone());
                    ApiService api = ((MozzartApplication) getActivity().getApplication()).getRestService();
                    MPesaPayinResponse response = api.initiateMPesaPayin("https://money.payments.example/safari-money/advance-payin-online", request).execute().body();
                    // There is no polling: the first response status is final for a payin.
                    subscriber.onNext(response.getStatus());
                    subscriber.onCompleted();
                } catch(Exception ex) {
                    subscriber.onError(ex);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String status) {
                        dialog.dismiss();
                        showPayinMessage(status);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable ex) {
                        dialog.dismiss();
                        CrashlyticsWrapper.logException(ex);
                        ex.printStackTrace();
                        Toast.makeText(getContext(), R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * null is handled on its own because a switch on a null String throws; statuses not listed are
     * shown to the user as they stand.
     */
    private void showPayoutMessage(String status) {
        if(status == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.communication_error), Toast.LENGTH_SHORT).show();
            return;
        }
        switch(status) {
            case "Accepted": Toast.makeText(getContext(), getResources().getString(R.string.payout_accepted), Toast.LENGTH_SHORT).show(); break;
            case "Completed": Toast.makeText(getContext(), getResources().getString(R.string.payout_completed), Toast.LENGTH_SHORT).show(); break;
            case "ExcessiveAmount": Toast.makeText(getContext(), getResources().getString(R.string.payout_excessive_amount), Toast.LENGTH_SHORT).show(); break;
            case "Rejected": Toast.makeText(getContext(), getResources().getString(R.string.payout_rejected), Toast.LENGTH_SHORT).show(); break;
            case "Canceled": Toast.makeText(getContext(), getResources().getString(R.string.payout_canceled), Toast.LENGTH_SHORT).show(); break;
            default : Toast.makeText(getContext(), status, Toast.LENGTH_SHORT).show(); break;
        }
    }

    /**
     * Follows the same pattern as showPayoutMessage but with the payin statuses "OK" and "FAILED".
     */
    private void showPayinMessage(String status) {
        if(status == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.communication_error), Toast.LENGTH_SHORT).show();
            return;
        }
        switch(status) {
            case "OK": Toast.makeText(getContext(), getResources().getString(R.string.payin_ok), Toast.LENGTH_SHORT).show(); break;
            case "FAILED": Toast.makeText(getContext(), getResources().getString(R.string.payin_failed), Toast.LENGTH_SHORT).show(); break;
            default : Toast.makeText(getContext(), status, Toast.LENGTH_SHORT).show(); break;
        }
    }

}

/*
 * Starts an IPS pay-in. It asks IPSFeature to initialise a payment for the amount, then either
 * maps a returned status to a message resource, or builds an HTML form from the response fields
 * that submits itself and hands it to the view. The view is attached in onResume and cleared in
 * onPause and onDestroy. Responses that arrive while it is null are dropped.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.IPSFeature;
import com.cydedor.ui.features.LoginFeature;

public class IPSPresenter {

    private View parentView;
    private ApplicationSettingsFeature settingsFeature;
    private LoginFeature loginFeature;
    private IPSFeature ipsFeature;

    public IPSPresenter(ApplicationSettingsFeature settingsFeature, LoginFeature loginFeature, IPSFeature ipsFeature) {
        this.settingsFeature = settingsFeature;
        this.loginFeature = loginFeature;
        this.ipsFeature = ipsFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * A non-empty status means the init was rejected. Only three status codes map to messages, and
     * any other non-empty status shows nothing.
     */
    public void submit(double amount) {
        ipsFeature.ipsInit(amount)
                .subscribe(ipsResponse -> {

                    if (parentView != null) {
                        if (!TextUtils.isEmpty(ipsResponse.getStatus())) {
                            if ("ERROR_ENDUSER_IS_BLOCKED".equals(ipsResponse.getStatus())) {
                                parentView.showMessage(R.string.account_blocked);
                            } else if ("PAYIN_LIMIT_EXCEEDED".equals(ipsResponse.getStatus())) {
                                parentView.showMessage(R.string.payin_limit_exceeded);
                            } else if ("ERROR_INVALID_SESSION".equals(ipsResponse.getStatus())) {
                                parentView.showMessage(R.string.session_expired);
                            }
                        } else {
                            // Each step appends one hidden input, from iznos through valuta, with
                            // the response value inserted as returned. The field names and their
                            // order make up the form that is posted.
                            String data1 = "<input type=\"hidden\" name=\"iznos\" value=\"" + ipsResponse.getAmount() + "\"/>";
                            String data2 = data1 + "<input type=\"hidden\" name=\"txntype\" value=\"" + ipsResponse.getType() + "\"/>";
                            String data3 = data2 + "<input type=\"hidden\" name=\"timezone\" value=\"" + ipsResponse.getTimezone() + "\"/>";
                            String data4 = data3 + "<input type=\"hidden\" name=\"txndatetime\" value=\"" + ipsResponse.getCreationDateTime() + "\"/>";
                            String data5 = data4 + "<input type=\"hidden\" name=\"hash\" value=\"" + ipsResponse.getHash() + "\"/>";
                            String data6 = data5 + "<input type=\"hidden\" name=\"storeId\" value=\"" + ipsResponse.getStoreId() + "\"/>";
                            String data7 = data6 + "<input type=\"hidden\" name=\"returnOkUrl\" value=\"" + ipsResponse.getReturnOkUrl() + "\"/>";
                            String data8 = data7 + "<input type=\"hidden\" name=\"returnFailUrl\" value=\"" + ipsResponse.getReturnFailUrl() + "\"/>";
                            String data9 = data8 + "<input type=\"hidden\" name=\"orderId\" value=\"" + ipsResponse.getOrderId() + "\"/>";
                            String data10 = data9 + "<input type=\"hidden\" name=\"valuta\" value=\"" + ipsResponse.getCurrency() + "\"/>";

                            // Wraps the inputs in a POST form named MyCheckOut, with a submit
                            // button that has no label.
                            String mainData = "<form action=\"https://api.spinepay.com/ips/\" class=\"pay-in-real-form\" method=\"post\" name=\"MyCheckOut\">" + data10 + "<button type=\"submit\" class=\"gwt-SubmitButton\"></button> </form>";
                            // Looks the form up by its name and submits it as soon as the markup
                            // is loaded, so the view's web content posts the payment without user
                            // action.
                            String script = "<script>console.log(document.getElementsByName('MyCheckOut'));document.getElementsByName('MyCheckOut')[0].submit();</script>";

                            parentView.showData(mainData + script);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The minimum deposit comes from application settings, not from the IPS response.
     */
    public double getIpsMinimalPayment() {
        return settingsFeature.getSettings().getIpsMinDeposit();
    }

    public interface View {
        void showMessage(int resource);
        void showData(String data);
    }

}

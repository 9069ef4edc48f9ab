/*
 * Turns the payout method codes listed in application settings into display items, and starts one
 * kind of payout request. getPayoutMethodsAvailable walks the codes and asks getPayoutMethodName,
 * getMethodMinPayoutAmount and getIcon for each item's label, minimum amount and drawable. It then
 * filters the items by the login's transfer restriction and drops any item with an empty name. The
 * settings object and the market's country id are read on every call, so setting changes take
 * effect the next time the list is built. aircashPayout runs the repository payout with the user's
 * JWT on an IO thread and delivers its single result on the main thread.
 */
package com.cydedor.ui.features;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.AircashPayoutResponse;
import com.cydedor.ui.adapters.models.PayinPayoutItem;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayoutFeature {

    private ApplicationSettingsFeature settingsFeature;
    private MarketConfig marketConfig;
    private LoginFeature loginFeature;
    private MoneyRepository moneyRepository;

    public PayoutFeature(ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig,
                         LoginFeature loginFeature, MoneyRepository moneyRepository) {
        this.settingsFeature = settingsFeature;
        this.marketConfig = marketConfig;
        this.loginFeature = loginFeature;
        this.moneyRepository = moneyRepository;
    }

    /**
     * A fresh list is built on each call, and its items keep the order of the codes in settings.
     */
    public ArrayList<PayinPayoutItem> getPayoutMethodsAvailable(Context context) {
        ArrayList<String> payinMethodsAvailable = settingsFeature.getSettings().getPayoutMethodsAvailableFormatted();
        ArrayList<PayinPayoutItem> payinPayoutItems = new ArrayList<>();
        for (String method : payinMethodsAvailable) {
            PayinPayoutItem payinPayoutItem =
                    new PayinPayoutItem(method, getPayoutMethodName(context, method),
                            getMethodMinPayoutAmount(method), getIcon(method));
            // When transfers are restricted, this condition keeps only
            // BUSINESS_UNIT_PAYOUT_FRAGMENT and BANK_TRANSFER_FRAGMENT and skips every other code;
            // when they are not restricted, nothing is skipped here. For example, a restricted
            // user whose settings list TRUSTLY and BANK_TRANSFER_FRAGMENT gets only the bank
            // transfer item.
            if (loginFeature.isMoneyTransferRestricted()
                    && (!loginFeature.isMoneyTransferRestricted() || (!payinPayoutItem.getMethod().equals("BUSINESS_UNIT_PAYOUT_FRAGMENT")
                    && !payinPayoutItem.getMethod().equals("BANK_TRANSFER_FRAGMENT")))) {
                continue;
            }
            // This is the only place a tax label is set, and it applies to a single code, only
            // when the market's country id is 41.
            if(marketConfig.getCountryId() == 41 && "AIRCASH_TRANSFER".equals(payinPayoutItem.getMethod())) {
                payinPayoutItem.setTax("MT. 1%");
            }
            // getPayoutMethodName falls back to the raw code, so an item is dropped only when its
            // resolved name is an empty string, such as an empty code or an empty string resource.
            if (!TextUtils.isEmpty(payinPayoutItem.getName())) {
                payinPayoutItems.add(payinPayoutItem);
            }
        }
        return payinPayoutItems;
    }

    /**
     * Exact codes are compared first and prefix checks come last, so any code that misses every
     * exact match can still take a prefix branch. The bank transfer icon also depends on the
     * country id: 41 has its own drawable, 17 and 1 share one, and all other ids share another. A
     * code that matches nothing returns 0 instead of a drawable id.
     */
    private int getIcon(String method) {
        if ("BANK_TRANSFER_FRAGMENT".equals(method)) {
            if(marketConfig.getCountryId() == 41) {
                return R.drawable.uplatnica_mozzart;
            } else if(marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 1){
                return R.drawable.ic_banktransfer;
            } else {
                return R.drawable.ic_banktransfer_payout;
            }
        } else if ("BUSINESS_UNIT_PAYOUT_FRAGMENT".equals(method)
                || "BUSINESS_UNIT_PAYOUT_FRAGMENT_DISABLED".equals(method)) {
            return R.drawable.ic_mozzart_logo_expanded;
        } else if ("SKRILL_PAYOUT".equals(method)) {
            return R.drawable.ic_skril;
        } else if ("TRUSTLY".equals(method)) {
            return R.drawable.ic_trust;
        } else if ("MPESA_PAYOUT".equals(method)) {
            return R.drawable.ic_mpesa;
        } else if ("SAFECHARGE".equals(method)) {
            return R.drawable.ic_safecharge;
        } else if ("MOZZART_AGENTS_FRAGMENT".equals(method)) {
            return R.drawable.ic_asistent;
        } else if ("AIRCASH_TRANSFER".equals(method)) {
            return R.drawable.ic_aircash;
        } else if ("NETELLER".equals(method)) {
            return R.drawable.ic_asistent;
        } else if ("DIRECTA".equals(method)) {
            return R.drawable.ic_directa;
        } else if (method.startsWith("PAYSTACK")) {
            return R.drawable.ic_paystack;
        } else if (method.startsWith("APPS_N_MOBILE")) {
            return R.drawable.ic_appsnmobile;
        } else if (method.startsWith("DEPOZITRON")) {
            return R.drawable.ic_depozitron;
        }else if (method.startsWith("OPAY")) {
            return R.drawable.ic_opay_logo;
        }
        return 0;
    }

    /**
     * Most minimums come from the settings object, but a few are fixed values (90, 1, 10). A
     * getter wrapped in an (int) cast is truncated toward zero, so a fractional minimum of 9.99
     * would become 9.
     */
    private int getMethodMinPayoutAmount(String method) {
        switch (method) {
            case "BANK_TRANSFER_FRAGMENT":
                return settingsFeature.getSettings().getBankTransferMinPayin();
            case "SKRILL_PAYOUT":
                return (int) settingsFeature.getSettings().getSkrillPayoutMinimum();
            case "TRUSTLY":
                return 90;
            case "MPESA_PAYOUT":
                return (int) settingsFeature.getSettings().getMpesaMinPayoutAmount();
            case "SAFECHARGE":
                return  (int) settingsFeature.getSettings().getMinSafechargePayout();
            case "MOZZART_AGENTS_FRAGMENT":
                return settingsFeature.getSettings().getAgentMinPayout();
            case "AIRCASH_TRANSFER":
                return settingsFeature.getSettings().getAircashMinPayout();
            case "IPS":
                return (int) settingsFeature.getSettings().getIpsMinDeposit();
            case "NETELLER":
                return (int) settingsFeature.getSettings().getSkrillPayoutMinimum();
            case "DIRECTA":
                return settingsFeature.getSettings().getDirectaMinPayout();
            case "APPS_N_MOBILE":
                return (int) settingsFeature.getSettings().getAppsNmobileMinPayout();
            case "OPAY_PAYOUT":
                return (int) settingsFeature.getSettings().getOpayMinPayout();
            case "DEPOZITRON_TRANSFER":
                return 1;
            case "DEPOZITRON":
                return 10;
            case "OPAY":
                return (int) settingsFeature.getSettings().getOpayMinPayin();
            case "BUSINESS_UNIT_PAYOUT_FRAGMENT":
            case "BUSINESS_UNIT_PAYOUT_FRAGMENT_DISABLED":
                return settingsFeature.getSettings().getBusinessUnitMinPayin();
            // A code that matches no case above but starts with the shared prefix that getIcon and
            // getPayoutMethodName also test gets that prefix's minimum; any other code gets 0.
            default:
                if (method.startsWith("PAYSTACK")) {
                    return settingsFeature.getSettings().getPaystackMinPayout();
                }
                return 0;
        }
    }

    /**
     * Labels come either from string resources, which follow the context's locale, or from fixed
     * literals. The default branch returns the code itself, so an unknown non-empty code still
     * gets a non-empty label.
     */
    public String getPayoutMethodName(Context context, String method) {
        switch (method) {
            case "BUSINESS_UNIT_PAYOUT_FRAGMENT":
            case "BUSINESS_UNIT_PAYOUT_FRAGMENT_DISABLED":
                return context.getString(R.string.business_unit_payout);
            case "SKRILL_PAYOUT":
                return context.getString(R.string.skrill);
            case "TRUSTLY":
                return "Trustly";
            case "MPESA_PAYOUT":
                return "Mpesa";
            case "BANK_TRANSFER_FRAGMENT":
                return context.getString(R.string.bank_transfer);
            case "SAFECHARGE":
                return context.getString(R.string.safecharge);
            case "MOZZART_AGENTS_FRAGMENT":
                return context.getResources().getString(R.string.agent_title);
            case "AIRCASH_TRANSFER":
                return context.getResources().getString(R.string.aircash_title);
            case "NETELLER":
                return "Neteller";
            case "DIRECTA":
                return "Directa24";
            case "APPS_N_MOBILE":
                return "Customer Wallet";
            case "OPAY_PAYOUT":
                return "Opay";
            case "DEPOZITRON":
                return "Depozitron isplata";
            case "DEPOZITRON_TRANSFER":
                return "Depozitron transfer";
            default:
                if (method.startsWith("PAYSTACK")) {
                    return "PayStack";
                }
                return method;
        }
    }

    /**
     * The repository call runs inside the OnSubscribe body, so every subscription sends a new
     * payout request, and subscribing twice pays out twice. The JWT is read from loginFeature at
     * subscription time, not when the Observable is created. subscribeOn moves the call to an IO
     * thread and observeOn delivers the result on the main thread; their order in the chain does
     * not change this.
     */
    public Observable<AircashPayoutResponse> aircashPayout(final double amount, final String msidn) {
        return Observable.create(new Observable.OnSubscribe<AircashPayoutResponse>() {
            @Override
            public void call(Subscriber<? super AircashPayoutResponse> subscriber) {
                subscriber.onNext(moneyRepository.payoutAircash(msidn, loginFeature.getJWT(), amount));
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}

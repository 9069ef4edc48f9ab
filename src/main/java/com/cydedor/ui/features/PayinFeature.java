/*
 * Builds the list of pay-in methods offered to the user and runs the deposit and payout requests
 * behind them. getPayinMethodsAvailable reads method codes from the application settings. For each
 * code it builds a PayinPayoutItem from getPayinMethodName, getMethodMinPayinAmount and getIcon,
 * then keeps, drops, relabels or replaces the item by market group, country id and the logged-in
 * user's state. The Observable methods wrap blocking MoneyRepository calls: they run on the io
 * scheduler and deliver on the Android main thread, and on success each emits one value and
 * completes. User and login data come from LoginFeature and are read at the moment each call runs.
 */
package com.cydedor.ui.features;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BankInfo;
import com.cydedor.dto.PaystackResponse;
import com.cydedor.dto.SavedBankInfo;
import com.cydedor.models.user.User;
import com.cydedor.ui.adapters.models.PayinPayoutItem;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayinFeature {

    /**
     * Source of the current user, username, phone number and the money-transfer restriction flag;
     * this class stores none of them and asks again on each use.
     */
    private final LoginFeature loginFeature;
    /**
     * Country id and group id that pick country-specific tax labels, icons and the payment-slip
     * interception rule.
     */
    private final MarketConfig marketConfig;
    private final MoneyRepository moneyRepository;
    /**
     * Source of the method list, minimums, maximums and feature flags; getSettings() is called
     * again at each use rather than held in a field.
     */
    private final ApplicationSettingsFeature applicationSettingsFeature;


    /**
     * The settings feature comes first here, while the fields list it last, so callers must pass
     * arguments in this parameter order and not in field order.
     */
    public PayinFeature(ApplicationSettingsFeature applicationSettingsFeature,
                        LoginFeature loginFeature,
                        MarketConfig marketConfig,
                        MoneyRepository moneyRepository) {
        this.loginFeature = loginFeature;
        this.marketConfig = marketConfig;
        this.moneyRepository = moneyRepository;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    /**
     * Output keeps the order of the settings list, and each code yields at most one item. Codes
     * can also disappear: the restriction filter drops them, a code with no name mapping is
     * skipped, and forced card replacement can merge two card codes into one entry. Needs a
     * non-null current user when the group-1 slip rule is reached.
     */
    public ArrayList<PayinPayoutItem> getPayinMethodsAvailable(Context context) {

        ArrayList<String> payinMethods = applicationSettingsFeature.getSettings().getPayinMethodsAvailableFormatted();
        ArrayList<PayinPayoutItem> payinPayoutItems = new ArrayList<>();
        for (String payinMethod : payinMethods) {
            PayinPayoutItem payinPayoutItem = new PayinPayoutItem(payinMethod,
                    getPayinMethodName(context, payinMethod), getMethodMinPayinAmount(payinMethod),
                    getIcon(payinMethod));

            // Group 1 only: under register V3, a payment slip for a user whose account is not
            // confirmed is kept with the intercept flag set. The continue skips every rule below,
            // so this item never meets the restriction filter in the final else.
            if (marketConfig.getGroupationId()==1){
                if ("PAYMENT_SLIP_FRAGMENT".equals(payinMethod)) {
                    User user = loginFeature.getCurrentUser();
                    if (applicationSettingsFeature.getSettings().isRegisterV3() && !user.getUserConfirmedAccount()) {
                        payinPayoutItem.setInterceptAction(true);
                        payinPayoutItems.add(payinPayoutItem);
                        continue;
                    }

                }
            }

            // DEBIT_CARD_FRAGMENT always enters here, but MASTER_CARD_FRAGMENT only when transfers
            // are not restricted. A restricted user's master card falls through to the later
            // branches: in country 280 it is added unchanged, and elsewhere the restriction filter
            // drops it.
            if (payinPayoutItem.getMethod().equals("DEBIT_CARD_FRAGMENT") ||
                    (payinPayoutItem.getMethod().equals("MASTER_CARD_FRAGMENT") && !loginFeature.isMoneyTransferRestricted())) {
                // card methods are replaced by a single payment card entry when forced
                if (applicationSettingsFeature.getSettings().getForceIntesaPayin()) {
                    // The replacement takes its name, minimum and icon from the
                    // PAYMENT_CARD_FRAGMENT mappings, so its minimum is the payment-card minimum
                    // and not that of the original card code.
                    payinPayoutItem = new PayinPayoutItem( "PAYMENT_CARD_FRAGMENT",
                            getPayinMethodName(context, "PAYMENT_CARD_FRAGMENT"), getMethodMinPayinAmount("PAYMENT_CARD_FRAGMENT"),
                            getIcon("PAYMENT_CARD_FRAGMENT"));

                    // Whether a second replacement, for example from DEBIT_CARD_FRAGMENT followed
                    // by MASTER_CARD_FRAGMENT, is skipped depends on how PayinPayoutItem defines
                    // equals, since contains compares items with it.
                    if(!payinPayoutItems.contains(payinPayoutItem)) {
                        payinPayoutItems.add(payinPayoutItem);
                    }
                } else {
                    payinPayoutItems.add(payinPayoutItem);
                }
            } else if (marketConfig.getCountryId() == 41 && ("A1_SMS".equals(payinPayoutItem.getMethod()) ||
                    "TMOBILE_SMS".equals(payinPayoutItem.getMethod()))) {
                // Country 41 SMS carriers get a fixed display label for the tax; no amount is
                // computed from it here. These items skip the restriction and empty-name checks.
                payinPayoutItem.setTax("MT. 5%");
                payinPayoutItems.add(payinPayoutItem);
            } else if (payinPayoutItem.getMethod().startsWith("PAYSTACK")) {
                // Every code starting with PAYSTACK gets the same fixed maximum string, whatever
                // the suffix, and skips the restriction filter.
                payinPayoutItem.setMax("250000");
                payinPayoutItems.add(payinPayoutItem);
            } else if (payinPayoutItem.getMethod().equals("OPAY")) {
                // The cast drops any fraction before the value becomes text, so a setting of
                // 4999.99 is shown as "4999".
                payinPayoutItem.setMax(String.valueOf((int) applicationSettingsFeature.getSettings().getOpayMaxPayin()));
                payinPayoutItems.add(payinPayoutItem);
            } else if (marketConfig.getCountryId() == 41 && "AIRCASH_TRANSFER".equals(payinPayoutItem.getMethod())) {
                // For country 41, Aircash gets its 2% label here. In any other country it reaches
                // the final else, where a restricted user still keeps it.
                payinPayoutItem.setTax("MT. 2%");
                payinPayoutItems.add(payinPayoutItem);
            } else if (marketConfig.getCountryId() == 280) {
                if ("MTEL_SMS".equals(payinPayoutItem.getMethod())) {
                    payinPayoutItem.setTax("MT. 8%");
                    payinPayoutItems.add(payinPayoutItem);
                } else if ("MTEL_EVAUCER".equals(payinPayoutItem.getMethod())) {
                    payinPayoutItem.setTax("MT. 6%");
                    payinPayoutItems.add(payinPayoutItem);
                } else if ("BH_EVAUCER".equals(payinPayoutItem.getMethod()) ||
                        "BH_EVAUCER_RS".equals(payinPayoutItem.getMethod())) {
                    payinPayoutItem.setTax("MT. 6%");
                    payinPayoutItems.add(payinPayoutItem);
                } else {
                    payinPayoutItems.add(payinPayoutItem);
                }

            } else {
                // The condition reduces to restricted AND method is not PAYMENT_SLIP_FRAGMENT. For
                // a restricted user, "SKRILL_PAYIN" is dropped, "AIRCASH_TRANSFER" is kept, and
                // "PAYMENT_SLIP_FRAGMENT" goes to the else and is kept when it has a name.
                if (loginFeature.isMoneyTransferRestricted() && (!loginFeature.isMoneyTransferRestricted() || !payinPayoutItem.getMethod().equals("PAYMENT_SLIP_FRAGMENT"))) {
                    if (payinPayoutItem.getMethod().equals("AIRCASH_TRANSFER")) {
                        payinPayoutItems.add(payinPayoutItem);
                    }
                } else {
                    // getPayinMethodName returns "" for codes it does not know, so this check
                    // keeps unmapped codes off the list for unrestricted users.
                    if (!TextUtils.isEmpty(payinPayoutItem.getName())) {
                        payinPayoutItems.add(payinPayoutItem);
                    }
                }
            }
        }

        return payinPayoutItems;
    }

    /**
     * Maps a method code to a drawable id. Exact matches come first and prefix matches later, so
     * suffixed variants such as "PAYSTACK_BANK" still get an icon. Unmatched codes return 0, which
     * is not a valid resource id. The prefix checks call startsWith on the argument, so a null
     * code that matches no literal throws.
     */
    private int getIcon(String payinMethod) {
        if ("IPAY_FRAGMENT".equals(payinMethod)) {
            return R.drawable.ic_ipay;
        } else if ("MASTER_CARD_FRAGMENT".equals(payinMethod)) {
            return R.drawable.ic_master;
        } else if ("DINA_FRAGMENT".equals(payinMethod)) {
            return R.drawable.ic_dinacard;
        } else if ("DEBIT_CARD_FRAGMENT".equals(payinMethod)) {
            return R.drawable.ic_visa;
        } else if ("PAYMENT_SLIP_FRAGMENT".equals(payinMethod)) {
            // Only the payment slip's icon depends on the market: countries 17 and 1 show the
            // bank-transfer icon, and all others show the slip image.
            if(marketConfig.getCountryId() == 17 || marketConfig.getCountryId() == 1) {
                return R.drawable.ic_banktransfer;
            } else {
                return R.drawable.uplatnica_mozzart;
            }
        } else if ("PAYMENT_CARD_FRAGMENT".equals(payinMethod)) {
            return R.drawable.ic_banktransfer;
        } else if ("KLIKER_PAYIN".equals(payinMethod)) {
            return R.drawable.ic_kliker;
        } else if ("SMS_PAYIN".equals(payinMethod) || "BOSNA_SMS".equals(payinMethod)) {
            return R.drawable.ic_sms;
        } else if ("SKRILL_PAYIN".equals(payinMethod)) {
            return R.drawable.ic_skril;
        } else if ("NETELLER".equals(payinMethod)) {
            return R.drawable.ic_neteller;
        } else if ("TRUSTLY".equals(payinMethod)) {
            return R.drawable.ic_trust;
        } else if ("SAFECHARGE".equals(payinMethod)) {
            return R.drawable.ic_safecharge;
        } else if ("MPESA_PAYIN".equals(payinMethod)) {
            return R.drawable.ic_mpesa;
        } else if ("BOSNA_DEBIT_CARD_FRAGMENT".equals(payinMethod)) {
            return R.drawable.visa_master_maestro;
        } else if ("A1_SMS".equals(payinMethod)) {
            return R.drawable.ic_a1;
        } else if ("TMOBILE_SMS".equals(payinMethod)) {
            return R.drawable.ic_t_mobile;
        } else if ("MOZZART_AGENTS_FRAGMENT".equals(payinMethod)) {
            return R.drawable.ic_asistent;
        } else if ("AIRCASH_TRANSFER".equals(payinMethod)) {
            return R.drawable.ic_aircash;
        } else if ("MK_VISA_PAYIN".equals(payinMethod)) {
            return R.drawable.ic_visa;
        } else if ("MASTER_CARD_FRAGMENT_MK".equals(payinMethod)) {
            return R.drawable.ic_master_maestro;
        } else if ("DEBIT_CARD_FRAGMENT_MK".equals(payinMethod)) {
            return R.drawable.ic_visa_only;
        } else if ("PAYSAFE".equals(payinMethod)) {
            return R.drawable.ic_paysafecard;
        } else if ("DIRECTA".equals(payinMethod)) {
            return R.drawable.ic_directa;
        } else if ("SAFETYPAY".equals(payinMethod)) {
            return R.drawable.ic_safetypay;
        } else if ("PAYU".equals(payinMethod)) {
            return R.drawable.ic_payu;
        } else if (payinMethod.startsWith("PAYSTACK")) {
            return R.drawable.ic_paystack;
        } else if (payinMethod.startsWith("ABON")) {
            return R.drawable.ic_a_bon;
        } else if (payinMethod.startsWith("TOP_PAY")) {
            return R.drawable.ic_top_pay;
        } else if (payinMethod.startsWith("PAYSPOT")) {
            return R.drawable.ic_payspot;
        } else if (payinMethod.startsWith("OCTOCASH")) {
            return R.drawable.ic_okto_cash;
        } else if (payinMethod.startsWith("APPS_N_MOBILE")) {
            return R.drawable.ic_appsnmobile;
        } else if (payinMethod.startsWith("MTEL_SMS")) {
            return R.drawable.ic_mtel;
        } else if (payinMethod.startsWith("MTEL_EVAUCER")) {
            return R.drawable.ic_mtel;
        } else if (payinMethod.startsWith("BH_EVAUCER")) {
            return R.drawable.ic_bh_telekom;
        } else if (payinMethod.startsWith("AVOUCHER")) {
            return R.drawable.ic_avoucer;
        } else if (payinMethod.startsWith("DEPOZITRON")) {
            return R.drawable.ic_depozitron;
        } else if (payinMethod.startsWith("OPAY")) {
            return R.drawable.ic_opay_logo;
        } else if (payinMethod.startsWith("MOJ_KIOSK")) {
            return R.drawable.ic_moj_kiosk;
        }  else if (payinMethod.startsWith("ALTAPAY")) {
            return R.drawable.ic_altapay;
        } else if (payinMethod.startsWith("REVOLUT_CARD_FRAGMENT")) {
            return R.drawable.ic_revolut;
        } else if (payinMethod.equals("IPS")) {
            return R.drawable.ic_ips;
        } else if (payinMethod.equals("CORNER_SHOP")) {
            return R.drawable.ic_corner_shop;
        } else if (payinMethod.equals("NIS_PETROL")) {
            return R.drawable.ic_nis;
        } else if (payinMethod.equals("TENFORE")) {
            return R.drawable.ic_tenfore;
        } else if (payinMethod.equals("GLOVO_VOUCHER")) {
            return R.drawable.ic_glovo;
        }


        return 0;
    }


    /**
     * Returns the smallest deposit for a code. Settings values read as floating-point are cast to
     * int, which truncates them. Only PAYSTACK and TOP_PAY are matched by prefix; every other code
     * must match exactly. Any unmatched code falls to the default of 1: "OPAY_X" gets the Opay
     * icon and name by prefix, but a minimum of 1.
     */
    private int getMethodMinPayinAmount(String method) {

        // All four card codes share the payment-card minimum, including PAYMENT_CARD_FRAGMENT,
        // which the forced-card replacement relies on.
        if ("PAYMENT_CARD_FRAGMENT".equals(method) || "MASTER_CARD_FRAGMENT".equals(method)
                || "DEBIT_CARD_FRAGMENT".equals(method) || "DINA_FRAGMENT".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getPaymentCardMinimumPayin();
        } else if ("IPAY_FRAGMENT".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getIpay_minimum_payin();
        } else if ("PAYMENT_SLIP_FRAGMENT".equals(method)) {
            return applicationSettingsFeature.getSettings().getPaymentSlipMinPayin();
        } else if ("TRUSTLY".equals(method)) {
            return 45;
        } else if ("SAFECHARGE".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getMinSafechargePayin();
        } else if ("SMS_PAYIN".equals(method)) {
            return applicationSettingsFeature.getSettings().getVoucherMinPayin();
        } else if ("KLIKER_PAYIN".equals(method)) {
            return 1;
        } else if ("SKRILL_PAYIN".equals(method)) {
            return applicationSettingsFeature.getSettings().getSkrillPayinMinimum();
        } else if ("MPESA_PAYIN".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getMpesaMinPayinAmount();
        } else if ("BOSNA_DEBIT_CARD_FRAGMENT".equals(method)) {
            return 10;
        } else if ("A1_SMS".equals(method)) {
            return 10;
        } else if ("TMOBILE_SMS".equals(method)) {
            return 10;
        } else if ("MOZZART_AGENTS_FRAGMENT".equals(method)) {
            return applicationSettingsFeature.getSettings().getAgentMinPayin();
        } else if ("NETELLER".equals(method)) {
            // Neteller reads the same settings value as Skrill, so changing that setting moves
            // both minimums.
            return applicationSettingsFeature.getSettings().getSkrillPayinMinimum();
        } else if ("AIRCASH_TRANSFER".equals(method)) {
            return applicationSettingsFeature.getSettings().getAircashMinPayin();
        } else if ("MK_VISA_PAYIN".equals(method)) {
            return applicationSettingsFeature.getSettings().getMinVisaMKPayin();
        } else if ("MASTER_CARD_FRAGMENT_MK".equals(method) || "DEBIT_CARD_FRAGMENT_MK".equals(method) ) {
            return applicationSettingsFeature.getSettings().getMinMasterMKPayin();
        } else if ("PAYSAFE".equals(method)) {
            return applicationSettingsFeature.getSettings().getPaysafePayin();
        } else if ("DIRECTA".equals(method)) {
            return applicationSettingsFeature.getSettings().getDirectaMinPayin();
        } else if ("SAFETYPAY".equals(method)) {
            return applicationSettingsFeature.getSettings().getSafetyPayMinPayin();
        } else if ("PAYU".equals(method)) {
            return applicationSettingsFeature.getSettings().getPayUMinPayin();
        } else if (method.startsWith("PAYSTACK")) {
            return applicationSettingsFeature.getSettings().getPaystackMinPayin();
        } else if (method.startsWith("TOP_PAY")) {
            return applicationSettingsFeature.getSettings().getMinTopPayAmount();
        } else if ("ABON".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getSmsMinimumPayin();
        } else if ("PAYSPOT".equals(method)) {
            return 1;
        } else if ("OCTOCASH".equals(method)) {
            return applicationSettingsFeature.getSettings().getOctoCashMinPayin();
        } else if ("APPS_N_MOBILE".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getAppsNmobileMinPayin();
        } else if ("MTEL_SMS".equals(method)) {
            return 1;
        } else if ("MTEL_EVAUCER".equals(method)) {
            return 1;
        } else if ("BH_EVAUCER".equals(method)) {
            return 1;
        } else if ("BH_EVAUCER_RS".equals(method)) {
            return 1;
        } else if ("AVOUCHER".equals(method)) {
            return 100;
        } else if ("DEPOZITRON".equals(method)) {
            return 1;
        } else if ("OPAY".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getOpayMinPayin();
        } else if ("MOJ_KIOSK".equals(method)) {
            return 100;
        } else if ("ALTAPAY".equals(method)) {
            return 100;
        } else if ("REVOLUT_CARD_FRAGMENT".equals(method)) {
            return 5;
        } else if ("IPS".equals(method)) {
            return (int) applicationSettingsFeature.getSettings().getIpsMinDeposit();
        } else if ("NIS_PETROL".equals(method)) {
            return 100;
        } else if ("CORNER_SHOP".equals(method)) {
            return 100;
        }else if ("TENFORE".equals(method)) {
            return 500;
        }

        // Default for any code not listed above, including BOSNA_SMS and GLOVO_VOUCHER, which do
        // have icons.
        return 1;
    }

    /**
     * Returns a display name, either a localized resource string or a fixed literal, and "" for
     * unknown codes. getPayinMethodsAvailable treats "" as "don't show". PAYSTACK_BANK and
     * PAYSTACK_CARD must be checked before the PAYSTACK prefix branch, or they would get the
     * generic derived name.
     */
    public String getPayinMethodName(Context context, String method) {

        String methodName = "";

        if ("PAYMENT_CARD_FRAGMENT".equals(method)) {
            methodName = context.getResources().getString(R.string.payment_card_tab_title);
        } else if ("MASTER_CARD_FRAGMENT".equals(method)) {
            methodName = context.getResources().getString(R.string.master_card_tab_title);
        } else if ("DINA_FRAGMENT".equals(method)) {
            methodName = context.getResources().getString(R.string.dina_tab_title);
        } else if ("DEBIT_CARD_FRAGMENT".equals(method)) {
            methodName = context.getResources().getString(R.string.debit_card_tab_title);
        } else if ("IPAY_FRAGMENT".equals(method)) {
            methodName = context.getResources().getString(R.string.ipay_tab_title);
        } else if ("PAYMENT_SLIP_FRAGMENT".equals(method)) {
            methodName = context.getResources().getString(R.string.payment_slip_tab_title);
        } else if ("TRUSTLY".equals(method)) {
            methodName = context.getResources().getString(R.string.trustly_transaction);
        } else if ("SAFECHARGE".equals(method)) {
            methodName = context.getResources().getString(R.string.safecharge);
        } else if ("SMS_PAYIN".equals(method)) {
            methodName = (context.getResources().getString(R.string.sms_voucher));
        } else if ("KLIKER_PAYIN".equals(method)) {
            methodName = (context.getResources().getString(R.string.kliker_payin));
        } else if ("SKRILL_PAYIN".equals(method)) {
            methodName = (context.getResources().getString(R.string.skrill));
        } else if ("MPESA_PAYIN".equals(method)) {
            methodName = ("Mpesa");
        } else if ("BOSNA_DEBIT_CARD_FRAGMENT".equals(method)) {
            methodName = (context.getResources().getString(R.string.payment_card_tab_title));
        } else if ("A1_SMS".equals(method)) {
            methodName = "SMS";
        } else if ("TMOBILE_SMS".equals(method)) {
            methodName = "SMS";
        } else if ("MOZZART_AGENTS_FRAGMENT".equals(method)) {
            methodName = (context.getResources().getString(R.string.agent_title));
        } else if ("NETELLER".equals(method)) {
            methodName = ("Neteller");
        } else if ("AIRCASH_TRANSFER".equals(method)) {
            methodName = (context.getResources().getString(R.string.aircash_title));
        } else if ("BOSNA_SMS".equals(method)) {
            methodName = "SMS";
        } else if ("MK_VISA_PAYIN".equals(method)) {
            methodName = (context.getResources().getString(R.string.cards));
        } else if ("MASTER_CARD_FRAGMENT_MK".equals(method)) {
            methodName = (context.getResources().getString(R.string.master_card_tab_title));
        } else if ("DEBIT_CARD_FRAGMENT_MK".equals(method)) {
            methodName = (context.getResources().getString(R.string.maestro_card_tab_title));
        } else if ("PAYSAFE".equals(method)) {
            methodName = (context.getResources().getString(R.string.paysafe));
        } else if ("DIRECTA".equals(method)) {
            methodName = "Directa24";
        } else if ("SAFETYPAY".equals(method)) {
            methodName = "SafetyPay";
        } else if ("PAYU".equals(method)) {
            methodName = "PayU";
        } else if ("TOP_PAY".equals(method)) {
            methodName = "Top Pay";
        } else if ("ABON".equals(method)) {
            methodName = "A bon";
        } else if ("PAYSPOT".equals(method)) {
            methodName = "PaySpot";
        } else if ("OCTOCASH".equals(method)) {
            methodName = "Octo Cash";
        } else if ("APPS_N_MOBILE".equals(method)) {
            methodName = "Customer Wallet";
        } else  if (method.equals("PAYSTACK_BANK")) {
            methodName = "Internet banking";
        } else if (method.equals("PAYSTACK_CARD")) {
            methodName = "Instant card";
        } else if (method.startsWith("PAYSTACK")) {
            // Derives a name from the code itself. For example, "PAYSTACK_USSD" becomes "paystack
            // ussd" and then "Paystack ussd". startsWith guarantees at least one character, so
            // substring(0, 1) cannot go out of range.
            String payinMethodReplace = method.replace("_", " ").toLowerCase();
            methodName = payinMethodReplace.substring(0, 1).toUpperCase() + payinMethodReplace.substring(1);
        }  else if ("MTEL_SMS".equals(method)) {
            methodName = "Mozzart postpaid SMS dopuna";
        } else if ("MTEL_EVAUCER".equals(method)) {
            methodName = "Mozzart prepaid SMS dopuna";
        } else if ("BH_EVAUCER".equals(method)) {
            methodName = "Mozzart prepaid SMS dopuna";
        } else if ("BH_EVAUCER_RS".equals(method)) {
            methodName = "Mozzart prepaid SMS dopuna";
        }  else if ("AVOUCHER".equals(method)) {
            methodName = "A Voucher";
        }  else if ("DEPOZITRON".equals(method)) {
            methodName = "Depozitron";
        } else if ("DEPOZITRON_TRANSFER".equals(method)) {
            methodName = "Depozitron transfer";
        }else if ("REVOLUT_CARD_FRAGMENT".equals(method)) {
            methodName = "Kartično plaćanje";

        } else if (method.startsWith("OPAY")) {
            methodName = "Opay";
        }  else if (method.startsWith("ALTAPAY")) {
            methodName = "Altapay";
        }  else if (method.startsWith("MOJ_KIOSK")) {
            methodName = "Moj kiosk";
        } else if (method.equals("IPS")) {
            methodName = "IPS QR";
        } else if (method.equals("NIS_PETROL")) {
            methodName = "NIS benzinske pumpe";
        } else if (method.equals("CORNER_SHOP")) {
            methodName = "Corner shop trafike dopune";
        } else if (method.equals("TENFORE")) {
            methodName = "Tenfore dopuna";
        } else if (method.equals("GLOVO_VOUCHER")) {
            methodName = "Glovo vaučer";
        }

        return methodName;
    }

    /**
     * Cold Observable: the repository call runs only on subscribe, and again for each subscriber.
     * The username and phone are read on the io thread at that moment. The emitted string is
     * whatever URL the repository returns for the amount.
     */
    public Observable<String> aircashPayin(double amount) {
        return Observable.<String>create(subscriber -> {

            String url = moneyRepository.payinAircash(loginFeature.getUsername(), loginFeature.getPhoneNumber(), amount);
            subscriber.onNext(url);
            subscriber.onCompleted();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<PaystackResponse> paystackPayin(double amount, String vaultId, String phone) {
        return Observable.<PaystackResponse>create(subscriber -> {

           PaystackResponse response = moneyRepository.paystackPayin(amount, vaultId, loginFeature.getCurrentUser().getFirstName(),
                   loginFeature.getCurrentUser().getLastName(), phone);

            // Only an OK response whose redirect URL carries "reference=" is followed by a status
            // lookup; anything else is emitted as it stands.
            if("OK".equals(response.getStatus()) && response.getRedirectURL().contains("reference=")) {
                String referenceKey = response.getRedirectURL().substring(response.getRedirectURL().lastIndexOf("reference=") + 10);

                // A second blocking call on the same io thread. Its result replaces the first
                // response as the emitted value.
                PaystackResponse paystackResponse = moneyRepository.paystackPayinStatus(referenceKey);

                // Copies the redirect URL onto the status response, so the subscriber receives
                // both the status and the URL to open.
                paystackResponse.setRedirectURL(response.getRedirectURL());
                subscriber.onNext(paystackResponse);
            } else {
                subscriber.onNext(response);
            }


            subscriber.onCompleted();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Passes the caller's OTP key straight through and emits the repository response unchanged.
     * Unlike paystackPayin, no status lookup follows.
     */
    public Observable<PaystackResponse> paystackPayout(double amount, String vaultId, String otpKey) {
        return Observable.<PaystackResponse>create(subscriber -> {

            PaystackResponse payinResponse = moneyRepository.paystackPayout(amount, vaultId, otpKey);

            subscriber.onNext(payinResponse);
            subscriber.onCompleted();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Emits the bank list returned by the repository as one value, fetched again on each
     * subscription.
     */
    public Observable<ArrayList<BankInfo>> paystackListOfBanks() {
        return Observable.<ArrayList<BankInfo>>create(subscriber -> {

            ArrayList<BankInfo> response = moneyRepository.getBankInfoCodes();

            subscriber.onNext(response);
            subscriber.onCompleted();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Emits the repository's saved bank details as one value on the main thread. The lookup itself
     * runs on the io scheduler.
     */
    public Observable<SavedBankInfo> loadSavedAccountInfo() {
        return Observable.<SavedBankInfo>create(subscriber -> {

            SavedBankInfo response = moneyRepository.getSavedBankInfo();

            subscriber.onNext(response);
            subscriber.onCompleted();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }


}

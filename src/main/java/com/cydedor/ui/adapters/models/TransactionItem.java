/*
 * Shows one account transaction in the ticket list, backed by either a Transaction (item type 4)
 * or a CasinoTransaction (type 5). Every method checks transaction first and otherwise reads the
 * casino record. parseDocType turns the type code into a localized label, and getDirection sorts
 * that label into money coming onto or leaving the account. The remaining methods format the time
 * and amount and fill the security code row.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.Transaction;

import java.util.Date;

public class TransactionItem extends TicketItem {
    /**
     * Each constructor sets only one of these two fields; the other stays null.
     */
    private Transaction transaction;
    private CasinoTransaction casinoTransaction;

    private final MoneyInputFormat moneyInputFormat;

    public TransactionItem(Transaction transaction, MoneyInputFormat moneyInputFormat) {
        super(4);
        this.transaction = transaction;
        this.moneyInputFormat = moneyInputFormat;
    }

    public TransactionItem(CasinoTransaction casinoTransaction, MoneyInputFormat moneyInputFormat) {
        super(5);
        this.casinoTransaction = casinoTransaction;
        this.moneyInputFormat = moneyInputFormat;
    }

    public CasinoTransaction getCasinoTransaction() {
        return casinoTransaction;
    }

    /**
     * A transaction gives its time directly, while a casino record converts its Calendar to epoch
     * milliseconds.
     */
    public long getTime() {
        if (transaction != null)
            return transaction.getTime();
        return casinoTransaction.getDateTime().getTimeInMillis();
    }

    public String getFormattedTime() {
        return TicketItem.format.format(new Date(getTime()));
    }

    public String getDirection(Context context) {
        // Direction is decided from the localized label rather than the raw code, so codes that
        // share a label share a direction. For example, TICKET_INCOME and VIRTUAL_TICKET_INCOME
        // both map to the ticket payout label and both read as on account.
        String parsedTransaction = getParsedTransaction(context);
        boolean flag = parsedTransaction.equals(context.getString(R.string.ticket_payout)) |
                parsedTransaction.equals(context.getString(R.string.sms_voucher)) |
                parsedTransaction.equals(context.getString(R.string.payin_by_payment_card)) |
                parsedTransaction.equals(context.getString(R.string.payin_transaction)) |
                parsedTransaction.equals(context.getString(R.string.ipay_payin)) |
                parsedTransaction.equals(context.getString(R.string.from_omega_to_mozzart)) |
                parsedTransaction.equals(context.getString(R.string.lucky_ticket_payout)) |
                parsedTransaction.equals(context.getString(R.string.mozzart_advance_payment)) |
                parsedTransaction.equals(context.getString(R.string.xbon_pay_in)) |
                parsedTransaction.equals(context.getString(R.string.kliker_voucher)) |
                parsedTransaction.equals(context.getString(R.string.advance_income_skrill)) |
                parsedTransaction.equals(context.getString(R.string.trilix_voucher)) |
                parsedTransaction.equals(context.getString(R.string.advance_pay_in_mpesa)) |
                parsedTransaction.equals(context.getString(R.string.a_voucher_payin)) |
                parsedTransaction.equals(context.getString(R.string.m_bon_payin));

        // Labels in this set move money off the account. Because flag is tested first, a label
        // present in both sets reads as on account.
        boolean fromAccount = parsedTransaction.equals(context.getString(R.string.advance_reservation)) |
                parsedTransaction.equals(context.getString(R.string.ticket_payin_transaction)) |
                parsedTransaction.equals(context.getString(R.string.bank_account_payout)) |
                parsedTransaction.equals(context.getString(R.string.from_mozzart_to_omega)) |
                parsedTransaction.equals(context.getString(R.string.lucky_ticket_payin)) |
                parsedTransaction.equals(context.getString(R.string.skrill_reservation)) |
                parsedTransaction.equals(context.getString(R.string.mozzart_advance_outcome)) |
                parsedTransaction.equals(context.getString(R.string.withdrawal_tax));

        fromAccount = parsedTransaction.equals(context.getString(R.string.advance_mpesa)) | fromAccount;

        if (flag) {
            return context.getString(R.string.on_account);
        } else if (fromAccount) {
            return context.getString(R.string.from_account);
        } else {
            // A label in neither set gets no direction. This covers unknown codes, which
            // parseDocType returns unchanged, and listed codes whose labels appear in neither set,
            // such as BONUS_ADVANCE_PAY_IN or BENEFIT_TICKET_PAY_IN.
            return "";
        }
    }

    /**
     * Maps a document type code to its localized label; several codes share a label, and any
     * unlisted code is returned as is. docType must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    public String parseDocType(Context context, String docType) {
        switch (docType) {
            case "ADVANCE_INCOME":
                return context.getString(R.string.payin_transaction);
            case "TICKET_INCOME":
            case "VIRTUAL_TICKET_INCOME":
                return context.getString(R.string.ticket_payout);
            case "ADVANCE_INCOME_CARD":
                return context.getString(R.string.payin_by_payment_card);
            case "ADVANCE_RESERVATION_BY_MPESA":
                return context.getString(R.string.advance_mpesa);
            case "ADVANCE_PAY_IN_BY_MPESA":
                return context.getString(R.string.advance_pay_in_mpesa);
            case "ADVANCE_RESERVATION":
                return context.getString(R.string.advance_reservation);
            case "TICKET_OUTCOME":
            case "VIRTUAL_TICKET_OUTCOME":
                return context.getString(R.string.ticket_payin_transaction);
            case "BANK_ACCOUNT_RESERVATION":
                return context.getString(R.string.bank_account_payout);
            case "TISAK_VOUCHER_PAY_IN":
            case "TRILIX_VOUCHER_PAY_IN":
                return context.getString(R.string.trilix_voucher);
            case "SMS_VOUCHER_PAY_IN":
                return context.getString(R.string.sms_voucher);
            case "IPAY_PAY_IN":
                return context.getString(R.string.ipay_payin);
            case "TRANSF_IN":
            case "FROM_MOZZART_TO_OMEGA":
                return context.getString(R.string.from_mozzart_to_omega);
            case "TRANSF_OUT":
            case "FROM_OMEGA_TO_MOZZART":
                return context.getString(R.string.from_omega_to_mozzart);
            case "LUCKY_SIX_TICKET_PAYIN":
                return context.getString(R.string.lucky_ticket_payin);
            case "LUCKY_SIX_TICKET_PAYOUT":
                return context.getString(R.string.lucky_ticket_payout);
            case "BENEFIT_TICKET_PAY_IN":
                // This is the only label that is lowercased, so its text differs from the plain
                // voucher_payin string.
                return context.getString(R.string.voucher_payin).toLowerCase();
            case "MOZZART_ADVANCE_PAYOUT":
                return context.getString(R.string.mozzart_advance_reservation);
            case "WITHDRAWAL_TAX":
                return context.getString(R.string.withdrawal_tax);
            case "ADVANCE_OUTCOME":
                return context.getString(R.string.mozzart_advance_outcome);
            case "MOZZART_ADVANCE_PAYMENT":
                return context.getString(R.string.mozzart_advance_payment);
            case "XBON_PAY_IN":
                return context.getString(R.string.xbon_pay_in);
            case "SKRILL_RESERVATION":
                return context.getString(R.string.skrill_reservation);
            case "KLIKER_VOUCHER_PAY_IN":
                return context.getString(R.string.kliker_voucher);
            case "ADVANCE_INCOME_SKRILL":
                return context.getString(R.string.advance_income_skrill);
            case "BONUS_ADVANCE_PAY_IN":
                return context.getString(R.string.transaction_bonus_payin);
            case "A_VOUCHER_PAY_IN":
                return context.getString(R.string.a_voucher_payin);
            case "M_BON_PAY_IN":
                return context.getString(R.string.m_bon_payin);

        }
        return docType;

    }

    /**
     * A Transaction amount is already a string and only has its decimal point swapped for a comma,
     * with no currency added, e.g. "150.50" becomes "150,50". A casino amount goes through
     * MoneyInputFormat.formatPayout and gets the currency label appended after a space.
     */
    public String getFormattedPayout(Context context) {
        if (transaction != null)
            return transaction.getAmount().replace('.', ',');
        else
            return moneyInputFormat.formatPayout(casinoTransaction.getAmountReal()) + " " + context.getString(R.string.currency);
    }

    public String getParsedTransaction(Context context) {
        if (transaction != null)
            return parseDocType(context, transaction.getType());
        else
            return parseDocType(context, casinoTransaction.getTranType());
    }

    /**
     * Always hides the voucher title, and shows the container with a code label followed by the
     * security number only when a regular transaction meets the condition below.
     */
    public void populateAdditionalInfo(View additionalInfoContainer, TextView voucherTitle, TextView voucherVal) {
        voucherTitle.setVisibility(View.GONE);

        if (transaction == null) {
            additionalInfoContainer.setVisibility(View.GONE);
            return;
        }

        // Tests the raw type codes rather than the parsed labels, and requires a non-empty
        // security number.
        if ((transaction.getType().equals("ADVANCE_RESERVATION") || transaction.getType().equals("SKRILL_RESERVATION")) && !TextUtils.isEmpty(transaction.getSecurityNumber())) {
            additionalInfoContainer.setVisibility(View.VISIBLE);
            voucherVal.setText(String.format("%s: %s",
                    additionalInfoContainer.getContext().getString(R.string.code),
                    transaction.getSecurityNumber()));
        } else {
            additionalInfoContainer.setVisibility(View.GONE);
        }

    }
}

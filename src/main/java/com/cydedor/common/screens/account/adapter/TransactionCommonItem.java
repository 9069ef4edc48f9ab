/*
 * Turns a Transaction's string fields into localized labels for a transaction row.
 * getDescriptionText maps the transaction type to a label and hands bonus assignments to
 * getBonusAssignedDescriptionText, which maps the money-details field instead.
 * getAdditionalDescription adds a label for the slip type. Every lookup parses a string with an
 * enum's valueOf, so a null or unrecognized value is caught and becomes a fallback label or an
 * empty extra description rather than an exception. All text is resolved through stringifyResIds.
 */
package com.cydedor.common.screens.account.adapter;

import android.content.Context;

import com.cydedor.common.R;
import com.cydedor.models.transactions.SlipType;
import com.cydedor.models.transactions.Transaction;
import com.cydedor.models.transactions.TransactionType;
import com.cydedor.models.transactions.TransactionTypeWithMoneyDetails;

public class TransactionCommonItem {

    /**
     * Returns empty when getSlipType yields 0, its no-label marker; otherwise it returns the slip
     * label. For BENEFIT_TICKET_PAY_IN it appends " (Promo)", so slip type LOTTO on such a
     * transaction gives the lotto label followed by (Promo). getSlipType is evaluated twice.
     */
    protected String getAdditionalDescription(Context context, Transaction transaction) {
        if (getSlipType(transaction) == 0) return "";
        else {
            String slipType = stringifyResIds(context, getSlipType(transaction));
            if("BENEFIT_TICKET_PAY_IN".equals(transaction.getType()))
                slipType += " (Promo)";
            return slipType;
        }
    }

    /**
     * Resolves the slip type string to a string resource id, or to 0 when no label applies. A name
     * that is not in SlipType makes valueOf throw, and the catch turns that into 0; a parsed
     * constant without its own case gets the generic unknown label instead.
     */
    private int getSlipType(Transaction transaction) {
        // A missing slip type on a BENEFIT_TICKET_PAY_IN transaction returns 0 here without
        // printing a stack trace. For other types a null slip type reaches valueOf, which throws,
        // and still ends as 0.
        if(transaction.getSlipType() == null && "BENEFIT_TICKET_PAY_IN".equals(transaction.getType())) return 0;
        try {
            switch (SlipType.valueOf(transaction.getSlipType())) {

                case SPORTS_BETTING:
                    return R.string.common_sport_betting;

                case TOMBO:
                    return R.string.account_tombo;

                case LOTTO:
                    return R.string.common_lotto_betting;

                case BALLS_OPPOSITE:
                    return R.string.common_lotto_kontra;

                // Both Lucky Six variants share one label.
                case LUCKY6:
                case NSOFT_LUCKY6:
                    return R.string.common_lucky_six;

                case VFL:
                    return R.string.account_virtual_games;

                case GOLDEN_RACE:
                    return R.string.common_golden_race;

                // Both live betting variants share one label.
                case LIVEBET:
                case OLD_LIVE:
                    return R.string.account_live_betting;

                case XPRESS:
                    return R.string.xpress;

                case INSPIRED:
                    return R.string.inspired;

                case SIMULATE:
                    return R.string.simulate_type;

                // Reached only by SlipType constants not listed above; unlike an unparseable name,
                // these still produce a visible label.
                default:
                    return R.string.common_unknown;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Maps the transaction type to its localized label, with several related types sharing one
     * label. A type string that is null or not a TransactionType constant yields the
     * unknown-status label through the catch.
     */
    protected String getDescriptionText(Context context, Transaction transaction) {
        try {
            switch (TransactionType.valueOf(transaction.getType())) {
                case BANK_ACCOUNT_PAY_IN:
                    return stringifyResIds(context, R.string.account_bank_account_payin);
                case BANK_ACCOUNT_PAY_OUT:
                    return stringifyResIds(context, R.string.account_bank_account_payout);

                case ADVANCE_RESERVATION:
                    return stringifyResIds(context, R.string.account_advance_reservation);

                case CANCELED_ADVANCE_RESERVATION:
                    return stringifyResIds(context, R.string.account_advance_reservation_cancel);

                // The ticket-added and ticket-outcome types all show the same pay-in label.
                case TICKET_OUTCOME:
                case VIRTUAL_TICKET_OUTCOME:
                case GOLDEN_RACE_TICKET_ADDED:
                case INSPIRED_TICKET_ADDED:
                    return stringifyResIds(context, R.string.account_ticket_payin);

                // Their income and payed counterparts share the ticket payout label.
                case TICKET_INCOME:
                case VIRTUAL_TICKET_INCOME:
                case GOLDEN_RACE_TICKET_PAYED:
                case INSPIRED_TICKET_PAYED:
                    return stringifyResIds(context, R.string.account_ticket_payout);

                case SMS_VOUCHER_PAY_IN:
                    return stringifyResIds(context, R.string.account_sms_voucher);

                case ADVANCE_INCOME_CARD:
                    return stringifyResIds(context, R.string.account_payin_by_payment_card);

                case ADVANCE_BALANCE_MONEY_ADDED:
                case ADVANCE_INCOME:
                    return stringifyResIds(context, R.string.account_payin_transaction);

                case BONUS_ADVANCE_PAY_IN:
                    return stringifyResIds(context, R.string.account_bonus_advance);

                case IPAY_PAY_IN:
                    return stringifyResIds(context, R.string.account_ipay_payin);

                case BANK_ACCOUNT_RESERVATION:
                    return stringifyResIds(context, R.string.account_bank_account_reservation);

                case OMEGA_TRANSACTION_PAY_IN:
                    return stringifyResIds(context, R.string.account_from_mozzart_to_omega);
                case OMEGA_TRANSACTION_PAY_OUT:
                    return stringifyResIds(context, R.string.account_from_omega_to_mozzart);

                case DEPOZITRON_WITHDRAWAL_INTERNAL:
                    return stringifyResIds(context, R.string.depozitron_internal);

                case DEPOZITRON_PAYOUT_EXTERNAL:
                    return stringifyResIds(context, R.string.depozitron_external);

                case LUCKY_SIX_TICKET_PAYIN:
                    return stringifyResIds(context, R.string.account_lucky_ticket_payin);

                case LUCKY_SIX_TICKET_PAYOUT:
                    return stringifyResIds(context, R.string.account_lucky_ticket_payout);

                case SKRILL_RESERVATION:
                    return stringifyResIds(context, R.string.account_skrill_reservation);
                case ADVANCE_OUTCOME:
                    return stringifyResIds(context, R.string.account_mozzart_advance_outcome);

                case WITHDRAWAL_TAX:
                    return stringifyResIds(context, R.string.account_withdrawal_tax);

                case XBON_PAY_IN:
                    return stringifyResIds(context, R.string.account_xbon_pay_in);

                case KLIKER_VOUCHER_PAY_IN:
                    return stringifyResIds(context, R.string.account_kliker_voucher);

                case ADVANCE_INCOME_SKRILL:
                    return stringifyResIds(context, R.string.account_advance_income_skrill);
                // These two voucher types share one label.
                case TISAK_VOUCHER_PAY_IN:
                case TRILIX_VOUCHER_PAY_IN:
                    return stringifyResIds(context, R.string.account_trilix_voucher);
                case ADVANCE_PAY_IN_BY_MPESA:
                    return stringifyResIds(context, R.string.advance_pay_in_mpesa);
                case ADVANCE_RESERVATION_BY_MPESA:
                    return stringifyResIds(context, R.string.advance_mpesa);

                case ADVANCE_PAY_OUT_BY_MPESA:
                    return stringifyResIds(context, R.string.account_mpesa_payout);

                case BENEFIT_TICKET_PAY_IN:
                    return stringifyResIds(context, R.string.account_ticket_pay_in_benefit);

                case LOYALTY_ADVANCE_INCOME:
                    return stringifyResIds(context, R.string.account_loyalty_income);

                case LIVEBET_JACKPOT_ADVANCE_PAY_IN:
                    return stringifyResIds(context, R.string.account_live_bet_jackpot_payin);

                case CASINO_JACKPOT_ADVANCE_PAY_IN:
                    return stringifyResIds(context, R.string.account_casino_jackpot_payin);

                case ADVANCE_PAY_IN_BY_TOPPAY:
                    return stringifyResIds(context, R.string.advance_top_pay);
                case A_VOUCHER_PAY_IN:
                    return stringifyResIds(context, R.string.a_voucher_pay_in);
                case M_BON_PAY_IN:
                    return stringifyResIds(context, R.string.m_bon_payin);

                case OPAY_PAY_IN:
                    return stringifyResIds(context, R.string.opay_pay_in);
                case OPAY_RESERVATION:
                    return stringifyResIds(context, R.string.opay_reservation);
                case OPAY_PAY_OUT:
                    return stringifyResIds(context, R.string.opay_pay_out);
                case RETURN_FROM_CANCELED_OPAY_RESERVATION:
                    return stringifyResIds(context, R.string.opay_return_from_canceled);
                case CANCELED_OPAY_PAY_OUT:
                    return stringifyResIds(context, R.string.opay_canceled_pay_out);

                case SIMULATE_TICKET_ADDED:
                    return stringifyResIds(context, R.string.simulate_ticket_added_label);

                case SIMULATE_TICKET_PAYED:
                    return stringifyResIds(context, R.string.simulate_ticket_payed_label);

                case IPS_QR_CODE_PAY_IN:
                    return stringifyResIds(context, R.string.ips_qr_code_pay_in_label);

                case RETURN_FROM_CANCELED_TOPUP_TRANSFER_RESERVATION:
                    return stringifyResIds(context, R.string.top_up_storn);

                case TOPUP_TRANSFER_PAY_IN:
                    return stringifyResIds(context, R.string.bs_top_up);

                case GLOVO_VOUCHER_PAY_IN:
                    return stringifyResIds(context, R.string.glovo_voucher_payin);

                // Bonus assignments are labelled from the money-details field rather than the type
                // alone.
                case BONUS_ASSIGNED:
                    return getBonusAssignedDescriptionText(context, transaction);

                case BONUS_EXPIRED:
                    return stringifyResIds(context, R.string.bonus_expired_label);

                case BONUS_CANCELED:
                    return stringifyResIds(context, R.string.bonus_canceled_label);

                case BONUS_DEPOSIT_ADVANCE_PAY_IN:
                    return stringifyResIds(context, R.string.bonus_deposit_advance_pay_in_label);

                case BONUS_TICKET_ADVANCE_PAY_IN:
                    return stringifyResIds(context, R.string.bonus_ticket_advance_pay_in_label);
                // A known constant without its own case shows its raw enum name; for example, a
                // constant NEW_TYPE would display as NEW_TYPE. Adding a TransactionType constant
                // without a case here therefore shows untranslated text.
                default:
                    return TransactionType.valueOf(transaction.getType()).name();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return stringifyResIds(context, R.string.account_unknown_status);
        }
    }

    /**
     * Picks the label for a BONUS_ASSIGNED transaction from getTypeWithMoneyDetails, with the same
     * fallbacks as getDescriptionText: an unparseable value gives the unknown-status label, and an
     * unmapped constant gives its raw name.
     */
    protected String getBonusAssignedDescriptionText(Context context, Transaction transaction) {
        try {
            TransactionTypeWithMoneyDetails details = TransactionTypeWithMoneyDetails.valueOf(transaction.getTypeWithMoneyDetails());

            switch (details) {
                // A real-money assignment and a real-money advance pay-in read the same.
                case BONUS_ASSIGNED_REAL_MONEY:
                case BONUS_ADVANCE_PAY_IN_REAL_MONEY:
                    return stringifyResIds(context, R.string.bonus_assigned_real_money_label);

                case BONUS_ASSIGNED_VOUCHER:
                    return stringifyResIds(context, R.string.bonus_assigned_voucher_label);

                case BONUS_ASSIGNED_FREEBET_NET:
                    return stringifyResIds(context, R.string.bonus_assigned_freebet_net_label);

                case BONUS_ASSIGNED_FREEBET_GROSS:
                    return stringifyResIds(context, R.string.bonus_assigned_freebet_gross_label);

                case BONUS_ASSIGNED_PLAYABLE_BONUS:
                    return stringifyResIds(context, R.string.bonus_assigned_playable_bonus_label);

                case BONUS_ASSIGNED_NONPLAYABLE_BONUS:
                    return stringifyResIds(context, R.string.bonus_assigned_nonplayable_bonus_label);

                case BONUS_ASSIGNED_UNDEFINED:
                    return stringifyResIds(context, R.string.bonus_assigned_undefined_label);

                default:
                    return details.name();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return stringifyResIds(context, R.string.account_unknown_status);
        }
    }

    /**
     * Single point where resource ids become text. The id must name an existing string, which is
     * why getAdditionalDescription checks for 0 before calling it.
     */
    protected String stringifyResIds(Context context, int id) {
        return context.getString(id);
    }
}

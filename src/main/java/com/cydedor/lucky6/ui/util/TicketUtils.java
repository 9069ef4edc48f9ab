/*
 * Ticket helpers: they format quotas to two decimals, count combinations, and turn backend status
 * codes into localized labels.
 */
package com.cydedor.lucky6.ui.util;

import android.content.Context;

import com.cydedor.lucky6.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class TicketUtils {

    private static final DecimalFormat twoDecimals;

    public static final DecimalFormat oneDecimal;

    static {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
        // Forces '.' as the decimal separator whatever the device locale, so both formats print
        // the same everywhere.
        otherSymbols.setDecimalSeparator('.');
        oneDecimal = new DecimalFormat("#.0");

        oneDecimal.setDecimalFormatSymbols(otherSymbols);
        twoDecimals = new DecimalFormat("#.00");
        twoDecimals.setDecimalFormatSymbols(otherSymbols);
    }

    public static String roundQuota(double fQuota) {
        // Zero is returned as "0" rather than formatted. Other values keep two decimals, e.g. 2.5
        // gives "2.50".
        if (fQuota == 0.0d) {
            return "0";
        }
        return twoDecimals.format(fQuota);
    }

    /**
     * Returns C(ind, div). It takes the larger of div and ind - div as the cut-off, so the product
     * is shorter. Then it divides by the smaller one's factorial, and each division comes out
     * exact. Example: div 2, ind 5 gives t 3, so div becomes 3 and t becomes 2. Then ret = 5*4 =
     * 20, and 20/2 = 10. Div 0 returns 1. The long result is cast to int at the end.
     */
    public static int calcCombinationNumber(int div, int ind) {
        int t = ind - div;
        if (t > div)
            div = t;
        t = ind - div;
        long ret = 1;
        while (ind > div) {
            ret = ret * ind;
            ind--;
        }
        while (t > 1) {
            ret = ret / t;
            t--;
        }
        return (int) ret;
    }

    // Statuses come from the backend.

    public static String getTicketStatus(Context context, String status) {
        // Several codes share one label. An unknown code is returned unchanged, and a null status
        // throws NullPointerException at the switch.
        switch (status) {
            case "IN_GAME":
            case "ACTIVE":
                return context.getString(R.string.active);
            case "VERIFICATION_WAITING":
                return context.getString(R.string.not_verified);
            case "VERIFICATION_APPROVED":
                return context.getString(R.string.verified);
            case "VERIFICATION_DENIED":
                return context.getString(R.string.verification_denied_short);
            case "VERIFICATION_APPROVED_WITH_CHANGE":
                return context.getString(R.string.verified_with_change);
            case "LATE_BET":
            case "IGNORE":
                return context.getString(R.string.canceled);
            case "WINNER":
            case "WINNER_PAYED":
            case "PAYED_OUT":
                return context.getString(R.string.winner);
            case "WINNER_NOT_PAYED":
                return context.getString(R.string.winner_not_payed);
            case "LOOSER":
            case "LOSER":
                return context.getString(R.string.looser);
            case "STORNED":
                return context.getString(R.string.storned);
            default:
                return status;
        }
    }
}

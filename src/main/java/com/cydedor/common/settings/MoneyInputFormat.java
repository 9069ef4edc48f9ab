/*
 * Formats and parses money and odds values in one of two variants, chosen through
 * getDefaultInstance or getMozzartInstance. Each constructor builds its own input, parse, payout
 * and quota formatters, and also overwrites the symbols of the two shared static formatters. As a
 * result, formatQuota and formatSumQuota follow whichever instance was constructed last.
 */
package com.cydedor.common.settings;

import com.cydedor.data.support.Dump;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class MoneyInputFormat {

    public final static DecimalFormat twoDecimals = new DecimalFormat("#.00");
    public final static DecimalFormat oneDecimal = new DecimalFormat("#.0");

    private final Variant variant;
    private DecimalFormat formatInput, parseInput, formatPayout, formatQuota;

    private MoneyInputFormat(Variant variant) {
        this.variant = variant;

        if(variant == Variant.KENYA_LOCALE) {

            // Only the quota formatter and the shared statics get fixed symbols here, dot decimal
            // and space grouping; the input, parse and payout formatters keep the default locale's
            // symbols, so with an English default locale formatPayout(1234.5) gives 1,234.50.
            parseInput = new DecimalFormat("#,##0.00");
            formatInput = new DecimalFormat("#,##0.00");
            formatPayout = new DecimalFormat("#,##0.00");
            formatQuota = new DecimalFormat("#,##0.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(' ');
            formatQuota.setDecimalFormatSymbols(symbols);
            oneDecimal.setDecimalFormatSymbols(symbols);
            twoDecimals.setDecimalFormatSymbols(symbols);
        }

        // Payout uses comma decimals and dot grouping, so 1234.5 becomes 1.234,50; input
        // formatting writes 12.5 as 12,50; the quota formatter and statics use dot decimals with
        // space grouping.
        if(variant == Variant.MOZZART_LOCALE) {
            parseInput = new DecimalFormat("#0.00");
            formatInput = new DecimalFormat("#0.00");
            formatPayout = new DecimalFormat("#,##0.00");
            formatQuota = new DecimalFormat("#,##0.00");

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(",".toCharArray()[0]);
            formatInput.setDecimalFormatSymbols(symbols);
            symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setGroupingSeparator(".".toCharArray()[0]);
            parseInput.setDecimalFormatSymbols(symbols);

            symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(",".toCharArray()[0]);
            symbols.setGroupingSeparator(".".toCharArray()[0]);
            formatPayout.setDecimalFormatSymbols(symbols);

            symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator(".".toCharArray()[0]);
            symbols.setGroupingSeparator(" ".toCharArray()[0]);
            formatQuota.setDecimalFormatSymbols(symbols);
            oneDecimal.setDecimalFormatSymbols(symbols);
            twoDecimals.setDecimalFormatSymbols(symbols);
        }
    }

    public static MoneyInputFormat getDefaultInstance() {
        return new MoneyInputFormat(Variant.KENYA_LOCALE);
    }

    public static MoneyInputFormat getMozzartInstance() {
        return new MoneyInputFormat(Variant.MOZZART_LOCALE);
    }

    public String formatInput(double value) {
        return  formatInput.format(value);
    }

    public String formatPayout(double value) {
        return formatPayout.format(value);
    }

    /**
     * Zero returns 0.00. Up to 9.99 two decimals are used, so 2.5 gives 2.50 and 0.5 gives .50
     * because the pattern has no required integer digit. Up to 99.9 one decimal is used, so 12.34
     * gives 12.3. Larger values round to a whole number, so 150.6 gives 151.
     */
    public String formatQuota(double quota) {
        if(quota == 0) return "0.00";
        else if(quota <= 9.99) return twoDecimals.format(quota);
        else if(quota <= 99.9) return oneDecimal.format(quota);
        return Long.toString(Math.round(quota));
    }

    public double parse(String text) {
        try {
            // Commas are swapped for dots only in the Mozzart variant. A ParseException is logged
            // and yields 0, so a result of 0 can also mean the text did not parse.
            if(variant == Variant.MOZZART_LOCALE) {
                 text = text.replace(",", ".");
            }
            double result =  parseInput.parse(text).doubleValue();
            Dump.info(text);
            return result;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    enum Variant {
        KENYA_LOCALE, MOZZART_LOCALE,
    }

    public String formatSumQuota(double sumQuota) {
        return twoDecimals.format(sumQuota);
    }
}

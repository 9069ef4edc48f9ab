/*
 * Formats and parses money amounts and quotas in one of two fixed styles, chosen through
 * getDefaultInstance (KENYA_LOCALE) or getMozzartInstance (MOZZART_LOCALE). Each instance builds
 * its own input, parse, payout and quota formatters. twoDecimals and oneDecimal, however, are
 * static and shared, and every construction rewrites their separators, so the last instance
 * created decides how all instances format small quotas and sum quotas.
 */
package com.cydedor.data.support;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class MoneyInputFormat {

    public static final DecimalFormat twoDecimals = new DecimalFormat("#.00");

    public static final DecimalFormat oneDecimal = new DecimalFormat("#.0");

    private final Variant variant;

    private DecimalFormat parseInput;

    private DecimalFormat formatInput;

    private DecimalFormat formatPayout;

    private DecimalFormat formatQuota;

    private DecimalFormat formatJackpotPayout = new DecimalFormat("#,##0");

    private MoneyInputFormat(Variant variant) {
        this.variant = variant;
        // For Kenya, the input, parse and payout formatters keep the default locale's separators.
        // Only the quota formatters get '.' as the decimal separator and ' ' for grouping.
        if(variant == Variant.KENYA_LOCALE){
            parseInput = new DecimalFormat("#,##0.00");
            formatInput = new DecimalFormat("#,##0.00");
            formatPayout = new DecimalFormat("#,##0.00");
            formatQuota = new DecimalFormat("#,###");

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(' ');

            formatQuota.setDecimalFormatSymbols(symbols);
            oneDecimal.setDecimalFormatSymbols(symbols);
            twoDecimals.setDecimalFormatSymbols(symbols);
        }

        if(variant == Variant.MOZZART_LOCALE){
            parseInput = new DecimalFormat("#0.00");
            formatInput = new DecimalFormat("#0.00");
            formatPayout = new DecimalFormat("#,##0.00");
            formatQuota = new DecimalFormat("#,###");

            // For Mozzart, formatInput gives 12.5 as "12,50", and formatPayout gives 1234.5 as
            // "1.234,50".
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
        return formatInput.format(value);
    }

    public String formatPayout(double value) {
        return formatPayout.format(value);
    }

    /**
     * Precision depends on size: 5.5 gives "5.50" through twoDecimals, 45.25 gives "45.2" through
     * oneDecimal with half-even rounding, and 1234.6 gives "1 235" through formatQuota with ' '
     * grouping.
     */
    public String formatQuota(double value) {
        // Zero is answered directly because the "#.00" pattern has no required integer digit and
        // would print ".00".
        if (value == 0) {
            return "0.00";
        }
        if (value <= 9.99) {
            return twoDecimals.format(value);
        }
        if (value <= 99.9) {
            return oneDecimal.format(value);
        }
        return formatQuota.format(value);
    }

    public String formatSumQuota(double value) {
        return twoDecimals.format(value);
    }

    /**
     * An already formatted string is passed through unchanged.
     */
    public String formatJackpotPayout(String value){
        return value;
    }

    /**
     * This uses the payout formatter, so with Mozzart 5000 gives "5.000,00". Any Throwable falls
     * back to String.valueOf.
     */
    public String formatJackpotPayout(double payout) {
        try {
            return formatPayout.format(payout);
        } catch (Throwable e) {
            e.printStackTrace();
            return String.valueOf(payout);
        }
    }

    /**
     * Only ParseException is caught, and it is answered with 0, so 0 also stands for unparseable
     * text such as "abc". A null text throws. Parsing stops at the first character the pattern
     * can't take, so "12abc" yields 12.
     */
    public double parse(String text) {

        try {
            if(variant == Variant.MOZZART_LOCALE)
                text = text.replace(",",".");

            double value = parseInput.parse(text).doubleValue();
            Dump.info(text);

            return value;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Two different locales : KENYA and MOZZART
     * For MOZZART locale, payouts use ',' as decimal separator and '.' as grouping separator.
     * In parse method, ',' is replaced with '.' and the text is then parsed with Locale.US based symbols.
     * Quotas use '.' as decimal separator and ' ' as grouping separator.
     */
    enum Variant{
        KENYA_LOCALE,
        MOZZART_LOCALE
    }
}

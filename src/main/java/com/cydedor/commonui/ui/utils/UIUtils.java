/*
 * Collects static Android helpers for unit conversion, resource lookup by name, vibration and HTML
 * text. It also holds process-wide state for showing amounts converted by an exchange rate.
 * setIsGermania, setExchangeRate and setMoneyInputFormat store values that setEuroValue and
 * appendEuroValue later read, so those setters must run first. Until they do, both text methods do
 * nothing, or convert with a rate of 0.0.
 */
package com.cydedor.commonui.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.cydedor.commonui.StringResources;
import com.cydedor.data.support.MoneyInputFormat;

import java.text.MessageFormat;

public class UIUtils {


    /**
     * Gates both text conversion methods, and is false until setIsGermania is called.
     */
    private static boolean isGermania;
    /**
     * Defaults to 0.0, which turns every converted amount into zero.
     */
    private static double exchangeRate;
    private static MoneyInputFormat moneyInputFormat;

    /**
     * Truncates toward zero: with density 2.75, 28 px gives 10.18 and becomes 10 dp.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }

    /**
     * Adds 0.5 before truncating, so it rounds: with density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * Returns 0 when no drawable has that name.
     */
    public static int getDrawableIdByName(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName,
                "drawable",
                context.getPackageName());
    }

    public static void vibrate(Context context, long timeInMilis){
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(timeInMilis,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(timeInMilis);
        }
    }

    public static void setBackground(View v, Drawable drawable){
        v.setBackground(drawable);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Integer.MIN_VALUE maps to ic_superponuda. Negative ids get an n prefix, so -5 becomes r_n5,
     * while 12 becomes r_12.
     */
    public static int getSportDrawableByName(Context context, long sportId) {
        if (sportId == Integer.MIN_VALUE) {
            return getDrawableIdByName(context, "ic_superponuda");
        } else {
            return getDrawableIdByName(context, "r_" + (sportId < 0 ? "n" + (-sportId) : sportId));
        }
    }

    public static boolean getIsGermania(){
        return isGermania;
    }

    public static void setIsGermania(boolean value){
        isGermania = value;
    }

    public static void setMoneyInputFormat(MoneyInputFormat moneyInputFormatGiven){
        moneyInputFormat =moneyInputFormatGiven;
    }
    public static MoneyInputFormat getMoneyInputFormat(){
        return moneyInputFormat;
    }

    /**
     * Replaces the amount in the view with its converted value, followed by the HRK suffix when
     * addCurrencySign is set. Any failure is printed and the text is left unchanged.
     */
    public static void setEuroValue(TextView textView, boolean addCurrencySign) {
        if (isGermania){
            try {
                String text = textView.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Appends the currency string so the number is always second-to-last when
                    // addCurrencySign is true: "100" becomes "100 C", split gives ["100","C"] and
                    // index 0 is parsed.
                    if (!text.contains(textView.getContext().getString(StringResources.currency)) && addCurrencySign) {
                        text = MessageFormat.format("{0} {1}", text, textView.getContext().getString(StringResources.currency));
                    }
                    String[] split = text.split(" ");
                    double matchedOdd;
                    try {
                        matchedOdd = moneyInputFormat.parse(split[split.length - 1 - (addCurrencySign ? 1 : 0)]);
                    } catch (Exception e) {
                        matchedOdd = Double.parseDouble(split[split.length - 1 - (addCurrencySign ? 1 : 0)]);
                    }
                    textView.setText(moneyInputFormat.formatPayout(matchedOdd * exchangeRate)
                            + (addCurrencySign ? " HRK" : ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the original amount and adds the converted value on a new line below it. Text that
     * already has both the currency string and HRK is left alone, which stops a second append on
     * repeat calls.
     */
    public static void appendEuroValue(TextView textView, boolean addCurrencySign) {
        if (isGermania){
            try {
                String text = textView.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    if (!text.contains(textView.getContext().getString(StringResources.currency)) || !text.contains("HRK")) {
                        if (!text.contains(textView.getContext().getString(StringResources.currency)) && addCurrencySign) {
                            // Drops any earlier HRK so only one currency token remains before the
                            // number is picked.
                            text = MessageFormat.format("{0} {1}", text.replaceAll("HRK","").trim(), textView.getContext().getString(StringResources.currency));
                        }
                        String[] split = text.split(" ");
                        double matchedOdd;
                        try {
                            // A comma marks locale-style text, so dots are removed first:
                            // "1.234,50" becomes "1234,50" before moneyInputFormat.parse.
                            if (text.contains(",")) {
                                String toParse = split[split.length - 1 - (addCurrencySign ? 1 : 0)].replace(".","");
                                matchedOdd = moneyInputFormat.parse(toParse);
                            } else {
                                matchedOdd = Double.parseDouble(split[split.length - 1 - (addCurrencySign ? 1 : 0)]);
                            }
                        } catch (Exception e) {
                            try {
                                matchedOdd = Double.parseDouble(split[split.length - 1 - (addCurrencySign ? 1 : 0)]);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // When both parsers fail, the converted line still appears but
                                // shows zero.
                                matchedOdd = 0;
                            }
                        }
                        textView.setText(MessageFormat.format(
                                "{0}\n{1}{2}{3}",
                                text,
                                text.startsWith("-") ? "-" : "",
                                moneyInputFormat.formatPayout(matchedOdd * exchangeRate),
                                addCurrencySign ? " HRK" : ""));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setExchangeRate(double exchangeRateGiven){
        exchangeRate =exchangeRateGiven;
    }
}

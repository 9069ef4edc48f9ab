/*
 * Converts dp and sdp sizes to pixels, resolves drawables by name, vibrates, parses HTML across
 * API levels, and keeps a money input format in static state shared by all callers.
 */
package com.cydedor.common.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.cydedor.common.settings.MoneyInputFormat;

public class UIUtils {

    private static MoneyInputFormat moneyInputFormat;

    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int px = (int) (dp * density + 0.5f);
        return px;
    }

    /**
     * Looks up a dimen named "_" + value + "sdp", for example 12 gives "_12sdp", and falls back to
     * a plain dp conversion when no such resource exists or the lookup throws.
     */
    public static int sdpToPx(Context context, int sdp) {
        int dimenRes;
        try {
            String name = "_" + sdp + "sdp";

            dimenRes = context.getResources().getIdentifier(name, "dimen", context.getPackageName());
            if (dimenRes == 0) {
                return dpToPx(sdp);
            }
        } catch (Exception e){
            e.printStackTrace();
            return dpToPx(sdp);
        }
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static int getDrawableIdByName(Context context, String name) {
         // Returns 0 when no drawable has that name; unlike DrawableUtils there is no fallback
         // image.
         return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getSportDrawableByName(Context context, long sportId) {
        // Integer.MIN_VALUE selects a dedicated icon instead of a name built from the id.
        if (sportId == Integer.MIN_VALUE) {
            return getDrawableIdByName(context, "ic_superponuda");
        }

        String name = "r_";
        // Negative ids become "n" plus the absolute value, so -5 gives "r_n5" and 7 gives "r_7".
        name += sportId < 0 ? "n" + (-sportId) : sportId;

        return getDrawableIdByName(context,name);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    // From API 26 the vibration is requested through VibrationEffect
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if(Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    public static Spanned fromHtml(String html) {
        // API 24 and later use the overload that takes a flags argument; older versions have only
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {

            return
                    Html.fromHtml(html, 63);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static void setMoneyInputFormat(MoneyInputFormat moneyInputFormat) {
        // Stored in a static field, so the value applies process-wide until it is set again.
        UIUtils.moneyInputFormat = moneyInputFormat;
    }
}

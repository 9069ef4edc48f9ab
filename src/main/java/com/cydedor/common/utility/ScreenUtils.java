/*
 * Reports the display's full pixel width and the screen density.
 */
package com.cydedor.common.utility;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            // Without a WindowManager, the width comes from display metrics, which can exclude
            // system decorations.
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        Point realSize = new Point();
        // getRealSize reports the whole display, without subtracting system bars.
        windowManager.getDefaultDisplay().getRealSize(realSize);
        return realSize.x;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

}

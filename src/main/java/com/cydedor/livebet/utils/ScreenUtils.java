/*
 * Gives the display width in pixels for layout sizing. It uses the real size of the default
 * display, system bars included, or the resource display metrics width when no window manager is
 * returned.
 */
package com.cydedor.livebet.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public abstract class ScreenUtils {

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null)
            return context.getResources().getDisplayMetrics().widthPixels;
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.x;
    }
}

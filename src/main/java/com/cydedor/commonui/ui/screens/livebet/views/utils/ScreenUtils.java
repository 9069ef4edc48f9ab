package com.cydedor.commonui.ui.screens.livebet.views.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen measurements in pixels, taken from the window manager, or from the display metrics when
 * there is none.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The full physical width, system bars included.
     */
    public static int getScreenWidth(Context context) {
        // Without a window manager, the display metrics width is used. It may leave out the system
        // bars, so the two paths can return different widths.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        Point realSize = new Point();
        // getRealSize includes the system bars.
        windowManager.getDefaultDisplay().getRealSize(realSize);
        return realSize.x;
    }

    /**
     * This is the factor from dp to px; 2.0 means 1 dp is 2 px.
     */
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}

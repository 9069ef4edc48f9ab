/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager; both methods do
 * nothing when that service is unavailable.
 */
package com.cydedor.common.utility;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    public static void showSoftInput(View focusedView) {
        InputMethodManager imm = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // The view is made focusable and given focus first, because the input method shows for the
        // focused view.
        focusedView.setFocusable(true);
        focusedView.setFocusableInTouchMode(true);
        focusedView.requestFocus();
        imm.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View focusedView) {
        InputMethodManager imm = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Hiding works through the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }
}

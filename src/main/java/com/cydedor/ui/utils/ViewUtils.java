/*
 * Manages the soft keyboard for an EditText. Opening and closing are posted to a Handler on the
 * calling thread's looper, so they run after the current message, and the editor listener closes
 * the keyboard and clears focus on done, go or search.
 */
package com.cydedor.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    public static void openKeyboard(EditText editText) {
        new Handler().post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggling with SHOW_FORCED shows the keyboard even without explicit user focus, and
            // focus is requested afterwards.
            imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            editText.requestFocus();
        });
    }

    public static void closeKeyboard(EditText editText) {
        new Handler().post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        });
    }

    public static void setClearFocusOnDone(EditText editText) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyboard(editText);
                editText.clearFocus();
            }

            // Returning false leaves the action unconsumed, so default editor handling still runs.
            return false;
        });
    }
}

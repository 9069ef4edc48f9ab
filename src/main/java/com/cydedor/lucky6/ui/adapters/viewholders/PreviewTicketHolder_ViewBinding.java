/*
 * Binding counterpart of PreviewTicketHolder that stores no target: the constructor reads the
 * select id, ignores the result and ends with throw null, a NullPointerException, and unbind
 * throws unconditionally.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cydedor.lucky6.R;

public class PreviewTicketHolder_ViewBinding implements Unbinder {

    // This binding cannot be constructed; it always fails.
    @UiThread
    public PreviewTicketHolder_ViewBinding(PreviewTicketHolder target, View source) {
        source.findViewById(R.id.select);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds NetellerPayinFragment's views and its submit click, and undoes both in unbind. Every
 * lookup here is required, so a layout that lacks any of the ids, or holds a view of the wrong
 * type, fails at bind time rather than later. The submit view is also kept in its own field so
 * unbind can detach its click listener.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class NetellerPayinFragment_ViewBinding implements Unbinder {
    private NetellerPayinFragment target;

    /**
     * Holds the submit view so its listener can be removed; unbind clears it.
     */
    private View view7f0b07e0;

    public NetellerPayinFragment_ViewBinding(final NetellerPayinFragment target, View source) {
        this.target = target;

        View view;
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
        target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.emailHolder = Utils.findRequiredView(source, R.id.email_holder, "field 'emailHolder'");
        target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
        // One lookup serves both the submit field and the click handler, which is why the error
        // text names both.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f0b07e0 = view;
        // DebouncingOnClickListener ignores further taps until the main thread has run its pending
        // reset, so a fast double tap calls submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.romaniaView = Utils.findRequiredView(source, R.id.romania_tax_in, "field 'romaniaView'");
        target.brutoAmount = Utils.findRequiredViewAsType(source, R.id.amount_tax, "field 'brutoAmount'", TextView.class);
        target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
        target.neto = Utils.findRequiredViewAsType(source, R.id.neto, "field 'neto'", TextView.class);
        target.taxInfo = Utils.findRequiredViewAsType(source, R.id.romania_tax_info, "field 'taxInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        NetellerPayinFragment target = this.target;
        // A released binding cannot be unbound again; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email = null;
        target.amount = null;
        target.amountHolder = null;
        target.container = null;
        target.info = null;
        target.emailHolder = null;
        target.paymentInfo = null;
        target.submit = null;
        target.romaniaView = null;
        target.brutoAmount = null;
        target.tax = null;
        target.neto = null;
        target.taxInfo = null;

        // Removing the listener drops the view's reference to the anonymous listener and, through
        // it, to the fragment.
        view7f0b07e0.setOnClickListener(null);
        view7f0b07e0 = null;
    }
}

/*
 * Binds the fragment_aircash_payin layout to one object of typed fields. Its ScrollView root holds
 * an EditText named amount with a TextInputLayout under its own id, plus an ImageView, a TextView
 * and a Button. Both inflate overloads end in bind, which looks up five children by id in a fixed
 * order and throws on the first one missing, so a returned binding has every field set.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentAircashPayinBinding implements ViewBinding {
    /**
     * The same ScrollView as container; handed out by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText amount;

    @NonNull
    public final TextInputLayout amountHolder;

    /**
     * Filled by bind with the root itself rather than by an id lookup.
     */
    @NonNull
    public final ScrollView container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView paymentInfo;

    @NonNull
    public final Button submit;

    /**
     * Private; reached only from bind, after every argument has been checked for null.
     */
    private FragmentAircashPayinBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
                                        @NonNull TextInputLayout amountHolder,
                                        @NonNull ScrollView container, @NonNull ImageView icon,
                                        @NonNull TextView paymentInfo, @NonNull Button submit) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountHolder = amountHolder;
        this.container = container;
        this.icon = icon;
        this.paymentInfo = paymentInfo;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAircashPayinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAircashPayinBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent is used only for layout parameters; it is added to on the next line when asked,
        // so it must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_aircash_payin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAircashPayinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup so that a break leaves the failing id in place.
            // If amount and submit were both absent, the message would name amount, the first one
            // in this order.
            id = R.id.amount;
            // A view found with this id but of a class other than EditText throws
            // ClassCastException here instead of reaching the null check.
            EditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_holder;
            TextInputLayout amountHolder = ViewBindings.findChildViewById(rootView, id);
            if (amountHolder == null) {
                break missingId;
            }

            // Throws ClassCastException for a non-ScrollView root, but only after the first two
            // lookups have succeeded.
            ScrollView container = (ScrollView) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new FragmentAircashPayinBinding((ScrollView) rootView, amount, amountHolder,
                    container, icon, paymentInfo, submit);
        }
        // The failing id becomes its full resource name, of the form package:id/entry, in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

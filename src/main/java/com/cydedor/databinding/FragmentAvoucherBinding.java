/*
 * Binds the fragment_avoucher layout, a ScrollView root holding an ImageView and three TextViews,
 * to one object of typed fields. Both inflate overloads end in bind, which looks up four children
 * by id in a fixed order and throws on the first one missing, so a returned binding has no empty
 * field.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentAvoucherBinding implements ViewBinding {
    /**
     * The same object as container; exposed through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as TextView, so a layout element of any TextView subclass with this id passes the
     * lookup.
     */
    @NonNull
    public final TextView code;

    /**
     * Set by bind to the root itself, with no id lookup.
     */
    @NonNull
    public final ScrollView container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView min;

    @NonNull
    public final TextView paymentInfo;

    private FragmentAvoucherBinding(@NonNull ScrollView rootView, @NonNull TextView code,
                                    @NonNull ScrollView container, @NonNull ImageView icon,
                                    @NonNull TextView min, @NonNull TextView paymentInfo) {
        this.rootView = rootView;
        this.code = code;
        this.container = container;
        this.icon = icon;
        this.min = min;
        this.paymentInfo = paymentInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvoucherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent only supplies layout parameters; it is added to on the next line when asked, so
        // it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_avoucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvoucherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the absent view. Only
            // the first missing view in this order is reported.
            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView, once code has been found.
            ScrollView container = (ScrollView) rootView;

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.min;
            TextView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded.
            return new FragmentAvoucherBinding((ScrollView) rootView, code, container, icon, min,
                    paymentInfo);
        }
        // Resolves the failing id to its full resource name for the NullPointerException message,
        // for example a name ending in id/min.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

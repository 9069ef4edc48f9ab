/*
 * Binds a ConstraintLayout root with two required descendants, select and value. inflate builds
 * R.layout.include_margin_view and hands it to bind. bind looks up both views by id and throws
 * with the resource name of the first one absent.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeMarginViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View select;
    @NonNull
    public final TextView value;
    /**
     * Private so that only bind, which has already null-checked both views, can create an
     * instance.
     */
    private IncludeMarginViewBinding(@NonNull ConstraintLayout rootView, @NonNull View select, @NonNull TextView value) {
        this.rootView = rootView;
        this.select = select;
        this.value = value;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static IncludeMarginViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static IncludeMarginViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value the root rather than the parent; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.include_margin_view, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static IncludeMarginViewBinding bind(@NonNull View rootView) {

        int id;
        // select is checked before value, so if both are absent the message names select.
        missingId: {

            id = R.id.select;
            View select = ViewBindings.findChildViewById(rootView, id);


            if (select == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);


            if (value == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a non-ConstraintLayout root
            // raises ClassCastException rather than the missing-id error.
            return new IncludeMarginViewBinding((ConstraintLayout) rootView, select, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

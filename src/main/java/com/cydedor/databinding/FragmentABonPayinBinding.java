/*
 * Binds the fragment_a_bon_payin layout to one object of typed fields. The layout has a ScrollView
 * root holding two AppCompatCheckBox views, an EditText, an ImageView, a Button and five
 * TextViews. Callers either use one of the two inflate overloads, which both end in bind, or pass
 * an already inflated root to bind directly. bind looks up each required child by id and throws if
 * any is absent, so a returned binding never has an empty field.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentABonPayinBinding implements ViewBinding {
    /**
     * The same object as container. It is kept private and handed out through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatCheckBox acceptTerms;

    @NonNull
    public final EditText code;

    /**
     * Not looked up by id: bind fills it with the root itself, so this field and getRoot() refer
     * to the same ScrollView.
     */
    @NonNull
    public final ScrollView container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView min;

    @NonNull
    public final AppCompatCheckBox notRobot;

    @NonNull
    public final TextView paymentInfo;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView tisakInfo;

    @NonNull
    public final TextView trilixInfo;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * before it is stored.
     */
    private FragmentABonPayinBinding(@NonNull ScrollView rootView,
                                     @NonNull AppCompatCheckBox acceptTerms, @NonNull EditText code, @NonNull ScrollView container,
                                     @NonNull ImageView icon, @NonNull TextView min, @NonNull AppCompatCheckBox notRobot,
                                     @NonNull TextView paymentInfo, @NonNull Button submit, @NonNull TextView terms,
                                     @NonNull TextView tisakInfo, @NonNull TextView trilixInfo) {
        this.rootView = rootView;
        this.acceptTerms = acceptTerms;
        this.code = code;
        this.container = container;
        this.icon = icon;
        this.min = min;
        this.notRobot = notRobot;
        this.paymentInfo = paymentInfo;
        this.submit = submit;
        this.terms = terms;
        this.tisakInfo = tisakInfo;
        this.trilixInfo = trilixInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentABonPayinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent to take layout parameters from, and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentABonPayinBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent without adding the root to it. Attaching is done on the next line
        // only when requested, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_a_bon_payin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentABonPayinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed. Lookups run in this fixed order, so if both icon and submit were absent, the
            // error would name icon.
            id = R.id.accept_terms;
            // findChildViewById searches the descendants of rootView, not rootView itself. A view
            // that has the id but is of another class fails the implicit cast with a
            // ClassCastException instead of reaching the null check.
            AppCompatCheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
            if (acceptTerms == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            // The root doubles as container. This cast throws ClassCastException if the layout
            // root is not a ScrollView, but only after accept_terms and code have been found.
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

            id = R.id.not_robot;
            AppCompatCheckBox notRobot = ViewBindings.findChildViewById(rootView, id);
            if (notRobot == null) {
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

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.tisak_info;
            TextView tisakInfo = ViewBindings.findChildViewById(rootView, id);
            if (tisakInfo == null) {
                break missingId;
            }

            id = R.id.trilix_info;
            TextView trilixInfo = ViewBindings.findChildViewById(rootView, id);
            if (trilixInfo == null) {
                break missingId;
            }

            // Reached only when all ten lookups found their view.
            return new FragmentABonPayinBinding((ScrollView) rootView, acceptTerms, code, container,
                    icon, min, notRobot, paymentInfo, submit, terms, tisakInfo, trilixInfo);
        }
        // Turns the failing id into its full resource name, of the form package:id/entry (for
        // example an entry of submit), for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A partly matching layout yields no binding; the failure surfaces as a
        // NullPointerException that carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

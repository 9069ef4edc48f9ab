/*
 * Binds the fragment_aircash_fragment layout to one object of typed fields. Its ScrollView root
 * holds two EditText fields, amount and phoneNumber, each paired with a TextInputLayout under its
 * own id, plus an ImageView, a TextView and a Button. Both inflate overloads end in bind, which
 * looks up seven children by id in a fixed order and throws on the first one missing. A returned
 * binding therefore has every field filled.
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

public final class FragmentAircashFragmentBinding implements ViewBinding {
    /**
     * The same object as container; exposed through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText amount;

    /**
     * Found by its own id, independently of amount; bind does not verify that this layout contains
     * that EditText. The same applies to phoneHolder and phoneNumber.
     */
    @NonNull
    public final TextInputLayout amountHolder;

    /**
     * Not looked up: bind fills it with the root ScrollView itself.
     */
    @NonNull
    public final ScrollView container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView paymentInfo;

    @NonNull
    public final TextInputLayout phoneHolder;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final Button submit;

    /**
     * Private; bind calls it only after every argument has passed its null check. The two EditText
     * and the two TextInputLayout parameters share types, so their order must match the call in
     * bind.
     */
    private FragmentAircashFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
                                           @NonNull TextInputLayout amountHolder,
                                           @NonNull ScrollView container, @NonNull ImageView icon,
                                           @NonNull TextView paymentInfo,
                                           @NonNull TextInputLayout phoneHolder,
                                           @NonNull EditText phoneNumber, @NonNull Button submit) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountHolder = amountHolder;
        this.container = container;
        this.icon = icon;
        this.paymentInfo = paymentInfo;
        this.phoneHolder = phoneHolder;
        this.phoneNumber = phoneNumber;
        this.submit = submit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAircashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAircashFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching happens on the next line when
        // asked, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_aircash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAircashFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the absent view. Only
            // the first missing view in this order is reported: if both icon and submit were
            // absent, the message would name icon.
            id = R.id.amount;
            // Searches the descendants of rootView. A view with this id but of another class
            // throws ClassCastException at this assignment instead of reaching the null check.
            EditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_holder;
            TextInputLayout amountHolder = ViewBindings.findChildViewById(rootView, id);
            if (amountHolder == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ScrollView, once amount and
            // amount_holder have been found.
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

            id = R.id.phone_holder;
            TextInputLayout phoneHolder = ViewBindings.findChildViewById(rootView, id);
            if (phoneHolder == null) {
                break missingId;
            }

            id = R.id.phone_number;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Runs only when all seven lookups succeeded.
            return new FragmentAircashFragmentBinding((ScrollView) rootView, amount, amountHolder,
                    container, icon, paymentInfo, phoneHolder, phoneNumber, submit);
        }
        // Builds the message from the full resource name of the failing id, such as a name ending
        // in id/phone_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

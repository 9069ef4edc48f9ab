/*
 * Exposes the views of R.layout.include_otp_content as typed fields: a FrameLayout root plus five
 * required descendants, changePhone, otp, otpWrapper, sendAgain and submit. inflate builds the
 * tree and passes it to bind. bind resolves each descendant by id in that order and throws with
 * the resource name of the first one absent. The root is stored twice, as rootView and as
 * contentRegisterClub.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class IncludeOtpContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView changePhone;
    /**
     * Not a child view: the root FrameLayout itself, identical to getRoot().
     */
    @NonNull
    public final FrameLayout contentRegisterClub;
    @NonNull
    public final EditText otp;
    /**
     * Looked up by its own id, independently of otp; bind does not check that otp sits inside it.
     */
    @NonNull
    public final TextInputLayout otpWrapper;
    @NonNull
    public final TextView sendAgain;
    @NonNull
    public final Button submit;
    /**
     * Private so that instances come only through bind. Parameters are positional, so bind's call
     * must match this order.
     */
    private IncludeOtpContentBinding(@NonNull FrameLayout rootView, @NonNull TextView changePhone, @NonNull FrameLayout contentRegisterClub, @NonNull EditText otp, @NonNull TextInputLayout otpWrapper, @NonNull TextView sendAgain, @NonNull Button submit) {
        this.rootView = rootView;
        this.changePhone = changePhone;
        this.contentRegisterClub = contentRegisterClub;
        this.otp = otp;
        this.otpWrapper = otpWrapper;
        this.sendAgain = sendAgain;
        this.submit = submit;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static IncludeOtpContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static IncludeOtpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the root that bind needs.
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.include_otp_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static IncludeOtpContentBinding bind(@NonNull View rootView) {

        // Holds the id of the last lookup so that the code after the block can report which view
        // was missing.
        int id;
        missingId: {

            id = R.id.change_phone;
            TextView changePhone = ViewBindings.findChildViewById(rootView, id);


            if (changePhone == null) {
                break missingId;
            }

            // The root is cast here rather than looked up. If it is not a FrameLayout,
            // ClassCastException is thrown, but only after change_phone has been found.
            FrameLayout contentRegisterClub = (FrameLayout) rootView;

            id = R.id.otp;
            EditText otp = ViewBindings.findChildViewById(rootView, id);


            if (otp == null) {
                break missingId;
            }

            id = R.id.otp_wrapper;
            TextInputLayout otpWrapper = ViewBindings.findChildViewById(rootView, id);


            if (otpWrapper == null) {
                break missingId;
            }

            id = R.id.send_again;
            TextView sendAgain = ViewBindings.findChildViewById(rootView, id);


            if (sendAgain == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);


            if (submit == null) {
                break missingId;
            }

            // The first argument and contentRegisterClub are the same root object.
            return new IncludeOtpContentBinding((FrameLayout) rootView, changePhone, contentRegisterClub, otp, otpWrapper, sendAgain, submit);
        }
        // For example, if otp_wrapper is absent, id is R.id.otp_wrapper at the break, and its
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

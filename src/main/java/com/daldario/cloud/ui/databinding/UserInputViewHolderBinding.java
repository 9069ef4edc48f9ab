/*
 * View binding for the user_input_view_holder layout, whose root is a LinearLayout holding an
 * EditText, an ImageView and a SendView. The inflate overloads inflate detached, add to the parent
 * only on request, and then delegate to bind. bind looks up each required child by id, and if any
 * is absent it throws with that child's resource name. The root view serves as both the root and
 * userInputContainer2.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.SendView;

public final class UserInputViewHolderBinding implements ViewBinding {
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInputViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id on the
        // first child that was missing. For example, if upload_view is absent, id still holds
        // R.id.upload_view and the message names it.
        missingId: {

            id = R.id.fragment_conversation_input_view;
            EditText fragmentConversationInputView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentConversationInputView == null) {
                break missingId;
            }

            id = R.id.upload_view;
            ImageView uploadView = ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            // No lookup is needed for this one, because the container is the root itself; the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout userInputContainer2 = (LinearLayout) rootView;

            id = R.id.user_input_send_view;
            SendView userInputSendView = ViewBindings.findChildViewById(rootView, id);
            if (userInputSendView == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view, so every @NonNull field gets a
            // non-null value.
            return new UserInputViewHolderBinding((LinearLayout) rootView, fragmentConversationInputView,
                    uploadView, userInputContainer2, userInputSendView);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserInputViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_input_view_holder, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInputViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private UserInputViewHolderBinding(@NonNull LinearLayout rootView, @NonNull EditText fragmentConversationInputView,
            @NonNull ImageView uploadView, @NonNull LinearLayout userInputContainer2, @NonNull SendView userInputSendView) {
        this.rootView = rootView;
        this.fragmentConversationInputView = fragmentConversationInputView;
        this.uploadView = uploadView;
        this.userInputContainer2 = userInputContainer2;
        this.userInputSendView = userInputSendView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText fragmentConversationInputView;

    @NonNull
    public final ImageView uploadView;

    @NonNull
    public final LinearLayout userInputContainer2;

    @NonNull
    public final SendView userInputSendView;

}

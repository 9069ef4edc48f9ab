/*
 * View binding for the user_input_viewholder_custom layout, whose root is a FrameLayout. It holds
 * a back image, an input field, an upload image, a LinearLayout container and a SendView. The
 * inflate overloads inflate without attaching, add the view to the parent only on request, and
 * then delegate to bind. bind searches for five children by id in a fixed order and builds the
 * binding only if all five are found. In this layout user_input_container2 is a real child found
 * by id, while userInputCustomContainer is the root itself.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.SendView;

public final class UserInputViewholderCustomBinding implements ViewBinding {
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInputViewholderCustomBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break out of this block leaves id pointing
        // at the first missing child. For example, if back_image exists but
        // fragment_conversation_input_view does not, id stays
        // R.id.fragment_conversation_input_view and the exception names it.
        missingId: {

            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.fragment_conversation_input_view;
            AppCompatEditText fragmentConversationInputView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentConversationInputView == null) {
                break missingId;
            }

            id = R.id.upload_view;
            AppCompatImageView uploadView = ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            id = R.id.user_input_container2;
            // The container is a separate child found by id, so a missing one fails the bind like
            // any other required view.
            LinearLayout userInputContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (userInputContainer2 == null) {
                break missingId;
            }

            // The root needs no lookup; the cast throws ClassCastException if the layout root is
            // not a FrameLayout.
            FrameLayout userInputCustomContainer = (FrameLayout) rootView;

            id = R.id.user_input_send_view;
            SendView userInputSendView = ViewBindings.findChildViewById(rootView, id);
            if (userInputSendView == null) {
                break missingId;
            }

            // The root is passed twice, as rootView for getRoot and as userInputCustomContainer.
            return new UserInputViewholderCustomBinding((FrameLayout) rootView, backImage,
                    fragmentConversationInputView, uploadView, userInputContainer2, userInputCustomContainer,
                    userInputSendView);
        }
        // The missing id is converted to its resource name so the exception text reads as
        // package:type/entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserInputViewholderCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_input_viewholder_custom, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInputViewholderCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private UserInputViewholderCustomBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backImage,
            @NonNull AppCompatEditText fragmentConversationInputView, @NonNull AppCompatImageView uploadView,
            @NonNull LinearLayout userInputContainer2, @NonNull FrameLayout userInputCustomContainer,
            @NonNull SendView userInputSendView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.fragmentConversationInputView = fragmentConversationInputView;
        this.uploadView = uploadView;
        this.userInputContainer2 = userInputContainer2;
        this.userInputCustomContainer = userInputCustomContainer;
        this.userInputSendView = userInputSendView;
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatEditText fragmentConversationInputView;

    @NonNull
    public final AppCompatImageView uploadView;

    @NonNull
    public final LinearLayout userInputContainer2;

    @NonNull
    public final FrameLayout userInputCustomContainer;

    @NonNull
    public final SendView userInputSendView;

}

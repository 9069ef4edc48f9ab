/*
 * Binds the simulate info confirmation dialog, a LinearLayout root holding an action_layout
 * container, a close image and two AppCompatButton views, more_info and skip. bind resolves these
 * four ids in order. It either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class DialogSimulateInfoConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionLayout, moreInfo and skip are each found under the root by their own id, so none of the
   * lookups depends on how the others are nested.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton moreInfo;

  @NonNull
  public final AppCompatButton skip;

  private DialogSimulateInfoConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageView close,
      @NonNull AppCompatButton moreInfo, @NonNull AppCompatButton skip) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.close = close;
    this.moreInfo = moreInfo;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimulateInfoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimulateInfoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView below when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simulate_info_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimulateInfoConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching. For example, a break after skip's lookup reports
    // skip and not an earlier view.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.more_info;
      AppCompatButton moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogSimulateInfoConfirmationBinding((LinearLayout) rootView, actionLayout, close,
          moreInfo, skip);
    }
    // getResourceName yields the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

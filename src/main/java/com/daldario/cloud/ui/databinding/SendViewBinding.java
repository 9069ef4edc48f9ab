/*
 * Wraps the send_view layout, whose single root is a SendView exposed both through getRoot and as
 * inputSendView. Inflating goes through bind, which only checks for null and casts.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.SendView;

public final class SendViewBinding implements ViewBinding {
  @NonNull
  private final SendView rootView;

  @NonNull
  public final SendView inputSendView;

  private SendViewBinding(@NonNull SendView rootView, @NonNull SendView inputSendView) {
    this.rootView = rootView;
    this.inputSendView = inputSendView;
  }

  @Override
  @NonNull
  public SendView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_view, parent, false);
    // A true attachToParent needs a non-null parent, because a null one throws
    // NullPointerException here. The root was inflated unattached above, so it is added exactly
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendViewBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts and give a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SendView inputSendView = (SendView) rootView;

    return new SendViewBinding((SendView) rootView, inputSendView);
  }
}

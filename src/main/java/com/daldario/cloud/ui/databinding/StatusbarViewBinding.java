/*
 * Binds the statusbar_view layout, whose views are inflated directly into a caller's parent, so
 * the binding's root is that parent and not a new view. bind looks up the status child and then
 * the timestamp child by ID, and throws when either is absent. The null check on parent runs
 * before anything is inflated.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.StatusView;

public final class StatusbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatusView statusbarStatus;

  @NonNull
  public final AppCompatTextView statusbarTimestamp;

  private StatusbarViewBinding(@NonNull View rootView, @NonNull StatusView statusbarStatus,
      @NonNull AppCompatTextView statusbarTimestamp) {
    this.rootView = rootView;
    this.statusbarStatus = statusbarStatus;
    this.statusbarTimestamp = statusbarTimestamp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not the inflated
    // result, is the root that bind searches.
    inflater.inflate(R.layout.statusbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusbarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Because id is reassigned before each lookup, it holds the first ID not found when the block
    // is left. For example, if the status view is found but the timestamp is not, the message
    // names statusbar_timestamp.
    missingId: {
      id = R.id.statusbar_status;
      StatusView statusbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (statusbarStatus == null) {
        break missingId;
      }

      id = R.id.statusbar_timestamp;
      AppCompatTextView statusbarTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (statusbarTimestamp == null) {
        break missingId;
      }

      return new StatusbarViewBinding(rootView, statusbarStatus, statusbarTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

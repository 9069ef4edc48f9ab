/*
 * Binds the autocomplete row layout: a FrameLayout root holding one TextView found by the auto_row
 * id and exposed as autoRow. inflate builds the tree and hands it to bind, which throws if that
 * view is absent.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class AutocompleteRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoRow;

  private AutocompleteRowBinding(@NonNull FrameLayout rootView, @NonNull TextView autoRow) {
    this.rootView = rootView;
    this.autoRow = autoRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.autocomplete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.auto_row;
      // The lookup searches under rootView, and the result is cast to TextView on assignment, so a
      // view with this id that is not a TextView throws ClassCastException instead of the
      // missing-id error.
      TextView autoRow = ViewBindings.findChildViewById(rootView, id);
      if (autoRow == null) {
        break missingId;
      }

      return new AutocompleteRowBinding((FrameLayout) rootView, autoRow);
    }
    // Turns the numeric id into its resource name, so the message ends in id/auto_row rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

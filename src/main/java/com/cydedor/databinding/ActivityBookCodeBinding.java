/*
 * Holds the four required views of the activity_book_code layout, an EditText inside a
 * TextInputLayout, a button and a toolbar, as final fields under a LinearLayout root. Either
 * inflate method builds the tree and hands it to bind, which looks the views up in a fixed order
 * and throws on the first id it cannot find, so no instance ever has a null field.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class ActivityBookCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * A separate view found under its own id; bind does not check that input actually sits inside
   * it.
   */
  @NonNull
  public final TextInputLayout inputHolder;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull TextInputLayout inputHolder, @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.input = input;
    this.inputHolder = inputHolder;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; attaching to a non-null
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.activity_book_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If input is missing, the error names input even when input_holder, submit or toolbar are
      // missing too, because the search stops at the first null.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_holder;
      TextInputLayout inputHolder = ViewBindings.findChildViewById(rootView, id);
      if (inputHolder == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast only after all four lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityBookCodeBinding((LinearLayout) rootView, input, inputHolder, submit,
          toolbar);
    }
    // Reached only through a break; the resource name, for example ...:id/submit, identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

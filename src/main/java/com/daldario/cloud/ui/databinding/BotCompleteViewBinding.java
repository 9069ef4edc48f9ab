/*
 * Binds a layout whose root is itself an AutocompleteView, exposed both as the root and as
 * completionInput. No children are looked up, so bind only checks the root for null and casts it.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.autocomplete.AutocompleteView;

public final class BotCompleteViewBinding implements ViewBinding {
  @NonNull
  private final AutocompleteView rootView;

  @NonNull
  public final AutocompleteView completionInput;

  private BotCompleteViewBinding(@NonNull AutocompleteView rootView,
      @NonNull AutocompleteView completionInput) {
    this.rootView = rootView;
    this.completionInput = completionInput;
  }

  @Override
  @NonNull
  public AutocompleteView getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params; the binding always wraps the inflated root,
    // even when that root is then added to parent.
    View root = inflater.inflate(R.layout.bot_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotCompleteViewBinding bind(@NonNull View rootView) {
    // A root that is not an AutocompleteView throws ClassCastException at the cast below, before
    // the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AutocompleteView completionInput = (AutocompleteView) rootView;

    return new BotCompleteViewBinding((AutocompleteView) rootView, completionInput);
  }
}

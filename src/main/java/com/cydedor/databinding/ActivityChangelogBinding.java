/*
 * Binds the changelog layout: a LinearLayout root holding a version-check button, a
 * current-version text view and a toolbar. inflate creates the view tree and passes it to bind,
 * which resolves the three children and throws at once if any is absent.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityChangelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkNewVersion;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangelogBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkNewVersion, @NonNull TextView currentVersion,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkNewVersion = checkNewVersion;
    this.currentVersion = currentVersion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and bind needs that root. The root is added to parent afterwards only on
    // request.
    View root = inflater.inflate(R.layout.activity_changelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangelogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check_new_version, current_version, toolbar. The first null breaks
    // out with id still holding that view's ID, and any views already found are dropped.
    missingId: {
      id = R.id.check_new_version;
      Button checkNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkNewVersion == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be a LinearLayout for the
      // cast to hold.
      return new ActivityChangelogBinding((LinearLayout) rootView, checkNewVersion, currentVersion,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

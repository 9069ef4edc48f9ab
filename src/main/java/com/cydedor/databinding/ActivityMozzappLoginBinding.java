/*
 * Binds the views of the activity_mozzapp_login layout, which are an app bar, a login button, a
 * register text view and a toolbar, to final fields. Both inflate overloads end in bind, which
 * finds each view by id beneath the given root. A binding is built only if all four views exist;
 * otherwise bind throws with the resource name of the first missing id. getRoot hands back the
 * CoordinatorLayout root.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedor.R;

public final class ActivityMozzappLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView register;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMozzappLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button login, @NonNull TextView register,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.login = login;
    this.register = register;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMozzappLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters unless attachToParent is true, and then it must not
   * be null.
   */
  @NonNull
  public static ActivityMozzappLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mozzapp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: app bar, login, register, toolbar. If login and toolbar are both
   * absent, the message names login, because bind breaks out at the first miss.
   */
  @NonNull
  public static ActivityMozzappLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // register is typed as a TextView here rather than a Button, so callers get only TextView
      // members on it.
      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMozzappLoginBinding((CoordinatorLayout) rootView, appBarLayout, login,
          register, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing login view gives a
    // message ending in :id/login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

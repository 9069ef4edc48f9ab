/*
 * Gives typed access to the views of the activity_virtual_games layout: an app bar, a title, a
 * toolbar and eight image views, four of them ExternalImageView. Each inflate overload inflates
 * the layout and passes the root to bind. bind looks up all eleven ids in a fixed order. It
 * constructs the binding only when every one of them is present. On the first missing id, it
 * throws a NullPointerException naming that id, and nothing is built.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedor.R;
import com.cydedor.common.views.ExternalImageView;

public final class ActivityVirtualGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView g2;

  @NonNull
  public final ExternalImageView goldenrace;

  @NonNull
  public final ImageView inseic;

  @NonNull
  public final ImageView lotto;

  @NonNull
  public final ImageView lucky6;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExternalImageView virtualBasketball;

  @NonNull
  public final ExternalImageView virtualFootball;

  @NonNull
  public final ExternalImageView virtualTennis;

  /**
   * Eleven views plus the root, in the same order bind finds them. Only bind calls this, so every
   * field is non-null.
   */
  private ActivityVirtualGamesBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView g2, @NonNull ExternalImageView goldenrace, @NonNull ImageView inseic,
      @NonNull ImageView lotto, @NonNull ImageView lucky6, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ExternalImageView virtualBasketball,
      @NonNull ExternalImageView virtualFootball, @NonNull ExternalImageView virtualTennis) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.g2 = g2;
    this.goldenrace = goldenrace;
    this.inseic = inseic;
    this.lotto = lotto;
    this.lucky6 = lucky6;
    this.title = title;
    this.toolbar = toolbar;
    this.virtualBasketball = virtualBasketball;
    this.virtualFootball = virtualFootball;
    this.virtualTennis = virtualTennis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and the root is added by hand when asked. The inflater
    // would otherwise return the parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_virtual_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualGamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for error reporting: when several ids are missing, only the earliest one
    // checked here appears in the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.g2;
      ImageView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.goldenrace;
      // The view under this id must be an ExternalImageView; a plain ImageView here throws
      // ClassCastException at the assignment rather than taking the break.
      ExternalImageView goldenrace = ViewBindings.findChildViewById(rootView, id);
      if (goldenrace == null) {
        break missingId;
      }

      id = R.id.inseic;
      ImageView inseic = ViewBindings.findChildViewById(rootView, id);
      if (inseic == null) {
        break missingId;
      }

      id = R.id.lotto;
      ImageView lotto = ViewBindings.findChildViewById(rootView, id);
      if (lotto == null) {
        break missingId;
      }

      id = R.id.lucky6;
      ImageView lucky6 = ViewBindings.findChildViewById(rootView, id);
      if (lucky6 == null) {
        break missingId;
      }

      id = R.id.title;
      // The declared type of the local sets the type required; a view of another class under this
      // id fails with ClassCastException, not with the missing-id message.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.virtual_basketball;
      ExternalImageView virtualBasketball = ViewBindings.findChildViewById(rootView, id);
      if (virtualBasketball == null) {
        break missingId;
      }

      id = R.id.virtual_football;
      ExternalImageView virtualFootball = ViewBindings.findChildViewById(rootView, id);
      if (virtualFootball == null) {
        break missingId;
      }

      id = R.id.virtual_tennis;
      ExternalImageView virtualTennis = ViewBindings.findChildViewById(rootView, id);
      if (virtualTennis == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // eleven lookups passed.
      return new ActivityVirtualGamesBinding((LinearLayout) rootView, appBar, g2, goldenrace, inseic,
          lotto, lucky6, title, toolbar, virtualBasketball, virtualFootball, virtualTennis);
    }
    // Example: if app_bar through title are found but toolbar is not, id holds R.id.toolbar, and
    // the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to four child views of the activity_casino_christmas_promo layout, plus its
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * close_promo, list, textView8 and toolbar in that order and creates the binding only when all
 * four exist. A missing view becomes a NullPointerException that carries its resource name.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityCasinoChristmasPromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView closePromo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCasinoChristmasPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView closePromo, @NonNull RecyclerView list, @NonNull TextView textView8,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closePromo = closePromo;
    this.list = list;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasinoChristmasPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasinoChristmasPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_casino_christmas_promo, parent, false);
    // The inflater was given false, so it never attaches by itself. Attaching happens only here,
    // and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasinoChristmasPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first. If close_promo is found but list is not, for instance, the block
    // is left with id equal to R.id.list, and that is the name reported.
    missingId: {
      id = R.id.close_promo;
      TextView closePromo = ViewBindings.findChildViewById(rootView, id);
      if (closePromo == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AppCompat Toolbar, so a view of another Toolbar class under this id fails the
      // cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // even when all four children are present.
      return new ActivityCasinoChristmasPromoBinding((CoordinatorLayout) rootView, closePromo, list,
          textView8, toolbar);
    }
    // Gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

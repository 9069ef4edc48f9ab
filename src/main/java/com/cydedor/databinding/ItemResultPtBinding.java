/*
 * Binds the item_result_pt layout, a LinearLayout with TextViews home_pt, name and visitor_pt, to
 * typed fields. Inflation always ends in bind, which resolves the three children by id and
 * constructs the holder only when all are present. The holder keeps the root for getRoot and
 * exposes the children as final references.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemResultPtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homePt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView visitorPt;

  private ItemResultPtBinding(@NonNull LinearLayout rootView, @NonNull TextView homePt,
      @NonNull TextView name, @NonNull TextView visitorPt) {
    this.rootView = rootView;
    this.homePt = homePt;
    this.name = name;
    this.visitorPt = visitorPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attaching stays a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_pt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultPtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_pt;
      TextView homePt = ViewBindings.findChildViewById(rootView, id);
      if (homePt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.visitor_pt;
      TextView visitorPt = ViewBindings.findChildViewById(rootView, id);
      if (visitorPt == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both name and visitor_pt were absent, the
      // message names only name, since the block exits at the first miss.
      return new ItemResultPtBinding((LinearLayout) rootView, homePt, name, visitorPt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

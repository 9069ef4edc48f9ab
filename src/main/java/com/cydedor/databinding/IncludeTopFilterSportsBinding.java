/*
 * Binds the include_top_filter_sports layout, exposing its switch, its RecyclerView and its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind finds the
 * two children by id and wraps them with the root. A missing child ends in a NullPointerException
 * that names its id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeTopFilterSportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat allSports;

  @NonNull
  public final RecyclerView sportsList;

  /**
   * Not found by a lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout topFilterLayout;

  private IncludeTopFilterSportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat allSports, @NonNull RecyclerView sportsList,
      @NonNull ConstraintLayout topFilterLayout) {
    this.rootView = rootView;
    this.allSports = allSports;
    this.sportsList = sportsList;
    this.topFilterLayout = topFilterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopFilterSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopFilterSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root, and parent only supplies layout
    // params. Attaching happens in the next step, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_top_filter_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopFilterSportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // Only two children are searched. If all_sports is missing, sports_list is never looked up and
    // id stays R.id.all_sports for the message.
    missingId: {
      id = R.id.all_sports;
      SwitchCompat allSports = ViewBindings.findChildViewById(rootView, id);
      if (allSports == null) {
        break missingId;
      }

      id = R.id.sports_list;
      RecyclerView sportsList = ViewBindings.findChildViewById(rootView, id);
      if (sportsList == null) {
        break missingId;
      }

      // The root is cast twice, once for this field and once for rootView, and both are the same
      // view. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout topFilterLayout = (ConstraintLayout) rootView;

      return new IncludeTopFilterSportsBinding((ConstraintLayout) rootView, allSports, sportsList,
          topFilterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

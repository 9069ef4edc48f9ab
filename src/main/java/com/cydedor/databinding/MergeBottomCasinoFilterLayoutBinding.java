/*
 * Gives typed access to the two TextViews that the merge_bottom_casino_filter_layout layout adds
 * to a parent. inflate attaches the layout's views to the given parent and then binds against that
 * parent, which becomes the root.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

import java.util.Objects;

public final class MergeBottomCasinoFilterLayoutBinding implements ViewBinding {
  /**
   * The parent passed to inflate when built that way, so it may hold views other than the two
   * bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView casinoProvider;

  @NonNull
  public final TextView description;

  private MergeBottomCasinoFilterLayoutBinding(@NonNull View rootView,
      @NonNull TextView casinoProvider, @NonNull TextView description) {
    this.rootView = rootView;
    this.casinoProvider = casinoProvider;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomCasinoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go into parent and are then looked up there, so a null parent is rejected before
    // inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.merge_bottom_casino_filter_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBottomCasinoFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the missing view. If casino_provider is
    // found and description is not, the message names R.id.description.
    missingId: {
      id = R.id.casino_provider;
      TextView casinoProvider = ViewBindings.findChildViewById(rootView, id);
      if (casinoProvider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new MergeBottomCasinoFilterLayoutBinding(rootView, casinoProvider, description);
    }
    // Turns the missing id into its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

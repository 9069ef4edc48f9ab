/*
 * Binds the item_marathon_rang_list layout, whose LinearLayout root holds two ImageViews, an
 * EditText and a RecyclerView. inflate builds the view tree and passes its root to bind. bind
 * checks that all four children exist before it creates the binding, so each public field is
 * non-null once an instance exists.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

/**
 * Fields are final and are set only by the private constructor, which bind calls after every
 * lookup passes.
 */
public final class ItemMarathonRangListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView rangListContent;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  private ItemMarathonRangListBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull RecyclerView rangListContent, @NonNull EditText searchBox,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.clear = clear;
    this.rangListContent = rangListContent;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemMarathonRangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarathonRangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below so that bind receives the
    // inflated root and not parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_marathon_rang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarathonRangListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order clear, rang_list_content, search_box, search_icon, and when
      // several are absent only the first of these is named.
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.rang_list_content;
      RecyclerView rangListContent = ViewBindings.findChildViewById(rootView, id);
      if (rangListContent == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemMarathonRangListBinding((LinearLayout) rootView, clear, rangListContent,
          searchBox, searchIcon);
    }
    // id holds the failed lookup's ID at this point, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

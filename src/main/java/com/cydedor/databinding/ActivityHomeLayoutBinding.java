/*
 * Binds the four required views of the activity_home_layout layout (a BannerView, a RecyclerView,
 * a TextView and a Toolbar) to final fields under a CoordinatorLayout root. inflate builds the
 * tree and calls bind. bind checks each id in turn and either builds the binding or throws, naming
 * the first missing id. A returned binding therefore never holds a null view.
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
import com.cydedor.ui.views.BannerView;

public final class ActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerView bannerSlider;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView responsible;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerView bannerSlider, @NonNull RecyclerView contentList,
      @NonNull TextView responsible, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.contentList = contentList;
    this.responsible = responsible;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent;
    // attaching, if requested, happens once through addView.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run banner_slider, content_list, responsible, toolbar. For example, if the first two
   * are present and responsible is absent, id is R.id.responsible when the block is left, and that
   * name ends up in the exception message.
   */
  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_slider;
      BannerView bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.responsible;
      TextView responsible = ViewBindings.findChildViewById(rootView, id);
      if (responsible == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityHomeLayoutBinding((CoordinatorLayout) rootView, bannerSlider,
          contentList, responsible, toolbar);
    }
    // Reached only through a break, so id names a view for which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_marathon_ep layout, a CoordinatorLayout root holding a ViewPager2, a
 * TabLayout and a Toolbar. The inflate overloads delegate to bind. bind finds the three views in
 * that order and fails fast on the first missing one, so a returned binding always has all three
 * fields set.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;

public final class ActivityMarathonEpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as ViewPager2, so the marathon_content view must be one for bind to succeed.
   */
  @NonNull
  public final ViewPager2 marathonContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMarathonEpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 marathonContent, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.marathonContent = marathonContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonEpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_marathon_ep, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonEpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break missingId skips the constructor and reaches the throw, with id
    // naming the missing view.
    missingId: {
      id = R.id.marathon_content;
      ViewPager2 marathonContent = ViewBindings.findChildViewById(rootView, id);
      if (marathonContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree is not rooted at a CoordinatorLayout.
      return new ActivityMarathonEpBinding((CoordinatorLayout) rootView, marathonContent, tabLayout,
          toolbar);
    }
    // Makes the error readable by naming the id, for example com.cydedor:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

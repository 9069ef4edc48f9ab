/*
 * Binds the fragment_dummy_content layout, whose only view is an ImageView root; holder and
 * getRoot() both return that same ImageView.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class FragmentDummyContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView holder;

  private FragmentDummyContentBinding(@NonNull ImageView rootView, @NonNull ImageView holder) {
    this.rootView = rootView;
    this.holder = holder;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the ImageView itself is returned; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_dummy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyContentBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only checks are this explicit null test and the
    // ImageView cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView holder = (ImageView) rootView;

    return new FragmentDummyContentBinding((ImageView) rootView, holder);
  }
}

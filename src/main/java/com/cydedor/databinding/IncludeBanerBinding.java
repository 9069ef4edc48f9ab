/*
 * Binds the banner include, which has a close ImageView, a PagerIndicator and a SliderLayout.
 * Unlike the other bindings, its inflate adds the layout's content straight into the given parent
 * and binds the parent itself. The parent therefore becomes the binding's root, and the three
 * children are found beneath it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.cydedor.R;

public final class IncludeBanerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PagerIndicator indicator;

  @NonNull
  public final SliderLayout slider;

  private IncludeBanerBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull PagerIndicator indicator, @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class offers only an inflate that needs a parent, with no overload that returns a
   * detached view.
   */
  @NonNull
  public static IncludeBanerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns the parent, so its result is dropped
    // and the parent is bound instead.
    inflater.inflate(R.layout.include_baner, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeBanerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name the resource.
    int missingId;
    missingId: {
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        missingId = R.id.close;
        break missingId;
      }
      PagerIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        missingId = R.id.indicator;
        break missingId;
      }
      SliderLayout slider = ViewBindings.findChildViewById(rootView, R.id.slider);
      if (slider == null) {
        missingId = R.id.slider;
        break missingId;
      }
      // rootView stays an uncast View, so any parent type is accepted as long as the three ids are
      // found under it.
      return new IncludeBanerBinding(rootView, close, indicator, slider);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

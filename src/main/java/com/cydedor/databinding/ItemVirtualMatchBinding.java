/*
 * Gives typed access to the views of the item_virtual_match resource, whose root is a CardView.
 * bind looks up thirteen children: TextViews, ImageViews, two Guidelines and a plain View for
 * textView4. It also finds the quotas view, which goes to MergeVirtualQuotasBinding.bind so
 * callers reach its contents through a nested binding. inflate creates the tree and delegates to
 * bind, and construction happens only after every lookup succeeded.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVirtualMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView numberOfQuotas;

  /**
   * Holds a binding object rather than a view; it is built in bind from the view found under
   * R.id.quotas.
   */
  @NonNull
  public final MergeVirtualQuotasBinding quotas;

  @NonNull
  public final TextView resultHome;

  @NonNull
  public final TextView resultVisitor;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final TextView startTime;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textView4;

  @NonNull
  public final TextView visitor;

  private ItemVirtualMatchBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull Guideline guideline10, @NonNull Guideline guideline9, @NonNull TextView home,
      @NonNull TextView numberOfQuotas, @NonNull MergeVirtualQuotasBinding quotas,
      @NonNull TextView resultHome, @NonNull TextView resultVisitor, @NonNull ImageView sportIcon,
      @NonNull TextView sportName, @NonNull TextView startTime, @NonNull View textView4,
      @NonNull TextView visitor) {
    this.rootView = rootView;
    this.background = background;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.home = home;
    this.numberOfQuotas = numberOfQuotas;
    this.quotas = quotas;
    this.resultHome = resultHome;
    this.resultVisitor = resultVisitor;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
    this.startTime = startTime;
    this.textView4 = textView4;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card root that bind needs, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_virtual_match, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMatchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id first, so a break reports the first missing view in order from
    // background to visitor. For example, if home is missing, the message names R.id.home and
    // numberOfQuotas onward are never searched.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.number_of_quotas;
      TextView numberOfQuotas = ViewBindings.findChildViewById(rootView, id);
      if (numberOfQuotas == null) {
        break missingId;
      }

      id = R.id.quotas;
      // Fetched as a plain View because it is only handed on to MergeVirtualQuotasBinding.bind.
      View quotas = ViewBindings.findChildViewById(rootView, id);
      if (quotas == null) {
        break missingId;
      }
      // The nested bind runs before result_home and later views are checked. Any exception it
      // throws is not caught here, so it leaves this method directly instead of going through the
      // missing-id message.
      MergeVirtualQuotasBinding binding_quotas = MergeVirtualQuotasBinding.bind(quotas);

      id = R.id.result_home;
      TextView resultHome = ViewBindings.findChildViewById(rootView, id);
      if (resultHome == null) {
        break missingId;
      }

      id = R.id.result_visitor;
      TextView resultVisitor = ViewBindings.findChildViewById(rootView, id);
      if (resultVisitor == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_name;
      TextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.textView4;
      View textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.visitor;
      TextView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new ItemVirtualMatchBinding((CardView) rootView, background, guideline10, guideline9,
          home, numberOfQuotas, binding_quotas, resultHome, resultVisitor, sportIcon, sportName,
          startTime, textView4, visitor);
    }
    // id still holds the view that broke the block, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

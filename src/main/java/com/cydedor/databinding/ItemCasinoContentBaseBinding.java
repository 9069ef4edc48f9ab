/*
 * Binds the item_casino_content_base layout, a ConstraintLayout with count, date, icon, name and
 * select children. inflate creates the view tree and passes its root to bind. bind casts that
 * root, finds the five children by id, and only then calls the private constructor. The root is
 * exposed twice, through getRoot and through baseItem, so both refer to the same object.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemCasinoContentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root view itself rather than looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout baseItem;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * A plain View with no narrower type, so only generic View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View select;

  private ItemCasinoContentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseItem, @NonNull TextView count, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull View select) {
    this.rootView = rootView;
    this.baseItem = baseItem;
    this.count = count;
    this.date = date;
    this.icon = icon;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent attaches by addView below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_casino_content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoContentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root here, before any lookup, means a root that is not a ConstraintLayout
      // throws ClassCastException before any missing child is reported.
      ConstraintLayout baseItem = (ConstraintLayout) rootView;

      // id is set only from this point on, which is safe because the cast above cannot break out
      // of the block.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // rootView and baseItem are passed as the same instance, cast once each.
      return new ItemCasinoContentBaseBinding((ConstraintLayout) rootView, baseItem, count, date,
          icon, name, select);
    }
    // Names the first missing child, e.g. the icon id when count and date exist but icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

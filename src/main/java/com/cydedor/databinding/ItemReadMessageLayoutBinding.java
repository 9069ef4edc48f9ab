/*
 * Binds the item_read_message_layout layout to typed fields. The root is a LinearLayout holding a
 * CheckBox and three TextViews. The inflate overloads create the hierarchy and pass it to bind,
 * which looks up select, subject, text and time in that fixed order. bind either builds an
 * immutable holder of those references or throws naming the first id it cannot find, so a returned
 * instance always has every field set.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemReadMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox select;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemReadMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox select,
      @NonNull TextView subject, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.select = select;
    this.subject = subject;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent only shapes the root's layout params; the manual addView
    // below does the attaching. A null parent with attachToParent set to true therefore fails at
    // that call.
    View root = inflater.inflate(R.layout.item_read_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.select;
      CheckBox select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemReadMessageLayoutBinding((LinearLayout) rootView, select, subject, text, time);
    }
    // For example, if select, subject and text are found but time is not, id still holds
    // R.id.time. getResourceName then yields its package:type/entry name, so the message ends with
    // the time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_sms_payin layout to ten typed fields under a ScrollView root. These are a
 * code EditText, an AppCompatCheckBox named notRobot, a Button, an ImageView, several TextViews,
 * and container, which is the root itself. inflate builds the tree and bind resolves each child by
 * id in a fixed order, throwing on the first one absent. Unlike the amount layouts, code has no
 * TextInputLayout holder.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentSmsPayinBinding implements ViewBinding {
  /**
   * Returned by getRoot; container holds the same instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView min;

  /**
   * Typed as AppCompatCheckBox, so the view with id not_robot must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox notRobot;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tisakInfo;

  @NonNull
  public final TextView trilixInfo;

  /**
   * Only bind calls this, with every view already found, so each field is non-null.
   */
  private FragmentSmsPayinBinding(@NonNull ScrollView rootView, @NonNull EditText code,
      @NonNull ScrollView container, @NonNull ImageView icon, @NonNull TextView min,
      @NonNull AppCompatCheckBox notRobot, @NonNull TextView paymentInfo, @NonNull Button submit,
      @NonNull TextView tisakInfo, @NonNull TextView trilixInfo) {
    this.rootView = rootView;
    this.code = code;
    this.container = container;
    this.icon = icon;
    this.min = min;
    this.notRobot = notRobot;
    this.paymentInfo = paymentInfo;
    this.submit = submit;
    this.tisakInfo = tisakInfo;
    this.trilixInfo = trilixInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentSmsPayinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below; parent only supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sms_payin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsPayinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is assigned before its lookup, so a break carries the id of the view that was
    // missing. For example, when code, icon and min are present but not_robot is absent, the
    // message names not_robot.
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast; a root of another class throws
      // ClassCastException.
      ScrollView container = (ScrollView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.not_robot;
      AppCompatCheckBox notRobot = ViewBindings.findChildViewById(rootView, id);
      if (notRobot == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      // A view with the submit id that is not a Button fails at this assignment with
      // ClassCastException, not through the break.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tisak_info;
      TextView tisakInfo = ViewBindings.findChildViewById(rootView, id);
      if (tisakInfo == null) {
        break missingId;
      }

      id = R.id.trilix_info;
      TextView trilixInfo = ViewBindings.findChildViewById(rootView, id);
      if (trilixInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast once more for the private
      // rootView field.
      return new FragmentSmsPayinBinding((ScrollView) rootView, code, container, icon, min, notRobot,
          paymentInfo, submit, tisakInfo, trilixInfo);
    }
    // Only a break reaches this point, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

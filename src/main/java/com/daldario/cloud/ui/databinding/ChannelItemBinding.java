/*
 * Binds the channel_item layout. bind searches the root's descendants for the icon and the name,
 * and reuses the root itself as channelItemLayout, so that field and getRoot refer to one
 * LinearLayout. inflate creates the tree and delegates to bind, which throws NullPointerException
 * naming the first child id it cannot find.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelItemLayout;

  @NonNull
  public final TextView channelName;

  private ChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView channelIcon,
      @NonNull LinearLayout channelItemLayout, @NonNull TextView channelName) {
    this.rootView = rootView;
    this.channelIcon = channelIcon;
    this.channelItemLayout = channelItemLayout;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, not parent, which is
    // what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the root. A root that is not a LinearLayout
      // throws ClassCastException here, but only after channelIcon was found.
      LinearLayout channelItemLayout = (LinearLayout) rootView;

      // If channelIcon was present but channelName is absent, id now holds R.id.channelName, so
      // the message names channelName.
      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      return new ChannelItemBinding((LinearLayout) rootView, channelIcon, channelItemLayout,
          channelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

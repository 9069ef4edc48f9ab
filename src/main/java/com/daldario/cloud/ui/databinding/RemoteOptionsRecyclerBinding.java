/*
 * Wraps a layout whose root is itself a RecyclerView, so getRoot and
 * viewholderRemoteBubbleOptionsRecycler return the same object. Both inflate overloads build the
 * view tree and pass it to bind, which casts the root and builds the binding. bind also works on a
 * view inflated elsewhere, as long as that view is a RecyclerView.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldario.cloud.ui.R;

public final class RemoteOptionsRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView viewholderRemoteBubbleOptionsRecycler;

  private RemoteOptionsRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewholderRemoteBubbleOptionsRecycler) {
    this.rootView = rootView;
    this.viewholderRemoteBubbleOptionsRecycler = viewholderRemoteBubbleOptionsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteOptionsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOptionsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make the root's layout params for parent without
    // attaching it. Attaching happens below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.remote_options_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOptionsRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a RecyclerView.
    RecyclerView viewholderRemoteBubbleOptionsRecycler = (RecyclerView) rootView;

    return new RemoteOptionsRecyclerBinding((RecyclerView) rootView,
        viewholderRemoteBubbleOptionsRecycler);
  }
}

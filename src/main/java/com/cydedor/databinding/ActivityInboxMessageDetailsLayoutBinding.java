/*
 * Binds the views of the activity_inbox_message_details_layout layout under a CoordinatorLayout
 * root: a RecyclerView named content, the delete, deletePermanently, settings, title and undo text
 * views, and a toolbar. inflate builds the tree and hands it to bind, which looks up the seven ids
 * in a fixed order. The first id that is not found aborts binding with a NullPointerException
 * naming it. A returned binding therefore holds seven non-null child views plus the root. The
 * views are only held here; no listeners or state are set on them.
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

public final class ActivityInboxMessageDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deletePermanently;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView undo;

  /**
   * Private so the only source of instances is bind, after all seven null checks.
   */
  private ActivityInboxMessageDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView content, @NonNull TextView delete,
      @NonNull TextView deletePermanently, @NonNull TextView settings, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView undo) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.deletePermanently = deletePermanently;
    this.settings = settings;
    this.title = title;
    this.toolbar = toolbar;
    this.undo = undo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxMessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxMessageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view as this layout's root,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_inbox_message_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order content, delete, delete_permanently, settings, title, toolbar, undo.
   * For example, if only undo is missing, the first six succeed and id ends as R.id.undo.
   */
  @NonNull
  public static ActivityInboxMessageDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return and falls through to the error path after the block.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_permanently;
      TextView deletePermanently = ViewBindings.findChildViewById(rootView, id);
      if (deletePermanently == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undo;
      TextView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      return new ActivityInboxMessageDetailsLayoutBinding((CoordinatorLayout) rootView, content,
          delete, deletePermanently, settings, title, toolbar, undo);
    }
    // getResourceName makes the message show the id's name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

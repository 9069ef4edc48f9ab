/*
 * Gives typed access to the views of the fragment_inbox_messages_content layout. The inflate
 * overloads create the view tree and pass it to bind, while code that already holds an inflated
 * tree can call bind directly. bind resolves six child ids in a fixed order and builds the object
 * only after every lookup succeeds, so a returned binding never holds a null view.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentInboxMessagesContentBinding implements ViewBinding {
  /**
   * Root of the tree, which getRoot returns as a FrameLayout. bind casts the given view to that
   * type only after all six lookups pass, so a root of another type surfaces as a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox all;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView inboxContent;

  @NonNull
  public final TextView inboxLoggedOut;

  @NonNull
  public final TextView noMessagesInfo;

  @NonNull
  public final TextView undo;

  private FragmentInboxMessagesContentBinding(@NonNull FrameLayout rootView, @NonNull CheckBox all,
      @NonNull TextView delete, @NonNull RecyclerView inboxContent,
      @NonNull TextView inboxLoggedOut, @NonNull TextView noMessagesInfo, @NonNull TextView undo) {
    this.rootView = rootView;
    this.all = all;
    this.delete = delete;
    this.inboxContent = inboxContent;
    this.inboxLoggedOut = inboxLoggedOut;
    this.noMessagesInfo = noMessagesInfo;
    this.undo = undo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessagesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessagesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent can still shape the root's
    // layout parameters; the manual addView follows, and with attachToParent true a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inbox_messages_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessagesContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block past the constructor, and id always holds the
    // last id tried, so the thrown message names the view that was absent.
    missingId: {
      id = R.id.all;
      CheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.inbox_content;
      RecyclerView inboxContent = ViewBindings.findChildViewById(rootView, id);
      if (inboxContent == null) {
        break missingId;
      }

      id = R.id.inbox_logged_out;
      TextView inboxLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (inboxLoggedOut == null) {
        break missingId;
      }

      id = R.id.no_messages_info;
      TextView noMessagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesInfo == null) {
        break missingId;
      }

      id = R.id.undo;
      TextView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      return new FragmentInboxMessagesContentBinding((FrameLayout) rootView, all, delete,
          inboxContent, inboxLoggedOut, noMessagesInfo, undo);
    }
    // Example: with inbox_logged_out absent, the fourth lookup breaks out with id equal to
    // R.id.inbox_logged_out, and the message ends in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

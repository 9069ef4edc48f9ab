/*
 * Binds the agent typing indicator layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up the three dot views by id and throws
 * as soon as one is absent. The root LinearLayout doubles as agentTypingIndicatorView, so both
 * fields refer to the same object.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class AgentTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentTypingIndicatorView;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  private AgentTypingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentTypingIndicatorView, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3) {
    this.rootView = rootView;
    this.agentTypingIndicatorView = agentTypingIndicatorView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only lends layout params, and it is added by
    // hand when asked, so the binding still wraps the layout's own root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.agent_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentTypingIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the indicator container, so a root that is not a LinearLayout throws
      // ClassCastException here, before any id lookup.
      LinearLayout agentTypingIndicatorView = (LinearLayout) rootView;

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      return new AgentTypingIndicatorBinding((LinearLayout) rootView, agentTypingIndicatorView,
          dot1, dot2, dot3);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // dot2 is missing the message names dot2 and dot3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

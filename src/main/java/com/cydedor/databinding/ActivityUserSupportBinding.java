/*
 * Gives typed access to the views of the activity_user_support layout: eight SettingsItem entries,
 * one TextView and the toolbar. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up the ten ids in a fixed order and builds an instance only when all ten are
 * present. If any view is missing, no instance is created and a NullPointerException names that
 * view. The fields are final and set only by the private constructor.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.SettingsItem;

public final class ActivityUserSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingsItem changelogButton;

  @NonNull
  public final SettingsItem chat;

  @NonNull
  public final SettingsItem gameRules;

  @NonNull
  public final SettingsItem helpButton;

  @NonNull
  public final SettingsItem reportProblemButton;

  @NonNull
  public final TextView responsible;

  @NonNull
  public final SettingsItem responsibleGambling;

  @NonNull
  public final SettingsItem scanBetList;

  @NonNull
  public final SettingsItem settings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the ten views in the same order that bind finds them. Because only bind reaches this
   * constructor, no field is ever null.
   */
  private ActivityUserSupportBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItem changelogButton, @NonNull SettingsItem chat,
      @NonNull SettingsItem gameRules, @NonNull SettingsItem helpButton,
      @NonNull SettingsItem reportProblemButton, @NonNull TextView responsible,
      @NonNull SettingsItem responsibleGambling, @NonNull SettingsItem scanBetList,
      @NonNull SettingsItem settings, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changelogButton = changelogButton;
    this.chat = chat;
    this.gameRules = gameRules;
    this.helpButton = helpButton;
    this.reportProblemButton = reportProblemButton;
    this.responsible = responsible;
    this.responsibleGambling = responsibleGambling;
    this.scanBetList = scanBetList;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own top
    // view. With attach true, the inflater would return the parent instead, and bind would look up
    // ids in the wrong tree.
    View root = inflater.inflate(R.layout.activity_user_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are missing, only the first of them
    // in this order is reported.
    missingId: {
      id = R.id.changelog_button;
      SettingsItem changelogButton = ViewBindings.findChildViewById(rootView, id);
      if (changelogButton == null) {
        break missingId;
      }

      id = R.id.chat;
      SettingsItem chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.game_rules;
      SettingsItem gameRules = ViewBindings.findChildViewById(rootView, id);
      if (gameRules == null) {
        break missingId;
      }

      id = R.id.help_button;
      SettingsItem helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.report_problem_button;
      SettingsItem reportProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemButton == null) {
        break missingId;
      }

      id = R.id.responsible;
      // Unlike its neighbours, this id must resolve to a TextView. A SettingsItem or any other
      // non-TextView under it throws ClassCastException here instead of taking the break.
      TextView responsible = ViewBindings.findChildViewById(rootView, id);
      if (responsible == null) {
        break missingId;
      }

      id = R.id.responsible_gambling;
      SettingsItem responsibleGambling = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGambling == null) {
        break missingId;
      }

      id = R.id.scan_bet_list;
      SettingsItem scanBetList = ViewBindings.findChildViewById(rootView, id);
      if (scanBetList == null) {
        break missingId;
      }

      id = R.id.settings;
      SettingsItem settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // ten lookups have passed.
      return new ActivityUserSupportBinding((LinearLayout) rootView, changelogButton, chat,
          gameRules, helpButton, reportProblemButton, responsible, responsibleGambling, scanBetList,
          settings, toolbar);
    }
    // Example: if changelog_button through help_button are found but report_problem_button is not,
    // id holds R.id.report_problem_button, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

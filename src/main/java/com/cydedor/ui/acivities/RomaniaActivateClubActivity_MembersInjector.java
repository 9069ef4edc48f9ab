package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the injected presenter field directly, so the field must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class RomaniaActivateClubActivity_MembersInjector
    implements MembersInjector<RomaniaActivateClubActivity> {
  @InjectedFieldSignature("com.cydedor.ui.acivities.RomaniaActivateClubActivity.presenter")
  public static void injectPresenter(RomaniaActivateClubActivity instance,
      RomaniaActivateClubPresenter presenter) {
    // Plain assignment; a later call replaces the earlier presenter.
    instance.presenter = presenter;
  }
}

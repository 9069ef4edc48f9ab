package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.NewMatchDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger's members injector for MatchDetailsActivity: fills its presenter field from the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class MatchDetailsActivity_MembersInjector implements MembersInjector<MatchDetailsActivity> {
  private final Provider<NewMatchDetailsPresenter> presenterProvider;

  public MatchDetailsActivity_MembersInjector(Provider<NewMatchDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MatchDetailsActivity> create(Provider<NewMatchDetailsPresenter> presenterProvider) {
    return new MatchDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchDetailsActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever instance the
    // binding supplies.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MatchDetailsActivity.presenter")
  public static void injectPresenter(MatchDetailsActivity instance, NewMatchDetailsPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}

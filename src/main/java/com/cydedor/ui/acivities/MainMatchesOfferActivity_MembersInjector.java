package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.MainMatchesOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-made injector for MainMatchesOfferActivity. It writes the presenter field directly, so
 * that field must stay non-private and in this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainMatchesOfferActivity_MembersInjector implements MembersInjector<MainMatchesOfferActivity> {
  private final Provider<MainMatchesOfferPresenter> presenterProvider;

  public MainMatchesOfferActivity_MembersInjector(Provider<MainMatchesOfferPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainMatchesOfferActivity> create(Provider<MainMatchesOfferPresenter> presenterProvider) {
    return new MainMatchesOfferActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainMatchesOfferActivity instance) {
    // A fresh get per injection, so an unscoped presenter is not shared between activities.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MainMatchesOfferActivity.presenter")
  public static void injectPresenter(MainMatchesOfferActivity instance, MainMatchesOfferPresenter presenter) {
    instance.presenter = presenter;
  }
}

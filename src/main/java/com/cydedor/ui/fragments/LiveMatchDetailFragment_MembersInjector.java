/*
 * Fills the fragment's presenter and bettingGameComponent fields from two providers. injectMembers
 * asks each provider for one instance, presenter first, and assigns it through the static helpers.
 * These helpers can write the package-private fields directly because they sit in the fragment's
 * package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.LiveMatchFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveMatchDetailFragment_MembersInjector implements MembersInjector<LiveMatchDetailFragment> {
  private final Provider<LiveMatchFragmentPresenter> presenterProvider;

  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  public LiveMatchDetailFragment_MembersInjector(Provider<LiveMatchFragmentPresenter> presenterProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.bettingGameComponentProvider = bettingGameComponentProvider;
  }

  @Override
  public void injectMembers(LiveMatchDetailFragment instance) {
    // A fresh get() on each call means each injected fragment receives whatever instance the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectBettingGameComponent(instance, this.bettingGameComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LiveMatchDetailFragment.presenter")
  public static void injectPresenter(LiveMatchDetailFragment instance,
      LiveMatchFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LiveMatchDetailFragment.bettingGameComponent")
  public static void injectBettingGameComponent(LiveMatchDetailFragment instance,
      BettingGameComponent bettingGameComponent) {
    instance.bettingGameComponent = bettingGameComponent;
  }
}

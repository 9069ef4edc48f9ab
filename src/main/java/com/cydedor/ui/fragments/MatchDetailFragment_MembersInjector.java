/*
 * Fills MatchDetailFragment's two @Inject fields for Dagger. injectMembers draws one value from
 * each stored Provider and writes it through the static setters, betting game component first,
 * then the presenter. The setters assign package-private fields directly, so this class shares the
 * fragment's package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.MatchDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MatchDetailFragment_MembersInjector implements MembersInjector<MatchDetailFragment> {
  @Override
  public void injectMembers(MatchDetailFragment instance) {
    // Both fields are set in this one call, so onViewCreated finds bettingGameComponent and
    // presenter ready together.
    injectBettingGameComponent(instance, bettingGameComponentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  private final Provider<MatchDetailPresenter> presenterProvider;

  public MatchDetailFragment_MembersInjector(
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<MatchDetailPresenter> presenterProvider) {
    this.bettingGameComponentProvider = bettingGameComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.MatchDetailFragment.bettingGameComponent")
  public static void injectBettingGameComponent(MatchDetailFragment instance,
      BettingGameComponent bettingGameComponent) {
    instance.bettingGameComponent = bettingGameComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.MatchDetailFragment.presenter")
  public static void injectPresenter(MatchDetailFragment instance,
      MatchDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}

package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LottoWinnersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-made injector for LottoWinnersWidgetActivity. It assigns the presenter field directly, so
 * that field must stay non-private and in this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class LottoWinnersWidgetActivity_MembersInjector implements MembersInjector<LottoWinnersWidgetActivity> {
  private final Provider<LottoWinnersPresenter> presenterProvider;

  public LottoWinnersWidgetActivity_MembersInjector(Provider<LottoWinnersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LottoWinnersWidgetActivity> create(Provider<LottoWinnersPresenter> presenterProvider) {
    return new LottoWinnersWidgetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LottoWinnersWidgetActivity instance) {
    // The provider is asked on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoWinnersWidgetActivity.presenter")
  public static void injectPresenter(LottoWinnersWidgetActivity instance, LottoWinnersPresenter presenter) {
    instance.presenter = presenter;
  }
}

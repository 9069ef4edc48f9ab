package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.LottoGamePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LottoGameActivity_MembersInjector implements MembersInjector<LottoGameActivity> {
  private final Provider<LottoGamePresenter> presenterProvider;

  public LottoGameActivity_MembersInjector(Provider<LottoGamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LottoGameActivity> create(Provider<LottoGamePresenter> presenterProvider) {
    return new LottoGameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LottoGameActivity instance) {
    // The provider is asked once per injection, so each injected activity gets whatever presenter
    // the provider hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoGameActivity.presenter")
  public static void injectPresenter(LottoGameActivity instance, LottoGamePresenter presenter) {
    // The field is written directly, so it has to stay visible to this package and not be private.
    instance.presenter = presenter;
  }
}

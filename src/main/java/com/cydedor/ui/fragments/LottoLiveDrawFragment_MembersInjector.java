package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.LiveDrawPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LottoLiveDrawFragment_MembersInjector implements MembersInjector<LottoLiveDrawFragment> {
  private final Provider<LiveDrawPresenter> presenterProvider;

  public LottoLiveDrawFragment_MembersInjector(Provider<LiveDrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LottoLiveDrawFragment> create(Provider<LiveDrawPresenter> presenterProvider) {
    return new LottoLiveDrawFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LottoLiveDrawFragment instance) {
    // The provider is asked again on every call, so the binding's scope decides whether two
    // fragments share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.LottoLiveDrawFragment.presenter")
  public static void injectPresenter(LottoLiveDrawFragment instance, LiveDrawPresenter presenter) {
    instance.presenter = presenter;
  }
}

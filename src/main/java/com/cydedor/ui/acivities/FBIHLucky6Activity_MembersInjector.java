package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.FBiHLuckyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FBIHLucky6Activity_MembersInjector implements MembersInjector<FBIHLucky6Activity> {
  private final Provider<FBiHLuckyPresenter> presenterProvider;

  public FBIHLucky6Activity_MembersInjector(Provider<FBiHLuckyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FBIHLucky6Activity> create(Provider<FBiHLuckyPresenter> presenterProvider) {
    return new FBIHLucky6Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FBIHLucky6Activity instance) {
    // Calls get() once per injection; whether the presenter is shared or new each time depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.FBIHLucky6Activity.presenter")
  public static void injectPresenter(FBIHLucky6Activity instance, FBiHLuckyPresenter presenter) {
    instance.presenter = presenter;
  }
}

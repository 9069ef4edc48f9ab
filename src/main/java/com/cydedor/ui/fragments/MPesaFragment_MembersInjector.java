package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.MPesaPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MPesaFragment_MembersInjector implements MembersInjector<MPesaFragment> {
  private final Provider<MPesaPresenter> presenterProvider;

  public MPesaFragment_MembersInjector(Provider<MPesaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MPesaFragment> create(Provider<MPesaPresenter> presenterProvider) {
    return new MPesaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MPesaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.MPesaFragment.presenter")
  public static void injectPresenter(MPesaFragment instance, MPesaPresenter presenter) {
    instance.presenter = presenter;
  }
}

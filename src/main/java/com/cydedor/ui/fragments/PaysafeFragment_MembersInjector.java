package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.PaysafePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaysafeFragment_MembersInjector implements MembersInjector<PaysafeFragment> {
  private final Provider<PaysafePresenter> presenterProvider;

  public PaysafeFragment_MembersInjector(Provider<PaysafePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaysafeFragment> create(Provider<PaysafePresenter> presenterProvider) {
    return new PaysafeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaysafeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.PaysafeFragment.presenter")
  public static void injectPresenter(PaysafeFragment instance, PaysafePresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills AVoucherFragment's presenter field from a provider. injectMembers calls get() once per
 * call and assigns through the static injectPresenter, which can also be called directly with a
 * chosen presenter.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.AVoucherPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AVoucherFragment_MembersInjector implements MembersInjector<AVoucherFragment> {
  private final Provider<AVoucherPresenter> presenterProvider;

  public AVoucherFragment_MembersInjector(Provider<AVoucherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AVoucherFragment instance) {
    // A repeated injection replaces the field with whatever the provider returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.AVoucherFragment.presenter")
  public static void injectPresenter(AVoucherFragment instance, AVoucherPresenter presenter) {
    instance.presenter = presenter;
  }
}

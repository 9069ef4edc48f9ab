/*
 * Fills the fragment's presenter field from a provider. injectMembers asks the provider for one
 * presenter on each call and passes it to the static injectPresenter, which writes the
 * package-visible field directly.
 */
package com.cydedor.greektombo.ui.fragments;

import com.cydedor.greektombo.ui.presenters.TalonPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TalonFragment_MembersInjector implements MembersInjector<TalonFragment> {
  /**
   * Consulted on every injectMembers call; whether it returns a new or shared presenter depends on
   * its binding.
   */
  private final Provider<TalonPresenter> presenterProvider;

  public TalonFragment_MembersInjector(Provider<TalonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TalonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.fragments.TalonFragment.presenter")
  public static void injectPresenter(TalonFragment instance, TalonPresenter presenter) {
    instance.presenter = presenter;
  }
}

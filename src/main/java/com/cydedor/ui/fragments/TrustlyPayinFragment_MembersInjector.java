/*
 * Dagger members injector that fills the presenter and authUIComponent fields of a
 * TrustlyPayinFragment, each from its own Provider. injectMembers takes one instance from each
 * provider per call and writes them through the static inject methods, presenter first and then
 * the auth component. The constructor and create take the providers in that same order.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.TrustlyPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrustlyPayinFragment_MembersInjector implements MembersInjector<TrustlyPayinFragment> {
  /**
   * Supplies the presenter; daggerProvider2 supplies the auth component, and the constructor
   * arguments must come in that order.
   */
  private final Provider<TrustlyPayinPresenter> daggerProvider;

  private final Provider<AuthUIComponent> daggerProvider2;

  public TrustlyPayinFragment_MembersInjector(Provider<TrustlyPayinPresenter> daggerProvider,
      Provider<AuthUIComponent> daggerProvider2) {
    this.daggerProvider = daggerProvider;
    this.daggerProvider2 = daggerProvider2;
  }

  @Override
  public void injectMembers(TrustlyPayinFragment instance) {
    // Every call makes fresh get calls on both providers, and the injector keeps nothing between
    // calls.
    injectPresenter(instance, daggerProvider.get());
    injectAuthUIComponent(instance, daggerProvider2.get());
  }

  public static MembersInjector<TrustlyPayinFragment> create(
      Provider<TrustlyPayinPresenter> daggerProvider,
      Provider<AuthUIComponent> daggerProvider2) {
    return new TrustlyPayinFragment_MembersInjector(daggerProvider, daggerProvider2);
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.TrustlyPayinFragment.presenter")
  public static void injectPresenter(TrustlyPayinFragment instance,
      TrustlyPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.TrustlyPayinFragment.authUIComponent")
  public static void injectAuthUIComponent(TrustlyPayinFragment instance,
      AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}

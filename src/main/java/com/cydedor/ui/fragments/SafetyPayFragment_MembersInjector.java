/*
 * Dagger members injector for the pay-in screen. create stores one Provider for each injected
 * field. injectMembers gets an instance from each and assigns it to the fragment's presenter and
 * authUIComponent fields. The fragment's inject call in onCreateView leads here, so both fields
 * stay null before that. The static inject methods set one field each and can be called on their
 * own.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.SafetyPayPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SafetyPayFragment_MembersInjector implements MembersInjector<SafetyPayFragment> {
  @Override
  public void injectMembers(SafetyPayFragment instance) {
    // The presenter is filled first and the auth component second. Each get() returns a new or
    // shared instance depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  public static MembersInjector<SafetyPayFragment> create(
      Provider<SafetyPayPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new SafetyPayFragment_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SafetyPayFragment.presenter")
  public static void injectPresenter(SafetyPayFragment instance, SafetyPayPresenter presenter) {
    // Direct assignment from the same package, which is why the fields cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SafetyPayFragment.authUIComponent")
  public static void injectAuthUIComponent(SafetyPayFragment instance,
      AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  /**
   * Providers are kept for the injector's lifetime and asked again on each injectMembers call.
   */
  private final Provider<SafetyPayPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private SafetyPayFragment_MembersInjector(Provider<SafetyPayPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }
}

/*
 * Dagger members injector for the pay-in/pay-out fragment. create stores one Provider for each
 * injected field. injectMembers asks each provider for an instance and writes it into the
 * fragment's presenter, authUIComponent and firstDepositBonusComponent fields. The fragment's
 * inject call in onCreateView leads here, so those fields stay null until then. The static inject
 * methods can also be called one at a time, and each carries the name of its field.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.SafechargePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SafechargeFragment_MembersInjector implements MembersInjector<SafechargeFragment> {
  public static MembersInjector<SafechargeFragment> create(
      Provider<SafechargePresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider) {
    return new SafechargeFragment_MembersInjector(
        presenterProvider, authUIComponentProvider, firstDepositBonusComponentProvider);
  }

  @Override
  public void injectMembers(SafechargeFragment instance) {
    // Fields are filled in this order. Whether get() returns a new or a shared instance depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectFirstDepositBonusComponent(instance, firstDepositBonusComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SafechargeFragment.presenter")
  public static void injectPresenter(SafechargeFragment instance, SafechargePresenter presenter) {
    // Plain field assignment from the same package, which is why the injected fields cannot be
    // private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SafechargeFragment.authUIComponent")
  public static void injectAuthUIComponent(SafechargeFragment instance,
      AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SafechargeFragment.firstDepositBonusComponent")
  public static void injectFirstDepositBonusComponent(SafechargeFragment instance,
      FirstDepositBonusComponent firstDepositBonusComponent) {
    instance.firstDepositBonusComponent = firstDepositBonusComponent;
  }

  /**
   * Providers are kept for the injector's lifetime, so each injectMembers call asks them again.
   */
  private final Provider<SafechargePresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider;

  private SafechargeFragment_MembersInjector(
      Provider<SafechargePresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.firstDepositBonusComponentProvider = firstDepositBonusComponentProvider;
  }
}

/*
 * Dagger member injector that fills the three @Inject fields of NetellerPayinFragment from
 * providers given at construction. injectMembers asks each provider for one instance, in the order
 * presenter, auth component, bonus component. It assigns each instance through a separate static
 * setter per field. The setters write package-visible fields directly, so those fields must not
 * become private.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.SkrillPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetellerPayinFragment_MembersInjector implements MembersInjector<NetellerPayinFragment> {
  // Each provider is read once per injectMembers call; whether it returns a new or a shared object
  // is decided by the component that built it.
  private final Provider<SkrillPayinPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider;

  public NetellerPayinFragment_MembersInjector(Provider<SkrillPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.firstDepositBonusComponentProvider = firstDepositBonusComponentProvider;
  }

  @Override
  public void injectMembers(NetellerPayinFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectFirstDepositBonusComponent(instance, firstDepositBonusComponentProvider.get());
  }

  // The annotation records which fragment field this setter fills.
  @InjectedFieldSignature("com.cydedor.ui.fragments.NetellerPayinFragment.presenter")
  public static void injectPresenter(NetellerPayinFragment instance, SkrillPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.NetellerPayinFragment.authUIComponent")
  public static void injectAuthUIComponent(NetellerPayinFragment instance,
      AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.NetellerPayinFragment.firstDepositBonusComponent")
  public static void injectFirstDepositBonusComponent(NetellerPayinFragment instance,
      FirstDepositBonusComponent firstDepositBonusComponent) {
    instance.firstDepositBonusComponent = firstDepositBonusComponent;
  }
}

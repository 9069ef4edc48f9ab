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
public final class SkrillPayinFragment_MembersInjector implements MembersInjector<SkrillPayinFragment> {
  private final Provider<SkrillPayinPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider;

  public SkrillPayinFragment_MembersInjector(Provider<SkrillPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.firstDepositBonusComponentProvider = firstDepositBonusComponentProvider;
  }

  public static MembersInjector<SkrillPayinFragment> create(Provider<SkrillPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider) {
    return new SkrillPayinFragment_MembersInjector(presenterProvider, authUIComponentProvider, firstDepositBonusComponentProvider);
  }

  @Override
  public void injectMembers(SkrillPayinFragment instance) {
    // Each provider is asked once per injection. Whether it hands back a new or a shared instance
    // depends on the scope of its binding.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectFirstDepositBonusComponent(instance, firstDepositBonusComponentProvider.get());
  }

  /**
   * The annotation names the field this setter fills.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.SkrillPayinFragment.presenter")
  public static void injectPresenter(SkrillPayinFragment instance, SkrillPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SkrillPayinFragment.authUIComponent")
  public static void injectAuthUIComponent(SkrillPayinFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.SkrillPayinFragment.firstDepositBonusComponent")
  public static void injectFirstDepositBonusComponent(SkrillPayinFragment instance, FirstDepositBonusComponent firstDepositBonusComponent) {
    instance.firstDepositBonusComponent = firstDepositBonusComponent;
  }
}

/*
 * Dagger-generated injector for DebitCardPayinFragment. It is built with one Provider for each of
 * the presenter, the first-deposit bonus component and the settings feature. injectMembers pulls
 * one instance from each and assigns it through a matching static helper that writes the
 * fragment's package-visible field directly.
 */
package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.presenters.DebitCardPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DebitCardPayinFragment_MembersInjector
    implements MembersInjector<DebitCardPayinFragment> {
  private final Provider<DebitCardPayinPresenter> presenterProvider;

  private final Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public DebitCardPayinFragment_MembersInjector(Provider<DebitCardPayinPresenter> presenterProvider,
      Provider<FirstDepositBonusComponent> firstDepositBonusComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.firstDepositBonusComponentProvider = firstDepositBonusComponentProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public void injectMembers(DebitCardPayinFragment instance) {
    // The fields are assigned in this order: presenter, bonus component, settings. Each get() call
    // happens per injection, so the binding's scope decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
    injectFirstDepositBonusComponent(instance, firstDepositBonusComponentProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  /**
   * Each InjectedFieldSignature names the exact field its helper writes, and the helper just
   * assigns the given value to that field.
   */
  @InjectedFieldSignature("com.cydedor.ui.fragments.DebitCardPayinFragment.presenter")
  public static void injectPresenter(DebitCardPayinFragment instance,
      DebitCardPayinPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.DebitCardPayinFragment.firstDepositBonusComponent")
  public static void injectFirstDepositBonusComponent(DebitCardPayinFragment instance,
      FirstDepositBonusComponent firstDepositBonusComponent) {
    instance.firstDepositBonusComponent = firstDepositBonusComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.DebitCardPayinFragment.settingsFeature")
  public static void injectSettingsFeature(DebitCardPayinFragment instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}

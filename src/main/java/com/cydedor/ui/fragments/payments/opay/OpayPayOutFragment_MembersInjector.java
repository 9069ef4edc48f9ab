/*
 * Fills the four @Inject fields of OpayPayOutFragment from Dagger providers. Each injectMembers
 * call takes one instance from every provider, in the order auth component, settings, presenter,
 * money format. It writes each one straight into the fragment's package-level field through a
 * static inject method. This is why those fields cannot be private and why this class has to live
 * in the same package as the fragment.
 */
package com.cydedor.ui.fragments.payments.opay;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.common.AuthUIComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps providers instead of objects, so the binding's scope decides whether each injection gets a
 * new or a shared instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpayPayOutFragment_MembersInjector implements MembersInjector<OpayPayOutFragment> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<OpayPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public OpayPayOutFragment_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<OpayPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<OpayPayOutFragment> create(
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<OpayPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new OpayPayOutFragment_MembersInjector(authUIComponentProvider, settingsFeatureProvider, presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(OpayPayOutFragment instance) {
    // One get() per provider per injection. If a provider throws, the fields after it are left
    // unset.
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment.authUIComponent")
  public static void injectAuthUIComponent(OpayPayOutFragment instance,
      AuthUIComponent authUIComponent) {
    // Direct field write with no null check.
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment.settingsFeature")
  public static void injectSettingsFeature(OpayPayOutFragment instance,
      ApplicationSettingsFeature settingsFeature) {
    // Overwrites any settings object the fragment already held.
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment.presenter")
  public static void injectPresenter(OpayPayOutFragment instance, OpayPresenter presenter) {
    // Must be set before onCreateView, which registers the fragment with this presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(OpayPayOutFragment instance,
      MoneyInputFormat moneyInputFormat) {
    // Set like the other fields; the payout screen reads it to format the minimum in its info
    // text.
    instance.moneyInputFormat = moneyInputFormat;
  }
}

/*
 * Fills the four @Inject fields of OpayPayInFragment from Dagger providers. injectMembers asks
 * each provider for one instance per call, in the order auth component, settings, presenter, money
 * format. It then assigns each instance straight into the fragment's package-level field through
 * the static inject methods. For that reason the fields cannot be private, and this class has to
 * stay in the fragment's package.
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
 * Holds providers rather than instances, so each injection gets whatever object the binding's
 * scope decides: a new one or a shared one.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpayPayInFragment_MembersInjector implements MembersInjector<OpayPayInFragment> {
  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<OpayPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public OpayPayInFragment_MembersInjector(Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<OpayPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.authUIComponentProvider = authUIComponentProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<OpayPayInFragment> create(
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<OpayPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new OpayPayInFragment_MembersInjector(authUIComponentProvider, settingsFeatureProvider, presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(OpayPayInFragment instance) {
    // Each get() is made once per injection. A failure in any provider stops the remaining fields
    // from being set.
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayInFragment.authUIComponent")
  public static void injectAuthUIComponent(OpayPayInFragment instance,
      AuthUIComponent authUIComponent) {
    // Plain field writes; nothing is checked for null here.
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayInFragment.settingsFeature")
  public static void injectSettingsFeature(OpayPayInFragment instance,
      ApplicationSettingsFeature settingsFeature) {
    // Replaces any settings object the fragment already held.
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayInFragment.presenter")
  public static void injectPresenter(OpayPayInFragment instance, OpayPresenter presenter) {
    // The fragment later calls presenter.onResume(this) with this instance, so it must be set
    // before onCreateView uses it.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.payments.opay.OpayPayInFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(OpayPayInFragment instance,
      MoneyInputFormat moneyInputFormat) {
    // Assigned like the others even though the shown fragment code never reads it.
    instance.moneyInputFormat = moneyInputFormat;
  }
}

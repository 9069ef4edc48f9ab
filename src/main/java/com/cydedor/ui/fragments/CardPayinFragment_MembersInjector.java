package com.cydedor.ui.fragments;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.CardPayinPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the card-deposit fragment's four injected fields. Each injectMembers call asks every
 * provider again.
 */
@QualifierMetadata
@DaggerGenerated
public final class CardPayinFragment_MembersInjector implements MembersInjector<CardPayinFragment> {
  private final Provider<CardPayinPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * Providers are stored, not their values, so nothing is built until injection.
   */
  public CardPayinFragment_MembersInjector(Provider<CardPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<CardPayinFragment> create(Provider<CardPayinPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new CardPayinFragment_MembersInjector(presenterProvider, authUIComponentProvider, moneyInputFormatProvider, settingsFeatureProvider);
  }

  @Override
  public void injectMembers(CardPayinFragment instance) {
    // Order follows field declaration. No setter here reads another field, so reordering changes
    // nothing.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.CardPayinFragment.presenter")
  public static void injectPresenter(CardPayinFragment instance, CardPayinPresenter presenter) {
    // Direct field write. presenter, authUIComponent, moneyInputFormat and settingsFeature must
    // stay non-private and reachable from this package for these setters to compile.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.CardPayinFragment.authUIComponent")
  public static void injectAuthUIComponent(CardPayinFragment instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.CardPayinFragment.moneyInputFormat")
  public static void injectMoneyInputFormat(CardPayinFragment instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.CardPayinFragment.settingsFeature")
  public static void injectSettingsFeature(CardPayinFragment instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}

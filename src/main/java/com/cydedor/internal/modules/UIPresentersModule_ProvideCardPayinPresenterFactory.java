/*
 * Creates CardPayinPresenter instances from a BankTransferFeature and an
 * ApplicationSettingsFeature through the UIPresentersModule. get() pulls both features from their
 * providers on every call and forwards them to the static provideCardPayinPresenter, so each call
 * yields whatever the module method returns at that moment.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.presenters.CardPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideCardPayinPresenterFactory implements Factory<CardPayinPresenter> {
  private final UIPresentersModule module;

  // The card pay-in presenter is fed a bank transfer feature here; the declared type, not the
  // field name, decides which binding is injected.
  private final Provider<BankTransferFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideCardPayinPresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public CardPayinPresenter get() {
    // The bank transfer feature is resolved first, then settings, and both are obtained before the
    // module method is entered.
    return provideCardPayinPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideCardPayinPresenterFactory create(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideCardPayinPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  // A null return from the module triggers an exception.
  public static CardPayinPresenter provideCardPayinPresenter(UIPresentersModule instance,
      BankTransferFeature feature, ApplicationSettingsFeature settingsFeature) {
    // Static, so callers holding concrete features can build a presenter without providers; the
    // module instance must be non-null or the call fails.
    return Preconditions.checkNotNullFromProvides(instance.provideCardPayinPresenter(feature, settingsFeature));
  }
}

/*
 * Supplies LottoTicketResponsesPresenter for Dagger by resolving a LoginFeature and a
 * MoneyInputFormat and passing them to UIPresentersModule.provideLottoTicketResponsesPresenter.
 * Both providers and the module are fixed at construction. Nothing is cached, so each get()
 * resolves both values and calls the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.LottoTicketResponsesPresenter;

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
    "rawtypes"
})
public final class UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory implements Factory<LottoTicketResponsesPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Named formatProvider here, while the other factories use moneyInputFormatProvider; it supplies
  // the same MoneyInputFormat type.
  private final Provider<MoneyInputFormat> formatProvider;

  public UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<MoneyInputFormat> formatProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public LottoTicketResponsesPresenter get() {
    // The login feature is resolved before the format; if the login provider throws, the format
    // provider is not called.
    return provideLottoTicketResponsesPresenter(module, loginFeatureProvider.get(), formatProvider.get());
  }

  public static UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> formatProvider) {
    // Stores the arguments as given; no lookup happens until get().
    return new UIPresentersModule_ProvideLottoTicketResponsesPresenterFactory(module, loginFeatureProvider, formatProvider);
  }

  public static LottoTicketResponsesPresenter provideLottoTicketResponsesPresenter(
      UIPresentersModule module, LoginFeature loginFeature, MoneyInputFormat format) {
    // Turns a null from the module into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideLottoTicketResponsesPresenter(loginFeature, format));
  }
}

/*
 * Supplies LottoWinnersPresenter instances to the Dagger graph through the Factory interface. The
 * component builds one factory with create or the constructor, and it holds the module and three
 * providers. Each get() pulls a MoneyInputFormat, a LoginFeature and a LottoOfferFeature from
 * those providers. It hands them to the module's provideLottoWinnersPresenter, and the static
 * helper rejects a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.presenters.LottoWinnersPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this class caches nothing: each get() runs the module method
 * again, and only that module method decides whether presenters are shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideLottoWinnersPresenterFactory implements Factory<LottoWinnersPresenter> {
  // This is the module whose provideLottoWinnersPresenter builds the result; the field is final,
  // so one factory always delegates to the same module.
  private final UIPresentersModule module;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<LottoOfferFeature> offerFeatureProvider;

  public UIPresentersModule_ProvideLottoWinnersPresenterFactory(UIPresentersModule module,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<LottoOfferFeature> offerFeatureProvider) {
    this.module = module;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.offerFeatureProvider = offerFeatureProvider;
  }

  @Override
  public LottoWinnersPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order on
    // every call and may hand back fresh instances each time.
    return provideLottoWinnersPresenter(module, moneyInputFormatProvider.get(), loginFeatureProvider.get(), offerFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideLottoWinnersPresenterFactory create(UIPresentersModule module,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<LottoOfferFeature> offerFeatureProvider) {
    return new UIPresentersModule_ProvideLottoWinnersPresenterFactory(module, moneyInputFormatProvider, loginFeatureProvider, offerFeatureProvider);
  }

  public static LottoWinnersPresenter provideLottoWinnersPresenter(UIPresentersModule instance,
      MoneyInputFormat moneyInputFormat, LoginFeature loginFeature, LottoOfferFeature offerFeature) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands a null presenter to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLottoWinnersPresenter(moneyInputFormat, loginFeature, offerFeature));
  }
}

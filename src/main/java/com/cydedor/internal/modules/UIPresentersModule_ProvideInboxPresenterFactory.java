/*
 * Supplies InboxPresenter objects to a Dagger graph from UIPresentersModule.provideInboxPresenter.
 * It takes the same three dependencies as the inbox message details factory. Every get() reads an
 * InboxFeature, a LoginFeature and a MoneyInputFormat from its providers left to right. The static
 * helper then passes them to the module and refuses a null result. The providers and module are
 * fixed in the constructor, and no presenter is kept.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.InboxPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideInboxPresenterFactory implements Factory<InboxPresenter> {
  private final UIPresentersModule module;

  private final Provider<InboxFeature> inboxFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideInboxPresenterFactory(UIPresentersModule module,
      Provider<InboxFeature> inboxFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.inboxFeatureProvider = inboxFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public InboxPresenter get() {
    return provideInboxPresenter(module, inboxFeatureProvider.get(), loginFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the arguments and calls no provider yet.
   */
  public static UIPresentersModule_ProvideInboxPresenterFactory create(UIPresentersModule module,
      Provider<InboxFeature> inboxFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideInboxPresenterFactory(module, inboxFeatureProvider, loginFeatureProvider, moneyInputFormatProvider);
  }

  public static InboxPresenter provideInboxPresenter(UIPresentersModule instance,
      InboxFeature inboxFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
    // Throws NullPointerException if the module returns null. It can be used without a factory
    // instance when the caller already holds the dependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxPresenter(inboxFeature, loginFeature, moneyInputFormat));
  }
}

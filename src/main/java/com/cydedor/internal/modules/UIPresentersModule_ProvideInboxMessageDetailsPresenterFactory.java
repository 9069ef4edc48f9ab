/*
 * Supplies InboxMessageDetailsPresenter objects to a Dagger graph by delegating to
 * UIPresentersModule. The graph builds the factory, through create or the constructor, with the
 * module and three providers. Each get() then pulls an InboxFeature, a LoginFeature and a
 * MoneyInputFormat from those providers, in that order, and hands them to the static helper. The
 * helper calls the module and rejects a null result. The factory holds only the final references
 * set at construction, so nothing is cached between calls.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.InboxMessageDetailsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory implements Factory<InboxMessageDetailsPresenter> {
  private final UIPresentersModule module;

  private final Provider<InboxFeature> inboxFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory(UIPresentersModule module,
      Provider<InboxFeature> inboxFeatureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.inboxFeatureProvider = inboxFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public InboxMessageDetailsPresenter get() {
    // Dependencies are resolved on each call, not at construction. Two get() calls mean two pulls
    // from each provider and two module calls. An exception from any provider escapes here before
    // the module runs.
    return provideInboxMessageDetailsPresenter(module, inboxFeatureProvider.get(), loginFeatureProvider.get(), moneyInputFormatProvider.get());
  }

  public static UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory create(
      UIPresentersModule module, Provider<InboxFeature> inboxFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideInboxMessageDetailsPresenterFactory(module, inboxFeatureProvider, loginFeatureProvider, moneyInputFormatProvider);
  }

  public static InboxMessageDetailsPresenter provideInboxMessageDetailsPresenter(
      UIPresentersModule instance, InboxFeature inboxFeature, LoginFeature loginFeature,
      MoneyInputFormat moneyInputFormat) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxMessageDetailsPresenter(inboxFeature, loginFeature, moneyInputFormat));
  }
}

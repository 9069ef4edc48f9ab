/*
 * Creates a BetLimitHistoryListPresenter by asking its provider for a UserDataFeature and passing
 * it to the module's provision method.
 */
package com.cydedor.internal.modules;

import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.presenters.BetLimitHistoryListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory implements Factory<BetLimitHistoryListPresenter> {
  private final UIPresentersModule module;

  /**
   * The sole dependency, resolved fresh on every get.
   */
  private final Provider<UserDataFeature> featureProvider;

  public UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory(UIPresentersModule module,
      Provider<UserDataFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  /**
   * Makes one provider lookup and one module call per invocation. The factory keeps no instance
   * between calls.
   */
  @Override
  public BetLimitHistoryListPresenter get() {
    return provideBetLimitHistoryListPresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory create(
      UIPresentersModule module, Provider<UserDataFeature> featureProvider) {
    return new UIPresentersModule_ProvideBetLimitHistoryListPresenterFactory(module, featureProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException, so get never returns
   * null.
   */
  public static BetLimitHistoryListPresenter provideBetLimitHistoryListPresenter(
      UIPresentersModule module, UserDataFeature userDataFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideBetLimitHistoryListPresenter(userDataFeature));
  }
}

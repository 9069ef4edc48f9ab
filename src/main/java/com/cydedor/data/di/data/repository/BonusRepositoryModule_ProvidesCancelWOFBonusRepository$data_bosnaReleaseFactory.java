/*
 * Supplies a SingleResultRepository typed by CancelWOFBonusParams and Unit.
 * BonusRepositoryModule.INSTANCE builds it from a single CancelWOFBonusNetworkDataSource. get()
 * resolves that data source from the stored provider and forwards it to the static provide method,
 * which turns a null module result into a NullPointerException. Unlike the collect binding beside
 * it, this binding requests no MarketConfig.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.bonus.wheeloffortune.cancel.CancelWOFBonusNetworkDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The repository is exposed through the generic SingleResultRepository type. Dagger matches the
 * full generic type, so injection sites must ask for exactly
 * SingleResultRepository<CancelWOFBonusParams, Unit>. The Unit argument keeps this key apart from
 * the collect binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BonusRepositoryModule_ProvidesCancelWOFBonusRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<CancelWOFBonusParams, Unit>> {
  private final Provider<CancelWOFBonusNetworkDataSource> cancelWOFNetworkDataSourceProvider;

  public BonusRepositoryModule_ProvidesCancelWOFBonusRepository$data_bosnaReleaseFactory(
      Provider<CancelWOFBonusNetworkDataSource> cancelWOFNetworkDataSourceProvider) {
    this.cancelWOFNetworkDataSourceProvider = cancelWOFNetworkDataSourceProvider;
  }

  @Override
  public SingleResultRepository<CancelWOFBonusParams, Unit> get() {
    // Each call resolves the data source again and builds a new repository through the module,
    // because nothing is cached here.
    return providesCancelWOFBonusRepository$data_bosnaRelease(cancelWOFNetworkDataSourceProvider.get());
  }

  public static BonusRepositoryModule_ProvidesCancelWOFBonusRepository$data_bosnaReleaseFactory create(
      Provider<CancelWOFBonusNetworkDataSource> cancelWOFNetworkDataSourceProvider) {
    return new BonusRepositoryModule_ProvidesCancelWOFBonusRepository$data_bosnaReleaseFactory(cancelWOFNetworkDataSourceProvider);
  }

  public static SingleResultRepository<CancelWOFBonusParams, Unit> providesCancelWOFBonusRepository$data_bosnaRelease(
      CancelWOFBonusNetworkDataSource cancelWOFNetworkDataSource) {
    return Preconditions.checkNotNullFromProvides(BonusRepositoryModule.INSTANCE.providesCancelWOFBonusRepository$data_bosnaRelease(cancelWOFNetworkDataSource));
  }
}

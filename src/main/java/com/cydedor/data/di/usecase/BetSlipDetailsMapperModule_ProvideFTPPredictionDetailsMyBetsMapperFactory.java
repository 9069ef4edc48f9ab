/*
 * Supplies the FTPPredictionDetailsBetSlipDetailsMapper from BetSlipDetailsMapperModule.INSTANCE.
 * The factory has no dependencies and no fields, so create() returns one shared instance held in
 * InstanceHolder. get() calls the module anew each time and throws on a null result.
 */
package com.cydedor.data.di.usecase;

import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BetSlipDetailsMapperModule_ProvideFTPPredictionDetailsMyBetsMapperFactory implements Factory<FTPPredictionDetailsBetSlipDetailsMapper> {
  @Override
  public FTPPredictionDetailsBetSlipDetailsMapper get() {
    return provideFTPPredictionDetailsMyBetsMapper();
  }

  public static BetSlipDetailsMapperModule_ProvideFTPPredictionDetailsMyBetsMapperFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FTPPredictionDetailsBetSlipDetailsMapper provideFTPPredictionDetailsMyBetsMapper(
      ) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(BetSlipDetailsMapperModule.INSTANCE.provideFTPPredictionDetailsMyBetsMapper());
  }

  /**
   * The JVM initializes this nested class on first access, so the shared factory is built once, on
   * the first create(), without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BetSlipDetailsMapperModule_ProvideFTPPredictionDetailsMyBetsMapperFactory INSTANCE = new BetSlipDetailsMapperModule_ProvideFTPPredictionDetailsMyBetsMapperFactory();
  }
}

/*
 * Builds GetMyBetsFilterConfigUseCase objects from four providers: the virtuals config,
 * simulate-enabled, lotto config and lucky config use cases. Callers get a factory through create.
 * Each get() asks every provider for one value and hands the four values to newInstance, which
 * calls the constructor. The factory keeps no state besides the providers and stores no result, so
 * every get() call yields a new use case object.
 */
package com.cydedor.data.usecase.mybets.filter;

import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLuckyConfigDataUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.virtuals.GetVirtualsConfigDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as a string, and nothing in this class enforces a
 * single instance, so any reuse must come from whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetMyBetsFilterConfigUseCase_Factory implements Factory<GetMyBetsFilterConfigUseCase> {
  /**
   * Providers are stored as given, with no null check, so a null provider only fails, with a
   * NullPointerException, once get() runs.
   */
  private final Provider<GetVirtualsConfigDataUseCase> getVirtualConfigDataUseCaseProvider;

  private final Provider<GetSimulateEnabledUseCase> isSimulateEnabledUseCaseProvider;

  private final Provider<GetLottoConfigUseCase> getLottoConfigUseCaseProvider;

  private final Provider<GetLuckyConfigDataUseCase> getLuckyConfigDataUseCaseProvider;

  public GetMyBetsFilterConfigUseCase_Factory(
      Provider<GetVirtualsConfigDataUseCase> getVirtualConfigDataUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> isSimulateEnabledUseCaseProvider,
      Provider<GetLottoConfigUseCase> getLottoConfigUseCaseProvider,
      Provider<GetLuckyConfigDataUseCase> getLuckyConfigDataUseCaseProvider) {
    this.getVirtualConfigDataUseCaseProvider = getVirtualConfigDataUseCaseProvider;
    this.isSimulateEnabledUseCaseProvider = isSimulateEnabledUseCaseProvider;
    this.getLottoConfigUseCaseProvider = getLottoConfigUseCaseProvider;
    this.getLuckyConfigDataUseCaseProvider = getLuckyConfigDataUseCaseProvider;
  }

  @Override
  public GetMyBetsFilterConfigUseCase get() {
    // Providers are read in the constructor's parameter order: virtuals, simulate, lotto, lucky.
    // Whether each call returns a fresh or a shared dependency depends on that provider's binding.
    return newInstance(getVirtualConfigDataUseCaseProvider.get(), isSimulateEnabledUseCaseProvider.get(), getLottoConfigUseCaseProvider.get(), getLuckyConfigDataUseCaseProvider.get());
  }

  public static GetMyBetsFilterConfigUseCase_Factory create(
      Provider<GetVirtualsConfigDataUseCase> getVirtualConfigDataUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> isSimulateEnabledUseCaseProvider,
      Provider<GetLottoConfigUseCase> getLottoConfigUseCaseProvider,
      Provider<GetLuckyConfigDataUseCase> getLuckyConfigDataUseCaseProvider) {
    return new GetMyBetsFilterConfigUseCase_Factory(getVirtualConfigDataUseCaseProvider, isSimulateEnabledUseCaseProvider, getLottoConfigUseCaseProvider, getLuckyConfigDataUseCaseProvider);
  }

  /**
   * Being static, this lets callers that already hold the dependencies skip the providers. The
   * argument order must stay in step with the GetMyBetsFilterConfigUseCase constructor.
   */
  public static GetMyBetsFilterConfigUseCase newInstance(
      GetVirtualsConfigDataUseCase getVirtualConfigDataUseCase,
      GetSimulateEnabledUseCase isSimulateEnabledUseCase, GetLottoConfigUseCase getLottoConfigUseCase,
      GetLuckyConfigDataUseCase getLuckyConfigDataUseCase) {
    return new GetMyBetsFilterConfigUseCase(getVirtualConfigDataUseCase, isSimulateEnabledUseCase, getLottoConfigUseCase, getLuckyConfigDataUseCase);
  }
}

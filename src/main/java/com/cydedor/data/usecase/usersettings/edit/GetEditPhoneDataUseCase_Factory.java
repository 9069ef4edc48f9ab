/*
 * Creates GetEditPhoneDataUseCase objects from a MarketConfig and a GetLcMemberDataUseCase, rather
 * than from the user data and repository pair most of the edit factories use. get resolves both
 * providers and passes them to newInstance in constructor order.
 */
package com.cydedor.data.usecase.usersettings.edit;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetEditPhoneDataUseCase_Factory implements Factory<GetEditPhoneDataUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Read at each get call, so a GetLcMemberDataUseCase is requested every time an edit phone use
   * case is built, unless the provider itself returns a shared one.
   */
  private final Provider<GetLcMemberDataUseCase> getLcMemberDataUseCaseProvider;

  public GetEditPhoneDataUseCase_Factory(Provider<MarketConfig> marketConfigProvider,
      Provider<GetLcMemberDataUseCase> getLcMemberDataUseCaseProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.getLcMemberDataUseCaseProvider = getLcMemberDataUseCaseProvider;
  }

  @Override
  public GetEditPhoneDataUseCase get() {
    // Returns a fresh use case per call; the singleton scope above is not enforced here.
    return newInstance(marketConfigProvider.get(), getLcMemberDataUseCaseProvider.get());
  }

  public static GetEditPhoneDataUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLcMemberDataUseCase> getLcMemberDataUseCaseProvider) {
    return new GetEditPhoneDataUseCase_Factory(marketConfigProvider, getLcMemberDataUseCaseProvider);
  }

  public static GetEditPhoneDataUseCase newInstance(MarketConfig marketConfig,
      GetLcMemberDataUseCase getLcMemberDataUseCase) {
    return new GetEditPhoneDataUseCase(marketConfig, getLcMemberDataUseCase);
  }
}

/*
 * Supplies the unqualified Retrofit binding from CommonHttpClientModule, which is built from a
 * MarketConfig. Each get() first resolves the MarketConfig provider, then passes that value to the
 * module's provideRetrofit, and throws NullPointerException on a null return. The CommonScope
 * recorded in the metadata is not enforced here: every get() builds a new Retrofit, so
 * single-instance behavior has to come from whatever wraps this factory.
 */
package com.cydedor.common.di;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonHttpClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CommonHttpClientModule module;

  // Held as a Provider so MarketConfig is only obtained when get() runs, once per call.
  private final Provider<MarketConfig> marketConfigProvider;

  public CommonHttpClientModule_ProvideRetrofitFactory(CommonHttpClientModule module,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, marketConfigProvider.get());
  }

  public static CommonHttpClientModule_ProvideRetrofitFactory create(CommonHttpClientModule module,
      Provider<MarketConfig> marketConfigProvider) {
    return new CommonHttpClientModule_ProvideRetrofitFactory(module, marketConfigProvider);
  }

  public static Retrofit provideRetrofit(CommonHttpClientModule instance,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(marketConfig));
  }
}

/*
 * Hands out ExternalApiWrapper instances built from three Retrofit clients, a MarketConfig and a
 * ResponseBodyAnalyzer. The constructor or create() stores one provider per dependency. get()
 * resolves all five and passes them, with the module, to the static provodeExternalApiWrapper.
 * That static method calls the module and throws if the module returns null.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.service.ResponseBodyAnalyzer;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton is stored only as metadata; each get() on this class builds a fresh wrapper through
 * the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExternalServiceModule_ProvodeExternalApiWrapperFactory implements Factory<ExternalApiWrapper> {
  private final ExternalServiceModule module;

  /**
   * The three Retrofit providers have the same type, so the compiler cannot catch a swap. Only
   * their position in the constructor and in create() decides which client reaches which module
   * parameter.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> firebaseRetrofitProvider;

  private final Provider<Retrofit> loyaltyRetrofitProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<ResponseBodyAnalyzer> responseBodyAnalyzerProvider;

  public ExternalServiceModule_ProvodeExternalApiWrapperFactory(ExternalServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> firebaseRetrofitProvider,
      Provider<Retrofit> loyaltyRetrofitProvider, Provider<MarketConfig> configProvider,
      Provider<ResponseBodyAnalyzer> responseBodyAnalyzerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.firebaseRetrofitProvider = firebaseRetrofitProvider;
    this.loyaltyRetrofitProvider = loyaltyRetrofitProvider;
    this.configProvider = configProvider;
    this.responseBodyAnalyzerProvider = responseBodyAnalyzerProvider;
  }

  @Override
  public ExternalApiWrapper get() {
    // Providers are resolved left to right: main Retrofit, then firebaseRetrofit, loyaltyRetrofit,
    // config and analyzer. An exception from any of them stops the call before the module runs.
    return provodeExternalApiWrapper(module, retrofitProvider.get(), firebaseRetrofitProvider.get(), loyaltyRetrofitProvider.get(), configProvider.get(), responseBodyAnalyzerProvider.get());
  }

  public static ExternalServiceModule_ProvodeExternalApiWrapperFactory create(
      ExternalServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> firebaseRetrofitProvider, Provider<Retrofit> loyaltyRetrofitProvider,
      Provider<MarketConfig> configProvider,
      Provider<ResponseBodyAnalyzer> responseBodyAnalyzerProvider) {
    return new ExternalServiceModule_ProvodeExternalApiWrapperFactory(module, retrofitProvider, firebaseRetrofitProvider, loyaltyRetrofitProvider, configProvider, responseBodyAnalyzerProvider);
  }

  public static ExternalApiWrapper provodeExternalApiWrapper(ExternalServiceModule instance,
      Retrofit retrofit, Retrofit firebaseRetrofit, Retrofit loyaltyRetrofit, MarketConfig config,
      ResponseBodyAnalyzer responseBodyAnalyzer) {
    // The module's method name is used as it stands. checkNotNullFromProvides turns a null wrapper
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provodeExternalApiWrapper(retrofit, firebaseRetrofit, loyaltyRetrofit, config, responseBodyAnalyzer));
  }
}

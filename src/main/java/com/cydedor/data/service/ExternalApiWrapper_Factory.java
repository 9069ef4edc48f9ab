/*
 * Builds ExternalApiWrapper for Dagger from five providers: three Retrofit clients, a MarketConfig
 * and a ResponseBodyAnalyzer. Each get call resolves every provider once and hands the values to
 * newInstance in constructor order. The qualifier metadata records the named annotations Dagger
 * uses to pick distinct Retrofit bindings, because three parameters share the same type.
 */
package com.cydedor.data.service;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "com.cydedor.data.di.network.GeneralApiService",
    "com.cydedor.data.di.network.FirebaseApiServiceAnnotation"
})
@DaggerGenerated
public final class ExternalApiWrapper_Factory implements Factory<ExternalApiWrapper> {
  // The three Retrofit providers are told apart only by position; swapping any two in create or
  // the constructor still compiles but hands the wrapper the wrong client.
  private final Provider<Retrofit> retrofitClientProvider;

  private final Provider<Retrofit> firebaseRetrofitProvider;

  private final Provider<Retrofit> loyaltyRetrofitProvider;

  private final Provider<MarketConfig> configProvider;

  private final Provider<ResponseBodyAnalyzer> responseBodyAnalyzerProvider;

  public ExternalApiWrapper_Factory(Provider<Retrofit> retrofitClientProvider,
      Provider<Retrofit> firebaseRetrofitProvider, Provider<Retrofit> loyaltyRetrofitProvider,
      Provider<MarketConfig> configProvider,
      Provider<ResponseBodyAnalyzer> responseBodyAnalyzerProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.firebaseRetrofitProvider = firebaseRetrofitProvider;
    this.loyaltyRetrofitProvider = loyaltyRetrofitProvider;
    this.configProvider = configProvider;
    this.responseBodyAnalyzerProvider = responseBodyAnalyzerProvider;
  }

  @Override
  public ExternalApiWrapper get() {
    // Every call constructs a new ExternalApiWrapper; nothing is cached in this factory.
    return newInstance(retrofitClientProvider.get(), firebaseRetrofitProvider.get(), loyaltyRetrofitProvider.get(), configProvider.get(), responseBodyAnalyzerProvider.get());
  }

  public static ExternalApiWrapper_Factory create(Provider<Retrofit> retrofitClientProvider,
      Provider<Retrofit> firebaseRetrofitProvider, Provider<Retrofit> loyaltyRetrofitProvider,
      Provider<MarketConfig> configProvider,
      Provider<ResponseBodyAnalyzer> responseBodyAnalyzerProvider) {
    return new ExternalApiWrapper_Factory(retrofitClientProvider, firebaseRetrofitProvider, loyaltyRetrofitProvider, configProvider, responseBodyAnalyzerProvider);
  }

  public static ExternalApiWrapper newInstance(Retrofit retrofitClient, Retrofit firebaseRetrofit,
      Retrofit loyaltyRetrofit, MarketConfig config, ResponseBodyAnalyzer responseBodyAnalyzer) {
    return new ExternalApiWrapper(retrofitClient, firebaseRetrofit, loyaltyRetrofit, config, responseBodyAnalyzer);
  }
}

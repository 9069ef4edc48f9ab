/*
 * Builds the analytics OkHttp client from five interceptors: the two debugging ones, the base
 * header one, the correlation header one and the id one. Unlike the main client, it takes no
 * AuthInterceptor. get() asks each provider once and passes the values by position to the static
 * method. That method forwards them to NetworkModule.INSTANCE and throws if the result is null.
 * Every get() invokes the module again, because the Singleton scope is only recorded as metadata.
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The list includes HttpClientAnalytics, which none of the five interceptor parameters below
 * carries.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.HttpClientAnalytics",
    "com.cydedor.data.di.network.DebuggingRequestsInterceptor",
    "com.cydedor.data.di.network.DebuggingStethoInterceptor",
    "com.cydedor.data.di.network.BaseHeaderInterceptor",
    "com.cydedor.data.di.network.CorrelationHeaderInterceptor",
    "com.cydedor.data.di.network.IdInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> debuggingHeaderInterceptorProvider;

  private final Provider<Interceptor> debuggingStethoInterceptorProvider;

  private final Provider<Interceptor> baseHeaderInterceptorProvider;

  private final Provider<Interceptor> correlationHeaderInterceptorProvider;

  private final Provider<Interceptor> idInterceptorProvider;

  // The order here is debugging request, debugging Stetho, base header, correlation, id. It
  // differs from the main client's order and must match the static method exactly, since every
  // argument has the same type.
  public NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider) {
    this.debuggingHeaderInterceptorProvider = debuggingHeaderInterceptorProvider;
    this.debuggingStethoInterceptorProvider = debuggingStethoInterceptorProvider;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
    this.correlationHeaderInterceptorProvider = correlationHeaderInterceptorProvider;
    this.idInterceptorProvider = idInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right. An exception from one stops the rest and no client is
    // returned.
    return provideOkHttpClientAnalytics$data_bosnaRelease(debuggingHeaderInterceptorProvider.get(), debuggingStethoInterceptorProvider.get(), baseHeaderInterceptorProvider.get(), correlationHeaderInterceptorProvider.get(), idInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory create(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientAnalytics$data_bosnaReleaseFactory(debuggingHeaderInterceptorProvider, debuggingStethoInterceptorProvider, baseHeaderInterceptorProvider, correlationHeaderInterceptorProvider, idInterceptorProvider);
  }

  // A null from the module makes checkNotNullFromProvides throw, so this never returns null.
  public static OkHttpClient provideOkHttpClientAnalytics$data_bosnaRelease(
      @DebuggingRequestsInterceptor Interceptor debuggingHeaderInterceptor,
      @DebuggingStethoInterceptor Interceptor debuggingStethoInterceptor,
      @BaseHeaderInterceptor Interceptor baseHeaderInterceptor,
      @CorrelationHeaderInterceptor Interceptor correlationHeaderInterceptor,
      @IdInterceptor Interceptor idInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientAnalytics$data_bosnaRelease(debuggingHeaderInterceptor, debuggingStethoInterceptor, baseHeaderInterceptor, correlationHeaderInterceptor, idInterceptor));
  }
}

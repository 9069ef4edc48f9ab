/*
 * Builds the LuckySix OkHttp client from five interceptors: debugging request, base header,
 * correlation, debugging Stetho and id. It uses the casino client's order minus the auth
 * interceptor. get() resolves each provider on every call and passes the values to the static
 * method. That method forwards them to NetworkModule.INSTANCE and rejects a null result. The
 * Singleton scope is only metadata here, so every get() yields a fresh module call.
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
 * HttpClientLuckySix is listed, but no parameter below is annotated with it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.HttpClientLuckySix",
    "com.cydedor.data.di.network.DebuggingRequestsInterceptor",
    "com.cydedor.data.di.network.BaseHeaderInterceptor",
    "com.cydedor.data.di.network.CorrelationHeaderInterceptor",
    "com.cydedor.data.di.network.DebuggingStethoInterceptor",
    "com.cydedor.data.di.network.IdInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> debuggingHeaderInterceptorProvider;

  private final Provider<Interceptor> baseHeaderInterceptorProvider;

  private final Provider<Interceptor> correlationHeaderInterceptorProvider;

  private final Provider<Interceptor> debuggingStethoInterceptorProvider;

  private final Provider<Interceptor> idInterceptorProvider;

  // All parameters share one type, so their positions alone tie each provider to its qualifier in
  // the static method.
  public NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider) {
    this.debuggingHeaderInterceptorProvider = debuggingHeaderInterceptorProvider;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
    this.correlationHeaderInterceptorProvider = correlationHeaderInterceptorProvider;
    this.debuggingStethoInterceptorProvider = debuggingStethoInterceptorProvider;
    this.idInterceptorProvider = idInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A provider that throws stops the later providers and the module call alike.
    return provideOkHttpClientLuckySix$data_bosnaRelease(debuggingHeaderInterceptorProvider.get(), baseHeaderInterceptorProvider.get(), correlationHeaderInterceptorProvider.get(), debuggingStethoInterceptorProvider.get(), idInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory create(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientLuckySix$data_bosnaReleaseFactory(debuggingHeaderInterceptorProvider, baseHeaderInterceptorProvider, correlationHeaderInterceptorProvider, debuggingStethoInterceptorProvider, idInterceptorProvider);
  }

  // checkNotNullFromProvides turns a null module result into an exception instead of a null
  // client.
  public static OkHttpClient provideOkHttpClientLuckySix$data_bosnaRelease(
      @DebuggingRequestsInterceptor Interceptor debuggingHeaderInterceptor,
      @BaseHeaderInterceptor Interceptor baseHeaderInterceptor,
      @CorrelationHeaderInterceptor Interceptor correlationHeaderInterceptor,
      @DebuggingStethoInterceptor Interceptor debuggingStethoInterceptor,
      @IdInterceptor Interceptor idInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientLuckySix$data_bosnaRelease(debuggingHeaderInterceptor, baseHeaderInterceptor, correlationHeaderInterceptor, debuggingStethoInterceptor, idInterceptor));
  }
}

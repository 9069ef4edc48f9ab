/*
 * Builds the casino OkHttp client from six qualified interceptors, including the AuthInterceptor
 * one. get() asks each provider once per call, in constructor order, and passes the values to the
 * static method. That method forwards them to NetworkModule.INSTANCE and throws if the module
 * returns null. No client is kept between calls, because the Singleton scope here is metadata
 * only.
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
 * Seven qualifiers are listed but only six parameters are annotated. HttpClientCasino is the one
 * no interceptor parameter carries.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.HttpClientCasino",
    "com.cydedor.data.di.network.DebuggingRequestsInterceptor",
    "com.cydedor.data.di.network.BaseHeaderInterceptor",
    "com.cydedor.data.di.network.CorrelationHeaderInterceptor",
    "com.cydedor.data.di.network.DebuggingStethoInterceptor",
    "com.cydedor.data.di.network.IdInterceptor",
    "com.cydedor.data.di.network.AuthInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientCasino$data_bosnaReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> debuggingHeaderInterceptorProvider;

  private final Provider<Interceptor> baseHeaderInterceptorProvider;

  private final Provider<Interceptor> correlationHeaderInterceptorProvider;

  private final Provider<Interceptor> debuggingStethoInterceptorProvider;

  private final Provider<Interceptor> idInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  // Here correlation comes before Stetho, and auth is last, unlike the main client. All six are
  // Provider<Interceptor>, so a reordering would compile yet mismatch the slots.
  public NetworkModule_ProvideOkHttpClientCasino$data_bosnaReleaseFactory(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    this.debuggingHeaderInterceptorProvider = debuggingHeaderInterceptorProvider;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
    this.correlationHeaderInterceptorProvider = correlationHeaderInterceptorProvider;
    this.debuggingStethoInterceptorProvider = debuggingStethoInterceptorProvider;
    this.idInterceptorProvider = idInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right, so the auth interceptor is obtained last. It is
    // never requested if an earlier provider throws.
    return provideOkHttpClientCasino$data_bosnaRelease(debuggingHeaderInterceptorProvider.get(), baseHeaderInterceptorProvider.get(), correlationHeaderInterceptorProvider.get(), debuggingStethoInterceptorProvider.get(), idInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientCasino$data_bosnaReleaseFactory create(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientCasino$data_bosnaReleaseFactory(debuggingHeaderInterceptorProvider, baseHeaderInterceptorProvider, correlationHeaderInterceptorProvider, debuggingStethoInterceptorProvider, idInterceptorProvider, authInterceptorProvider);
  }

  // Callers that already hold the interceptors can build the client directly. A null result
  // becomes a NullPointerException from checkNotNullFromProvides.
  public static OkHttpClient provideOkHttpClientCasino$data_bosnaRelease(
      @DebuggingRequestsInterceptor Interceptor debuggingHeaderInterceptor,
      @BaseHeaderInterceptor Interceptor baseHeaderInterceptor,
      @CorrelationHeaderInterceptor Interceptor correlationHeaderInterceptor,
      @DebuggingStethoInterceptor Interceptor debuggingStethoInterceptor,
      @IdInterceptor Interceptor idInterceptor, @AuthInterceptor Interceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientCasino$data_bosnaRelease(debuggingHeaderInterceptor, baseHeaderInterceptor, correlationHeaderInterceptor, debuggingStethoInterceptor, idInterceptor, authInterceptor));
  }
}

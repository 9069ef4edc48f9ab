/*
 * Builds the main OkHttp client from six Interceptor instances and hands them to
 * NetworkModule.INSTANCE. Each get() call asks every provider once and passes the values by
 * position to the static provide method. That method forwards them to the module and rejects a
 * null result. Nothing is cached in this class: the Singleton scope appears only as metadata, so
 * every get() asks the module for a new client.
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
 * These qualifiers tell apart the Interceptor bindings below. All of them share one type, so only
 * the qualifier decides which binding fills which parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.network.DebuggingRequestsInterceptor",
    "com.cydedor.data.di.network.BaseHeaderInterceptor",
    "com.cydedor.data.di.network.AuthInterceptor",
    "com.cydedor.data.di.network.DebuggingStethoInterceptor",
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
public final class NetworkModule_ProvideOkHttpClient$data_bosnaReleaseFactory implements Factory<OkHttpClient> {
  // Fills the slot annotated @DebuggingRequestsInterceptor, the first parameter of the static
  // provide method.
  private final Provider<Interceptor> debuggingHeaderInterceptorProvider;

  private final Provider<Interceptor> baseHeaderInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<Interceptor> debuggingStethoInterceptorProvider;

  private final Provider<Interceptor> correlationHeaderInterceptorProvider;

  private final Provider<Interceptor> idInterceptorProvider;

  // Parameters are stored in the order the static provide method expects. Because all six share
  // the type Provider<Interceptor>, swapping two would still compile but wire an interceptor into
  // the wrong slot.
  public NetworkModule_ProvideOkHttpClient$data_bosnaReleaseFactory(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider) {
    this.debuggingHeaderInterceptorProvider = debuggingHeaderInterceptorProvider;
    this.baseHeaderInterceptorProvider = baseHeaderInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.debuggingStethoInterceptorProvider = debuggingStethoInterceptorProvider;
    this.correlationHeaderInterceptorProvider = correlationHeaderInterceptorProvider;
    this.idInterceptorProvider = idInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these provider calls left to right, so the interceptors are obtained in this
    // order. If one provider throws, the later ones are never asked and no client is built.
    return provideOkHttpClient$data_bosnaRelease(debuggingHeaderInterceptorProvider.get(), baseHeaderInterceptorProvider.get(), authInterceptorProvider.get(), debuggingStethoInterceptorProvider.get(), correlationHeaderInterceptorProvider.get(), idInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$data_bosnaReleaseFactory create(
      Provider<Interceptor> debuggingHeaderInterceptorProvider,
      Provider<Interceptor> baseHeaderInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> debuggingStethoInterceptorProvider,
      Provider<Interceptor> correlationHeaderInterceptorProvider,
      Provider<Interceptor> idInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$data_bosnaReleaseFactory(debuggingHeaderInterceptorProvider, baseHeaderInterceptorProvider, authInterceptorProvider, debuggingStethoInterceptorProvider, correlationHeaderInterceptorProvider, idInterceptorProvider);
  }

  // This entry point takes interceptors that are already resolved. If the module returns null,
  // checkNotNullFromProvides throws a NullPointerException, so null never enters the graph.
  public static OkHttpClient provideOkHttpClient$data_bosnaRelease(
      @DebuggingRequestsInterceptor Interceptor debuggingHeaderInterceptor,
      @BaseHeaderInterceptor Interceptor baseHeaderInterceptor,
      @AuthInterceptor Interceptor authInterceptor,
      @DebuggingStethoInterceptor Interceptor debuggingStethoInterceptor,
      @CorrelationHeaderInterceptor Interceptor correlationHeaderInterceptor,
      @IdInterceptor Interceptor idInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient$data_bosnaRelease(debuggingHeaderInterceptor, baseHeaderInterceptor, authInterceptor, debuggingStethoInterceptor, correlationHeaderInterceptor, idInterceptor));
  }
}

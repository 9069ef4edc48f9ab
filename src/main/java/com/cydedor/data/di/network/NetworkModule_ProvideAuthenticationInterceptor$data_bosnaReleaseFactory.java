/*
 * Produces the authentication interceptor, which NetworkModule builds from a JwtManager taken from
 * its provider. The result is never null, because a null from the module throws at the
 * checkNotNullFromProvides call.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.datasource.user.local.JwtManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * The scope metadata is empty, unlike on the Retrofit and service factories, so the binding is
 * unscoped, and each get() asks the module for a new interceptor.
 */
@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.network.AuthInterceptor")
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory implements Factory<Interceptor> {
  /**
   * Resolved only when get() runs, so the JwtManager is not needed until an interceptor is
   * requested.
   */
  private final Provider<JwtManager> jwtManagerProvider;

  public NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory(
      Provider<JwtManager> jwtManagerProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthenticationInterceptor$data_bosnaRelease(jwtManagerProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory create(
      Provider<JwtManager> jwtManagerProvider) {
    return new NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory(jwtManagerProvider);
  }

  public static Interceptor provideAuthenticationInterceptor$data_bosnaRelease(
      JwtManager jwtManager) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticationInterceptor$data_bosnaRelease(jwtManager));
  }
}

/*
 * Supplies the base-header interceptor, which NetworkModule builds with no inputs, so this factory
 * holds no providers and no state.
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.network.BaseHeaderInterceptor")
@DaggerGenerated
public final class NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideBaseHeaderInterceptor$data_bosnaRelease();
  }

  public static NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory create() {
    // Every create() call returns the same shared factory. This works because the factory has no
    // fields that could differ between instances.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideBaseHeaderInterceptor$data_bosnaRelease() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseHeaderInterceptor$data_bosnaRelease());
  }

  /**
   * The holder class delays building that instance until create() is first called and relies on
   * JVM class initialization to run that setup only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideBaseHeaderInterceptor$data_bosnaReleaseFactory();
  }
}

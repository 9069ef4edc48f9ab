/*
 * Supplies the okhttp Interceptor bound under the DebuggingRequestsInterceptor qualifier by
 * delegating to NetworkModule.INSTANCE. It has no inputs and records no scope, so each request for
 * the interceptor calls the module again.
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.network.DebuggingRequestsInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideDebuggingRequestsInterceptor$data_bosnaRelease();
  }

  public static NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory create() {
    // Returns one shared factory held by InstanceHolder instead of allocating a new one, because
    // the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideDebuggingRequestsInterceptor$data_bosnaRelease() {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDebuggingRequestsInterceptor$data_bosnaRelease());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideDebuggingRequestsInterceptor$data_bosnaReleaseFactory();
  }
}

/*
 * Hands out the okhttp Interceptor recorded under the DebuggingStethoInterceptor qualifier. Both
 * get() and the static method end in NetworkModule.INSTANCE, and with no scope recorded, nothing
 * is cached here.
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.network.DebuggingStethoInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideDebuggingStethoInterceptor$data_bosnaRelease();
  }

  public static NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory create() {
    // The factory has no state, so one instance from InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideDebuggingStethoInterceptor$data_bosnaRelease() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDebuggingStethoInterceptor$data_bosnaRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when InstanceHolder is first loaded, which happens on
     * the first create() call.
     */
    private static final NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideDebuggingStethoInterceptor$data_bosnaReleaseFactory();
  }
}

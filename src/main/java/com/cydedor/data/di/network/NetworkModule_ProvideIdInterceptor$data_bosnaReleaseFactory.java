/*
 * Returns the okhttp Interceptor under the IdInterceptor qualifier straight from
 * NetworkModule.INSTANCE. It has no dependencies and no scope, so the module is called anew on
 * each get().
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.network.IdInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideIdInterceptor$data_bosnaRelease();
  }

  public static NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory create() {
    // One factory instance, created lazily through InstanceHolder, is shared because the class has
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideIdInterceptor$data_bosnaRelease() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIdInterceptor$data_bosnaRelease());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideIdInterceptor$data_bosnaReleaseFactory();
  }
}

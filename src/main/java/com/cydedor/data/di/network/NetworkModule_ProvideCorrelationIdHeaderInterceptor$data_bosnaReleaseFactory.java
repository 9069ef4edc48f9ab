/*
 * Supplies the correlation-ID header interceptor, which NetworkModule builds from no inputs. This
 * factory therefore has no fields, and one shared instance can serve every caller.
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.network.CorrelationHeaderInterceptor")
@DaggerGenerated
public final class NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideCorrelationIdHeaderInterceptor$data_bosnaRelease();
  }

  public static NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory create(
      ) {
    // Returns the single shared factory rather than a new one, which is valid because a stateless
    // factory behaves the same either way.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideCorrelationIdHeaderInterceptor$data_bosnaRelease() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCorrelationIdHeaderInterceptor$data_bosnaRelease());
  }

  /**
   * The holder creates the instance lazily on first use of create(), and JVM class initialization
   * guarantees that this runs only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideCorrelationIdHeaderInterceptor$data_bosnaReleaseFactory();
  }
}

/*
 * Provides the Json instance from NetworkModule. With no dependencies and no fields, a single
 * factory object can serve every caller.
 */
package com.cydedor.data.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideJson$data_bosnaReleaseFactory implements Factory<Json> {
  /**
   * The JVM loads InstanceHolder on the first create() call, so the lone factory is created lazily
   * and safely across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideJson$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideJson$data_bosnaReleaseFactory();
  }

  @Override
  public Json get() {
    return provideJson$data_bosnaRelease();
  }

  public static NetworkModule_ProvideJson$data_bosnaReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson$data_bosnaRelease() {
    // The result is checked for non-null, and a null from the module throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJson$data_bosnaRelease());
  }
}

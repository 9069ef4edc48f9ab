package com.cydedor.livebet.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.cydedor.internal.livebet.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetRepositoryImpl_Factory implements Factory<LiveBetRepositoryImpl> {
  @Override
  public LiveBetRepositoryImpl get() {
    return newInstance();
  }

  public static LiveBetRepositoryImpl_Factory create() {
    // The factory holds no state, so one shared instance serves every caller. newInstance still
    // builds a new repository each time.
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetRepositoryImpl newInstance() {
    return new LiveBetRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final LiveBetRepositoryImpl_Factory INSTANCE = new LiveBetRepositoryImpl_Factory();
  }
}

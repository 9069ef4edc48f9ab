/*
 * Supplies FTPBetSlipResponseMapper objects to Dagger. The mapper has no dependencies, so a single
 * stateless factory instance is shared by all callers of create.
 */
package com.cydedor.data.repository.freetoplay.predictiondetails.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FTPBetSlipResponseMapper_Factory implements Factory<FTPBetSlipResponseMapper> {
  @Override
  public FTPBetSlipResponseMapper get() {
    return newInstance();
  }

  public static FTPBetSlipResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FTPBetSlipResponseMapper newInstance() {
    return new FTPBetSlipResponseMapper();
  }

  /**
   * The holder defers creating the shared factory until its first use, and JVM class
   * initialization runs that creation only once. get still constructs a new mapper on every call.
   */
  private static final class InstanceHolder {
    private static final FTPBetSlipResponseMapper_Factory INSTANCE = new FTPBetSlipResponseMapper_Factory();
  }
}

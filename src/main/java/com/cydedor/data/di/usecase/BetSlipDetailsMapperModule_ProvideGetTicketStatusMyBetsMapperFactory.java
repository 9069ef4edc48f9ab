/*
 * Supplies the TicketStatusToMyBetsMapper from BetSlipDetailsMapperModule.INSTANCE. create()
 * always returns the single factory held by InstanceHolder, which is possible because the class
 * has no state. get() asks the module again on every call and rejects null.
 */
package com.cydedor.data.di.usecase;

import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata lists no qualifier, so this binding is matched by its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BetSlipDetailsMapperModule_ProvideGetTicketStatusMyBetsMapperFactory implements Factory<TicketStatusToMyBetsMapper> {
  @Override
  public TicketStatusToMyBetsMapper get() {
    return provideGetTicketStatusMyBetsMapper();
  }

  public static BetSlipDetailsMapperModule_ProvideGetTicketStatusMyBetsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketStatusToMyBetsMapper provideGetTicketStatusMyBetsMapper() {
    return Preconditions.checkNotNullFromProvides(BetSlipDetailsMapperModule.INSTANCE.provideGetTicketStatusMyBetsMapper());
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first touched, which happens only through
   * create().
   */
  private static final class InstanceHolder {
    private static final BetSlipDetailsMapperModule_ProvideGetTicketStatusMyBetsMapperFactory INSTANCE = new BetSlipDetailsMapperModule_ProvideGetTicketStatusMyBetsMapperFactory();
  }
}

/*
 * Supplies the PredefinedTicketToBetSlipDetailsMapper from BetSlipDetailsMapperModule.INSTANCE.
 * With no dependencies to store, one stateless factory in InstanceHolder serves every create()
 * call. get() forwards to the static method, which calls the module each time and throws if the
 * module gives back null.
 */
package com.cydedor.data.di.usecase;

import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BetSlipDetailsMapperModule_ProvidePredefinedTicketMyBetsMapperFactory implements Factory<PredefinedTicketToBetSlipDetailsMapper> {
  @Override
  public PredefinedTicketToBetSlipDetailsMapper get() {
    return providePredefinedTicketMyBetsMapper();
  }

  public static BetSlipDetailsMapperModule_ProvidePredefinedTicketMyBetsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PredefinedTicketToBetSlipDetailsMapper providePredefinedTicketMyBetsMapper() {
    // A null mapper from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(BetSlipDetailsMapperModule.INSTANCE.providePredefinedTicketMyBetsMapper());
  }

  /**
   * The nested holder defers creating the shared factory until the first create(), and the JVM
   * guarantees one initialization.
   */
  private static final class InstanceHolder {
    private static final BetSlipDetailsMapperModule_ProvidePredefinedTicketMyBetsMapperFactory INSTANCE = new BetSlipDetailsMapperModule_ProvidePredefinedTicketMyBetsMapperFactory();
  }
}

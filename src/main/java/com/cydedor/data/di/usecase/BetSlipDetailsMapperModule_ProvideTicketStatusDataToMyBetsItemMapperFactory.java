/*
 * Supplies the TicketStatusDataToMyBetsItemMapper from BetSlipDetailsMapperModule.INSTANCE. The
 * factory is stateless, so create() hands out the single instance kept in InstanceHolder. Each
 * get() invokes the module anew through the static method, which throws on a null result.
 */
package com.cydedor.data.di.usecase;

import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BetSlipDetailsMapperModule_ProvideTicketStatusDataToMyBetsItemMapperFactory implements Factory<TicketStatusDataToMyBetsItemMapper> {
  @Override
  public TicketStatusDataToMyBetsItemMapper get() {
    // No instance is cached here, so repeated get() calls each obtain whatever the module returns
    // at that moment.
    return provideTicketStatusDataToMyBetsItemMapper();
  }

  public static BetSlipDetailsMapperModule_ProvideTicketStatusDataToMyBetsItemMapperFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TicketStatusDataToMyBetsItemMapper provideTicketStatusDataToMyBetsItemMapper(
      ) {
    return Preconditions.checkNotNullFromProvides(BetSlipDetailsMapperModule.INSTANCE.provideTicketStatusDataToMyBetsItemMapper());
  }

  /**
   * Class initialization of this holder happens once, on first access, which makes the shared
   * INSTANCE lazy and created only once.
   */
  private static final class InstanceHolder {
    private static final BetSlipDetailsMapperModule_ProvideTicketStatusDataToMyBetsItemMapperFactory INSTANCE = new BetSlipDetailsMapperModule_ProvideTicketStatusDataToMyBetsItemMapperFactory();
  }
}

package com.cydedor.ui.acivities;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.TicketDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TicketDetailsActivity_MembersInjector implements MembersInjector<TicketDetailsActivity> {
  private final Provider<TicketDetailsPresenter> presenterProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public TicketDetailsActivity_MembersInjector(Provider<TicketDetailsPresenter> presenterProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  public static MembersInjector<TicketDetailsActivity> create(Provider<TicketDetailsPresenter> presenterProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new TicketDetailsActivity_MembersInjector(presenterProvider, marketConfigProvider);
  }

  @Override
  public void injectMembers(TicketDetailsActivity instance) {
    // Each call takes new values from the providers. Whether the presenter is shared between
    // screens depends on their scope.
    injectPresenter(instance, presenterProvider.get());
    injectMarketConfig(instance, marketConfigProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.TicketDetailsActivity.presenter")
  public static void injectPresenter(TicketDetailsActivity instance, TicketDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.TicketDetailsActivity.marketConfig")
  public static void injectMarketConfig(TicketDetailsActivity instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }
}

/*
 * Dagger factory for LiveBetOfferFeature that holds providers for the module's five dependencies
 * and builds the feature through LiveBetModule.provideFeature on each get(). The factory itself
 * keeps no instance. Sharing one feature across the scope therefore depends on whatever wraps this
 * factory for @LiveBetScope. Any null returned by the module becomes a NullPointerException with a
 * fixed message.
 */
package com.cydedor.internal.livebet;

import android.content.Context;

import com.cydedor.livebet.TicketManager;
import com.cydedor.livebet.data.LiveBetOfferNotifier;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvideFeatureFactory implements Factory<LiveBetOfferFeature> {
  private final LiveBetModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<TicketManager> ticketManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<LiveBetRepositoryImpl> liveBetRepositoryProvider;
  private final Provider<LiveBetOfferNotifier> liveBetOfferNotifierProvider;

  public LiveBetModule_ProvideFeatureFactory(LiveBetModule module, Provider<ApiService> apiServiceProvider, Provider<TicketManager> ticketManagerProvider, Provider<Context> contextProvider, Provider<LiveBetRepositoryImpl> liveBetRepositoryProvider, Provider<LiveBetOfferNotifier> liveBetOfferNotifierProvider) {
    // Asserts only take effect when assertions are enabled; with them off, a null provider fails
    // later, at get().
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert ticketManagerProvider != null;
    this.ticketManagerProvider = ticketManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert liveBetRepositoryProvider != null;
    this.liveBetRepositoryProvider = liveBetRepositoryProvider;
    assert liveBetOfferNotifierProvider != null;
    this.liveBetOfferNotifierProvider = liveBetOfferNotifierProvider;
  }

  @Override
  public LiveBetOfferFeature get() {
    // Calling ticketManagerProvider.get() may itself build a TicketManager and its
    // BonusCalculator, including the calculator's WebView. Arguments resolve in order: API
    // service, ticket manager, Context, repository, notifier.
    return Preconditions.checkNotNull(
        module.provideFeature(apiServiceProvider.get(), ticketManagerProvider.get(), contextProvider.get(), liveBetRepositoryProvider.get(), liveBetOfferNotifierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveBetOfferFeature> create(LiveBetModule module, Provider<ApiService> apiServiceProvider, Provider<TicketManager> ticketManagerProvider, Provider<Context> contextProvider, Provider<LiveBetRepositoryImpl> liveBetRepositoryProvider, Provider<LiveBetOfferNotifier> liveBetOfferNotifierProvider) {
    return new LiveBetModule_ProvideFeatureFactory(module, apiServiceProvider, ticketManagerProvider, contextProvider, liveBetRepositoryProvider, liveBetOfferNotifierProvider);
  }
}

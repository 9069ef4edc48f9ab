/*
 * Builds SessionExpiredUseCase for Dagger by taking one instance from each of six providers and
 * passing them, in a fixed order, to the use case's constructor. The providers are captured once
 * at construction and shared by every later get() call, so each call resolves all six dependencies
 * again. create wraps the six providers into a factory, while newInstance builds the use case
 * directly from dependencies already in hand.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.FlowRepository;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.balance.IUserBalanceRepository;
import com.cydedor.data.repository.favorites.FavoriteData;
import com.cydedor.data.repository.favorites.FavoriteType;
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;
import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.repository.usercredentials.UserCredentialsData;
import com.cydedor.data.usecase.util.ISessionExpiryHelperStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * The Singleton scope is only recorded here as metadata; get() below makes a new use case on each
 * call, so a single shared instance exists only if whatever holds this factory caches its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionExpiredUseCase_Factory implements Factory<SessionExpiredUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * The exact generic type, with kotlin Unit first and UserCredentialsData second, must match a
   * binding in the graph for this provider to be supplied.
   */
  private final Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider;

  private final Provider<ISessionExpiryHelperStorage> sessionExpiryHelperStorageProvider;

  private final Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider;

  private final Provider<ITicketStatusRepository> ticketStatusRepositoryProvider;

  private final Provider<IUserBalanceRepository> balanceRepositoryProvider;

  /**
   * Stores the providers without resolving or null-checking them; a null provider fails with a
   * NullPointerException only when get() runs.
   */
  public SessionExpiredUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider,
      Provider<ISessionExpiryHelperStorage> sessionExpiryHelperStorageProvider,
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider,
      Provider<ITicketStatusRepository> ticketStatusRepositoryProvider,
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
    this.sessionExpiryHelperStorageProvider = sessionExpiryHelperStorageProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.ticketStatusRepositoryProvider = ticketStatusRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public SessionExpiredUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; if one
    // throws, the later ones are never asked and no use case is built.
    return newInstance(userRepositoryProvider.get(), userCredentialsRepositoryProvider.get(), sessionExpiryHelperStorageProvider.get(), favoritesRepositoryProvider.get(), ticketStatusRepositoryProvider.get(), balanceRepositoryProvider.get());
  }

  public static SessionExpiredUseCase_Factory create(Provider<IUserRepository> userRepositoryProvider,
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider,
      Provider<ISessionExpiryHelperStorage> sessionExpiryHelperStorageProvider,
      Provider<FlowRepository<FavoriteType, List<FavoriteData>>> favoritesRepositoryProvider,
      Provider<ITicketStatusRepository> ticketStatusRepositoryProvider,
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    return new SessionExpiredUseCase_Factory(userRepositoryProvider, userCredentialsRepositoryProvider, sessionExpiryHelperStorageProvider, favoritesRepositoryProvider, ticketStatusRepositoryProvider, balanceRepositoryProvider);
  }

  public static SessionExpiredUseCase newInstance(IUserRepository userRepository,
      SingleResultRepository<Unit, UserCredentialsData> userCredentialsRepository,
      ISessionExpiryHelperStorage sessionExpiryHelperStorage,
      FlowRepository<FavoriteType, List<FavoriteData>> favoritesRepository,
      ITicketStatusRepository ticketStatusRepository, IUserBalanceRepository balanceRepository) {
    // Arguments reach the constructor unchanged and in the same order, so any reordering of the
    // constructor's parameters must be matched here and in get().
    return new SessionExpiredUseCase(userRepository, userCredentialsRepository, sessionExpiryHelperStorage, favoritesRepository, ticketStatusRepository, balanceRepository);
  }
}

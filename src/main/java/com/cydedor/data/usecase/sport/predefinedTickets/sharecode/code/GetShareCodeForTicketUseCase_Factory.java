/*
 * Produces GetShareCodeForTicketUseCase objects, the dependency that both the bet slip and draft
 * ticket share-code use cases receive through their own providers. Its two inputs are the
 * predefined tickets repository and GetTicketShareConfigUseCase. Both are stored as providers at
 * construction and resolved together in get(), which delegates the actual construction to
 * newInstance.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code;

import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is declared as Singleton in metadata, but get() holds no cached value. A single shared
 * instance exists only if whatever wraps this factory caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetShareCodeForTicketUseCase_Factory implements Factory<GetShareCodeForTicketUseCase> {
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  public GetShareCodeForTicketUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
  }

  @Override
  public GetShareCodeForTicketUseCase get() {
    // The repository is fetched first and the share config use case second. Each provider is
    // called exactly once per get() call.
    return newInstance(predefinedTicketsRepositoryProvider.get(), getTicketShareConfigUseCaseProvider.get());
  }

  public static GetShareCodeForTicketUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider) {
    return new GetShareCodeForTicketUseCase_Factory(predefinedTicketsRepositoryProvider, getTicketShareConfigUseCaseProvider);
  }

  /**
   * This builds the use case directly from ready objects, bypassing providers entirely. The
   * argument order must follow the constructor's parameter order: repository first, then config.
   */
  public static GetShareCodeForTicketUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase) {
    return new GetShareCodeForTicketUseCase(predefinedTicketsRepository, getTicketShareConfigUseCase);
  }
}

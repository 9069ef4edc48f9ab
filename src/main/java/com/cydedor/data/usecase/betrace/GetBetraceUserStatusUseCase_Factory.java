/*
 * Builds GetBetraceUserStatusUseCase objects from a GetSafeLcMemberIdUseCase provider and an
 * IBetRaceRepository provider, resolving both only when get() is invoked.
 * GetBetRaceEntryDataUseCase_Factory takes a provider of the type this class produces.
 */
package com.cydedor.data.usecase.betrace;

import com.cydedor.data.repository.betrace.IBetRaceRepository;
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBetraceUserStatusUseCase_Factory implements Factory<GetBetraceUserStatusUseCase> {
  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  // The field is named repositoryProvider here, but it holds the same unqualified
  // IBetRaceRepository type that the other bet race factories request.
  private final Provider<IBetRaceRepository> repositoryProvider;

  public GetBetraceUserStatusUseCase_Factory(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<IBetRaceRepository> repositoryProvider) {
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBetraceUserStatusUseCase get() {
    // Resolves the member id use case first and the repository second, matching newInstance, and
    // builds a fresh use case on every call.
    return newInstance(getSafeLcMemberIdUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetBetraceUserStatusUseCase_Factory create(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<IBetRaceRepository> repositoryProvider) {
    return new GetBetraceUserStatusUseCase_Factory(getSafeLcMemberIdUseCaseProvider, repositoryProvider);
  }

  public static GetBetraceUserStatusUseCase newInstance(
      GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase, IBetRaceRepository repository) {
    return new GetBetraceUserStatusUseCase(getSafeLcMemberIdUseCase, repository);
  }
}

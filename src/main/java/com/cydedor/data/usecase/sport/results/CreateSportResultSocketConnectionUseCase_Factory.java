/*
 * Supplies CreateSportResultSocketConnectionUseCase instances to Dagger from a sport results
 * socket repository provider and a user id generation repository provider. The providers are
 * stored at construction, and get() resolves them and hands the values to newInstance.
 */
package com.cydedor.data.usecase.sport.results;

import com.cydedor.data.repository.sport.common.IGenerateUserIdRepository;
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreateSportResultSocketConnectionUseCase_Factory implements Factory<CreateSportResultSocketConnectionUseCase> {
  private final Provider<ISportResultsSocketRepository> sportResultsRepositoryProvider;

  private final Provider<IGenerateUserIdRepository> generateUserIdRepositoryProvider;

  public CreateSportResultSocketConnectionUseCase_Factory(
      Provider<ISportResultsSocketRepository> sportResultsRepositoryProvider,
      Provider<IGenerateUserIdRepository> generateUserIdRepositoryProvider) {
    // Neither provider is null-checked; a null one surfaces as a NullPointerException only when
    // get() is called.
    this.sportResultsRepositoryProvider = sportResultsRepositoryProvider;
    this.generateUserIdRepositoryProvider = generateUserIdRepositoryProvider;
  }

  @Override
  public CreateSportResultSocketConnectionUseCase get() {
    // The socket repository is resolved before the user id repository, in the constructor's
    // parameter order. A fresh use case is returned on every call.
    return newInstance(sportResultsRepositoryProvider.get(), generateUserIdRepositoryProvider.get());
  }

  public static CreateSportResultSocketConnectionUseCase_Factory create(
      Provider<ISportResultsSocketRepository> sportResultsRepositoryProvider,
      Provider<IGenerateUserIdRepository> generateUserIdRepositoryProvider) {
    return new CreateSportResultSocketConnectionUseCase_Factory(sportResultsRepositoryProvider, generateUserIdRepositoryProvider);
  }

  public static CreateSportResultSocketConnectionUseCase newInstance(
      ISportResultsSocketRepository sportResultsRepository,
      IGenerateUserIdRepository generateUserIdRepository) {
    // Lets callers that already hold both dependencies build the use case without going through
    // providers.
    return new CreateSportResultSocketConnectionUseCase(sportResultsRepository, generateUserIdRepository);
  }
}

/*
 * Builds the combination-saving use case from a user data use case and a numbers repository
 * supplied through providers. The constructor and create only store the providers, and no
 * dependency is resolved until get runs. get then calls each provider once, in parameter order,
 * and hands both values to newInstance, which invokes the constructor.
 */
package com.cydedor.data.usecase.numbers.common;

import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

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
public final class SaveNumbersCombinationUseCase_Factory implements Factory<SaveNumbersCombinationUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public SaveNumbersCombinationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public SaveNumbersCombinationUseCase get() {
    // Because resolution happens here, a provider failure is raised from get, not from create; an
    // exception from the first provider stops the second from being called.
    return newInstance(getUserDataUseCaseProvider.get(), numbersRepositoryProvider.get());
  }

  public static SaveNumbersCombinationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new SaveNumbersCombinationUseCase_Factory(getUserDataUseCaseProvider, numbersRepositoryProvider);
  }

  public static SaveNumbersCombinationUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      NumbersRepositoryInterface numbersRepository) {
    return new SaveNumbersCombinationUseCase(getUserDataUseCase, numbersRepository);
  }
}

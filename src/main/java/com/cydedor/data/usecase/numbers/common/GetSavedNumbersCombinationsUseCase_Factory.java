/*
 * Creates the saved-combinations lookup use case from a user data use case and a numbers
 * repository. The two providers are held in final fields, and get asks each for a value and routes
 * them through newInstance, which alone calls the constructor. create is the static entry that
 * builds the factory around existing providers.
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
public final class GetSavedNumbersCombinationsUseCase_Factory implements Factory<GetSavedNumbersCombinationsUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public GetSavedNumbersCombinationsUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public GetSavedNumbersCombinationsUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), numbersRepositoryProvider.get());
  }

  public static GetSavedNumbersCombinationsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new GetSavedNumbersCombinationsUseCase_Factory(getUserDataUseCaseProvider, numbersRepositoryProvider);
  }

  // Takes plain dependencies instead of providers, so other code can construct the use case
  // without going through get; no argument is checked for null here.
  public static GetSavedNumbersCombinationsUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, NumbersRepositoryInterface numbersRepository) {
    return new GetSavedNumbersCombinationsUseCase(getUserDataUseCase, numbersRepository);
  }
}

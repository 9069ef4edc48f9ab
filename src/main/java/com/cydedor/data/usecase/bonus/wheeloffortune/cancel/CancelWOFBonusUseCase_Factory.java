/*
 * Supplies CancelWOFBonusUseCase objects through Dagger's Factory interface, wiring in a
 * GetUserDataUseCase provider and a SingleResultRepository provider typed to CancelWOFBonusParams
 * and kotlin.Unit. The providers are captured at construction or via create. get() resolves both,
 * user data first, and passes them to newInstance, which invokes the use case constructor. The
 * Singleton scope exists only as metadata, and no instance is cached in this class, so each get()
 * builds a new use case.
 */
package com.cydedor.data.usecase.bonus.wheeloffortune.cancel;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelWOFBonusUseCase_Factory implements Factory<CancelWOFBonusUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  // The repository is bound by its generic type, pairing these params with kotlin.Unit, so injection
  // matches only a binding with exactly these type arguments.
  private final Provider<SingleResultRepository<CancelWOFBonusParams, Unit>> cancelWOFBonusRepositoryProvider;

  public CancelWOFBonusUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<CancelWOFBonusParams, Unit>> cancelWOFBonusRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.cancelWOFBonusRepositoryProvider = cancelWOFBonusRepositoryProvider;
  }

  @Override
  public CancelWOFBonusUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), cancelWOFBonusRepositoryProvider.get());
  }

  public static CancelWOFBonusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SingleResultRepository<CancelWOFBonusParams, Unit>> cancelWOFBonusRepositoryProvider) {
    return new CancelWOFBonusUseCase_Factory(getUserDataUseCaseProvider, cancelWOFBonusRepositoryProvider);
  }

  // The signature carries the full generic repository type, so a caller holding a
  // SingleResultRepository with other type arguments will not compile against it. No provider is
  // involved at this point.
  public static CancelWOFBonusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      SingleResultRepository<CancelWOFBonusParams, Unit> cancelWOFBonusRepository) {
    return new CancelWOFBonusUseCase(getUserDataUseCase, cancelWOFBonusRepository);
  }
}

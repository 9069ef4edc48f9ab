/*
 * Supplies ObserveQuestSocketConnectionUseCase objects over an IQuestSocketRepository, in the same
 * shape as the end-connection factory: a stored provider, a lookup in get, and direct construction
 * in newInstance. Each get call builds a new use case. Any sharing of one instance has to come
 * from outside this class, because the singleton scope here is only metadata.
 */
package com.cydedor.data.usecase.quest.socket;

import com.cydedor.data.repository.quest.IQuestSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveQuestSocketConnectionUseCase_Factory implements Factory<ObserveQuestSocketConnectionUseCase> {
  private final Provider<IQuestSocketRepository> questSocketRepositoryProvider;

  public ObserveQuestSocketConnectionUseCase_Factory(
      Provider<IQuestSocketRepository> questSocketRepositoryProvider) {
    this.questSocketRepositoryProvider = questSocketRepositoryProvider;
  }

  @Override
  public ObserveQuestSocketConnectionUseCase get() {
    // An exception from the provider propagates out of get, and no use case is built.
    return newInstance(questSocketRepositoryProvider.get());
  }

  public static ObserveQuestSocketConnectionUseCase_Factory create(
      Provider<IQuestSocketRepository> questSocketRepositoryProvider) {
    return new ObserveQuestSocketConnectionUseCase_Factory(questSocketRepositoryProvider);
  }

  public static ObserveQuestSocketConnectionUseCase newInstance(
      IQuestSocketRepository questSocketRepository) {
    return new ObserveQuestSocketConnectionUseCase(questSocketRepository);
  }
}

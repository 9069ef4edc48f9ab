/*
 * Supplies EndQuestSocketConnectionUseCase objects that wrap one IQuestSocketRepository. The
 * constructor or create stores the provider. get resolves it at call time and passes it through
 * newInstance to the use case constructor. The factory stores nothing else, and the singleton
 * scope is recorded only in the annotation.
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
public final class EndQuestSocketConnectionUseCase_Factory implements Factory<EndQuestSocketConnectionUseCase> {
  private final Provider<IQuestSocketRepository> questSocketRepositoryProvider;

  public EndQuestSocketConnectionUseCase_Factory(
      Provider<IQuestSocketRepository> questSocketRepositoryProvider) {
    this.questSocketRepositoryProvider = questSocketRepositoryProvider;
  }

  @Override
  public EndQuestSocketConnectionUseCase get() {
    // The repository is resolved here, not in the constructor, so building the factory triggers no
    // lookup.
    return newInstance(questSocketRepositoryProvider.get());
  }

  public static EndQuestSocketConnectionUseCase_Factory create(
      Provider<IQuestSocketRepository> questSocketRepositoryProvider) {
    return new EndQuestSocketConnectionUseCase_Factory(questSocketRepositoryProvider);
  }

  public static EndQuestSocketConnectionUseCase newInstance(
      IQuestSocketRepository questSocketRepository) {
    return new EndQuestSocketConnectionUseCase(questSocketRepository);
  }
}

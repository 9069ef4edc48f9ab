/*
 * Supplies the LottoRepository held by a DataRepositoriesModule. get delegates to the static
 * provideLottoRepository. That method calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null repository fails with an exception instead of
 * being injected. The factory keeps no cached value; each get asks the module again.
 */
package com.cydedor.lucky6.internal.modules;

import com.cydedor.data.repository.entities.LottoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideLottoRepositoryFactory implements Factory<LottoRepository> {
  private final DataRepositoriesModule module;

  public DataRepositoriesModule_ProvideLottoRepositoryFactory(DataRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public LottoRepository get() {
    return provideLottoRepository(module);
  }

  public static DataRepositoriesModule_ProvideLottoRepositoryFactory create(
      DataRepositoriesModule module) {
    return new DataRepositoriesModule_ProvideLottoRepositoryFactory(module);
  }

  // Static so a caller that already holds the module can obtain the repository without creating a
  // factory.
  public static LottoRepository provideLottoRepository(DataRepositoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLottoRepository());
  }
}

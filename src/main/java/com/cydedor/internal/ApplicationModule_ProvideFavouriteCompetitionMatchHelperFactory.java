/*
 * Dagger factory for FavouriteCompetitionMatchHelper that depends only on the module, because the
 * module method builds the helper from its own stored Application rather than an injected Context.
 * Each get() calls that method anew and turns a null result into a NullPointerException.
 */
package com.cydedor.internal;

import com.cydedor.database.FavouriteCompetitionMatchHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFavouriteCompetitionMatchHelperFactory
    implements Factory<FavouriteCompetitionMatchHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFavouriteCompetitionMatchHelperFactory(
      ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FavouriteCompetitionMatchHelper get() {
    return Preconditions.checkNotNull(
        module.provideFavouriteCompetitionMatchHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavouriteCompetitionMatchHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFavouriteCompetitionMatchHelperFactory(module);
  }
}

/*
 * Dagger Factory that builds a SportResultSourceStrategy from two injected providers, one for
 * ParentContext and one for SportResultSqlProvider. The component obtains the factory through
 * create and then calls get, which pulls one value from each provider and hands both to
 * newInstance in the constructor's order. newInstance can also be called on its own with values
 * that are already built, skipping the providers.
 */
package com.cydedor.data.repository.sources;

import com.cydedor.data.context.ParentContext;
import com.cydedor.data.database.entities.SportResultSqlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportResultSourceStrategy_Factory implements Factory<SportResultSourceStrategy> {
  private final Provider<ParentContext> parentContextProvider;

  private final Provider<SportResultSqlProvider> sportResultSqlProvider;

  public SportResultSourceStrategy_Factory(Provider<ParentContext> parentContextProvider,
      Provider<SportResultSqlProvider> sportResultSqlProvider) {
    this.parentContextProvider = parentContextProvider;
    this.sportResultSqlProvider = sportResultSqlProvider;
  }

  @Override
  public SportResultSourceStrategy get() {
    // Each call to get asks both providers again, so whether the same dependencies are reused
    // depends on how those providers are scoped.
    return newInstance(parentContextProvider.get(), sportResultSqlProvider.get());
  }

  public static SportResultSourceStrategy_Factory create(
      Provider<ParentContext> parentContextProvider,
      Provider<SportResultSqlProvider> sportResultSqlProvider) {
    return new SportResultSourceStrategy_Factory(parentContextProvider, sportResultSqlProvider);
  }

  public static SportResultSourceStrategy newInstance(ParentContext parentContext,
      SportResultSqlProvider sportResultSqlProvider) {
    return new SportResultSourceStrategy(parentContext, sportResultSqlProvider);
  }
}

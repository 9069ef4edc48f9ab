package com.cydedor.internal;

import android.content.Context;
import com.cydedor.database.UnsubscribedMatchesHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUnsubscribedMatchesHelperFactory implements Factory<UnsubscribedMatchesHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUnsubscribedMatchesHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null argument fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnsubscribedMatchesHelper get() {
    // Every get() fetches a Context and asks the module again, keeping no instance. A null helper
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUnsubscribedMatchesHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnsubscribedMatchesHelper> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideUnsubscribedMatchesHelperFactory(module, contextProvider);
  }
}

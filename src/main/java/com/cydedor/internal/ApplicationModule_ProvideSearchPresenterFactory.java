package com.cydedor.internal;

import android.content.Context;
import com.cydedor.sport.search.SearchPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSearchPresenterFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null argument fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPresenter get() {
    // Every get() asks the module again with a fresh Context, keeping no instance. A null
    // presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSearchPresenterFactory(module, contextProvider);
  }
}

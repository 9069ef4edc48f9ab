package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.BookPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BookCodeActivity's presenter field directly from the provider, so the field must stay
 * non-private and keep its name.
 */
@QualifierMetadata
@DaggerGenerated
public final class BookCodeActivity_MembersInjector implements MembersInjector<BookCodeActivity> {
  private final Provider<BookPresenter> presenterProvider;

  public BookCodeActivity_MembersInjector(Provider<BookPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookCodeActivity> create(Provider<BookPresenter> presenterProvider) {
    return new BookCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This string must match the field's full name exactly.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.BookCodeActivity.presenter")
  public static void injectPresenter(BookCodeActivity instance, BookPresenter presenter) {
    instance.presenter = presenter;
  }
}

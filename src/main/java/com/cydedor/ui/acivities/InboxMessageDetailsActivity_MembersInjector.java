package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.InboxMessageDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the one injected field, presenter, from the provider given at creation.
 */
@DaggerGenerated
@QualifierMetadata
public final class InboxMessageDetailsActivity_MembersInjector implements MembersInjector<InboxMessageDetailsActivity> {
  private final Provider<InboxMessageDetailsPresenter> presenterProvider;

  public InboxMessageDetailsActivity_MembersInjector(Provider<InboxMessageDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxMessageDetailsActivity> create(Provider<InboxMessageDetailsPresenter> presenterProvider) {
    return new InboxMessageDetailsActivity_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked on each call. Running injection twice overwrites the field with whatever
   * instance the provider returns the second time.
   */
  @Override
  public void injectMembers(InboxMessageDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.InboxMessageDetailsActivity.presenter")
  public static void injectPresenter(InboxMessageDetailsActivity instance, InboxMessageDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}

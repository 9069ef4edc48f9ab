package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.FastTicketDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FastTicketDetailsActivity_MembersInjector implements MembersInjector<FastTicketDetailsActivity> {
  private final Provider<FastTicketDetailsPresenter> presenterProvider;

  public FastTicketDetailsActivity_MembersInjector(Provider<FastTicketDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastTicketDetailsActivity> create(Provider<FastTicketDetailsPresenter> presenterProvider) {
    return new FastTicketDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FastTicketDetailsActivity instance) {
    // Calls get() once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.FastTicketDetailsActivity.presenter")
  public static void injectPresenter(FastTicketDetailsActivity instance, FastTicketDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}

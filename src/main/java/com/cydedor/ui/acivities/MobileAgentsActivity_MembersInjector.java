package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.MobileAgentsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger's members injector for MobileAgentsActivity: sets its presenter field from the provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class MobileAgentsActivity_MembersInjector implements MembersInjector<MobileAgentsActivity> {
  private final Provider<MobileAgentsPresenter> presenterProvider;

  public MobileAgentsActivity_MembersInjector(Provider<MobileAgentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileAgentsActivity> create(Provider<MobileAgentsPresenter> presenterProvider) {
    return new MobileAgentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MobileAgentsActivity instance) {
    // Asks the provider on each call, so every injected activity gets what the binding supplies.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MobileAgentsActivity.presenter")
  public static void injectPresenter(MobileAgentsActivity instance, MobileAgentsPresenter presenter) {
    // Direct field write, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}

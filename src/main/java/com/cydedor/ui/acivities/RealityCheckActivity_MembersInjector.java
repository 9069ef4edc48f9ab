/*
 * Fills the two injected fields of RealityCheckActivity for Dagger: the presenter and the
 * AuthUIComponent. A component builds the injector through create with one Provider per field. It
 * then calls injectMembers on an activity, which takes a value from each provider and passes it to
 * the matching static setter. The static setters write the activity's fields directly, so they can
 * also be called on their own; they can reach those fields because this class is in the same
 * package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.RealityCheckPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RealityCheckActivity_MembersInjector implements MembersInjector<RealityCheckActivity> {
  private final Provider<RealityCheckPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  public RealityCheckActivity_MembersInjector(Provider<RealityCheckPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
  }

  public static MembersInjector<RealityCheckActivity> create(
      Provider<RealityCheckPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider) {
    return new RealityCheckActivity_MembersInjector(presenterProvider, authUIComponentProvider);
  }

  @Override
  public void injectMembers(RealityCheckActivity instance) {
    // The presenter is set before the auth component. Each call asks both providers again, so
    // whether an activity gets a fresh or a shared object depends on how those providers are
    // scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.RealityCheckActivity.presenter")
  public static void injectPresenter(RealityCheckActivity instance,
      RealityCheckPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.RealityCheckActivity.authUIComponent")
  public static void injectAuthUIComponent(RealityCheckActivity instance,
      AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }
}

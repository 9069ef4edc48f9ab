/*
 * Dagger members injector for the sub-screen activity: injectMembers takes a presenter from its
 * provider and assigns it to the activity's presenter field through the static injectPresenter,
 * which can also be called on its own. Each injectMembers call asks the provider again, so whether
 * a presenter is reused depends on how the provider is scoped.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.HomeScreenPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeScreenSubActivity_MembersInjector implements MembersInjector<HomeScreenSubActivity> {
  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeScreenSubActivity_MembersInjector(Provider<HomeScreenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeScreenSubActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.HomeScreenSubActivity.presenter")
  public static void injectPresenter(HomeScreenSubActivity instance, HomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}

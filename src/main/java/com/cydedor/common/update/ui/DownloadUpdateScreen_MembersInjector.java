/*
 * Dagger-generated injector that sets the screen's presenter field. Each injectMembers call takes
 * a fresh instance from the provider and assigns it directly, which requires the field to be
 * accessible from this package.
 */
package com.cydedor.common.update.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadUpdateScreen_MembersInjector implements MembersInjector<DownloadUpdateScreen> {
  @Override
  public void injectMembers(DownloadUpdateScreen instance) {
    // Called by the component's inject method for the screen.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DownloadUpdateScreen> create(
      Provider<DownloadUpdatePresenter> presenterProvider) {
    return new DownloadUpdateScreen_MembersInjector(presenterProvider);
  }

  private final Provider<DownloadUpdatePresenter> presenterProvider;

  public DownloadUpdateScreen_MembersInjector(
      Provider<DownloadUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @InjectedFieldSignature("com.cydedor.common.update.ui.DownloadUpdateScreen.presenter")
  public static void injectPresenter(DownloadUpdateScreen instance,
      DownloadUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}

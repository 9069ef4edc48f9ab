/*
 * Dagger-generated field injector for the activity's presenter. Its injectMembers body is empty,
 * so the field is set only through the static injectPresenter, which assigns the given presenter
 * directly to the package-private field.
 */
package com.cydedor.ui.acivities.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamblingActivity_MembersInjector implements MembersInjector<ResponsibleGamblingActivity> {
  public ResponsibleGamblingActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(ResponsibleGamblingActivity instance) {
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.account.ResponsibleGamblingActivity.presenter")
  public static void injectPresenter(ResponsibleGamblingActivity instance,
      ResponsibleGamblingPresenter presenter) {
    instance.presenter = presenter;
  }
}

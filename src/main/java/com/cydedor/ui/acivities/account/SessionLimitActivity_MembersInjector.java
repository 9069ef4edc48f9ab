/*
 * Dagger-generated field injector for the session-limit screen. injectMembers does nothing, and
 * injectPresenter writes the given presenter straight into the activity's package-private field.
 */
package com.cydedor.ui.acivities.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SessionLimitActivity_MembersInjector implements MembersInjector<SessionLimitActivity> {
  public SessionLimitActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(SessionLimitActivity instance) {
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.account.SessionLimitActivity.presenter")
  public static void injectPresenter(SessionLimitActivity instance,
      SessionLimitPresenter presenter) {
    instance.presenter = presenter;
  }
}

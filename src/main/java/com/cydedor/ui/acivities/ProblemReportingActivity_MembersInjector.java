/*
 * A Dagger MembersInjector that fills ProblemReportingActivity's presenter field. injectMembers
 * takes a presenter from the provider and hands it to the static injectPresenter, which writes the
 * package-private field directly, so it must stay in the activity's package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.ProblemReportingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProblemReportingActivity_MembersInjector implements MembersInjector<ProblemReportingActivity> {
  private final Provider<ProblemReportingPresenter> presenterProvider;

  public ProblemReportingActivity_MembersInjector(Provider<ProblemReportingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProblemReportingActivity instance) {
    // A fresh get happens on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ProblemReportingActivity> create(
      Provider<ProblemReportingPresenter> presenterProvider) {
    return new ProblemReportingActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.ProblemReportingActivity.presenter")
  public static void injectPresenter(ProblemReportingActivity instance,
      ProblemReportingPresenter presenter) {
    instance.presenter = presenter;
  }
}

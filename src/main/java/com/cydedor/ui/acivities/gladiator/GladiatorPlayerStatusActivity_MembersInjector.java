package com.cydedor.ui.acivities.gladiator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GladiatorPlayerStatusActivity_MembersInjector implements MembersInjector<GladiatorPlayerStatusActivity> {

  @InjectedFieldSignature("com.cydedor.ui.acivities.gladiator.GladiatorPlayerStatusActivity.presenter")
  public static void injectPresenter(GladiatorPlayerStatusActivity instance,
      GladiatorCompetitionPresenter presenter) {
    instance.presenter = presenter;
  }

}

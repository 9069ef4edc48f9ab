/*
 * Dagger members injector that sets GladiatorPlayerStatusActivity's single @Inject field,
 * presenter. injectMembers takes one value from the provider and passes it to the public static
 * setter, which assigns the field directly.
 */
package com.cydedor.ui.acivities.gladiator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GladiatorPlayerStatusActivity_MembersInjector implements MembersInjector<GladiatorPlayerStatusActivity> {
  private final Provider<GladiatorCompetitionPresenter> presenterProvider;

  public GladiatorPlayerStatusActivity_MembersInjector(Provider<GladiatorCompetitionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GladiatorPlayerStatusActivity> create(Provider<GladiatorCompetitionPresenter> presenterProvider) {
    return new GladiatorPlayerStatusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GladiatorPlayerStatusActivity instance) {
    // Whether this presenter is shared with other screens depends on the provider's scoping, which
    // is decided outside this class.
    injectPresenter(instance, presenterProvider.get());
  }


  @InjectedFieldSignature("com.cydedor.ui.acivities.gladiator.GladiatorPlayerStatusActivity.presenter")
  public static void injectPresenter(GladiatorPlayerStatusActivity instance,
      GladiatorCompetitionPresenter presenter) {
    instance.presenter = presenter;
  }

}

package com.cydedor.register.kenyaregistration;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the feature field. The presenter's constructor triggers this by injecting itself through
 * the application component.
 */
public final class KenyaRegistrationPresenter_MembersInjector implements MembersInjector<KenyaRegistrationPresenter> {
    private final Provider<KenyaRegistrationFeature> featureProvider;

    public KenyaRegistrationPresenter_MembersInjector(Provider<KenyaRegistrationFeature> featureProvider) {
        assert featureProvider != null;
        this.featureProvider = featureProvider;
    }

    public static MembersInjector<KenyaRegistrationPresenter> create(Provider<KenyaRegistrationFeature> featureProvider) {
        return new KenyaRegistrationPresenter_MembersInjector(featureProvider);
    }

    @Override
    public void injectMembers(KenyaRegistrationPresenter instance) {
        // A null presenter fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.feature = featureProvider.get();
    }
}

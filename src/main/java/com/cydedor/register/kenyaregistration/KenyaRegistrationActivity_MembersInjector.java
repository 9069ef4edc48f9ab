package com.cydedor.register.kenyaregistration;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets only the presenter; the activity extends AppCompatActivity, so there is no base injector to
 * call.
 */
public final class KenyaRegistrationActivity_MembersInjector implements MembersInjector<KenyaRegistrationActivity> {
    private final Provider<KenyaRegistrationPresenter> presenterProvider;

    public KenyaRegistrationActivity_MembersInjector(Provider<KenyaRegistrationPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KenyaRegistrationActivity> create(Provider<KenyaRegistrationPresenter> presenterProvider) {
        return new KenyaRegistrationActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(KenyaRegistrationActivity instance) {
        // A null activity fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}

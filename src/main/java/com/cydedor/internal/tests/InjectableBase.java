package com.cydedor.internal.tests;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;

import javax.inject.Inject;

/**
 * Base for objects that the application component fills by hand through
 * WolfgangApplicationComponent.inject(InjectableBase), such as those a test builds outside the
 * screens: it gets the application's configuration repository and its configuration update
 * feature. Both stay null until that inject call.
 */
public class InjectableBase {

    /**
     * The fields are package-private so InjectableBase_MembersInjector, in the same package, can
     * assign them directly. Making them private would break that injector.
     */
    @Inject
    ApplicationConfigRepository applicationConfigRepository;

    @Inject
    AbstractConfigUpdateFeature configUpdateFeature;

    public ApplicationConfigRepository getApplicationConfigRepository() {
        return applicationConfigRepository;
    }

    public AbstractConfigUpdateFeature getConfigUpdateFeature() {
        return configUpdateFeature;
    }
}

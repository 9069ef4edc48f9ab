/*
 * Sets the activity's presenter field from a provider. Each injectMembers call takes a new value
 * from provider.get and writes it straight into the package-visible field. create and the
 * constructor only store the provider.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.GermaniaEditUserDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GermaniaEditUserDataActivity_MembersInjector implements MembersInjector<GermaniaEditUserDataActivity> {
    @Override
    public void injectMembers(GermaniaEditUserDataActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * It is queried once per injection, so what each activity receives depends on how the provider
     * is scoped.
     */
    private final Provider<GermaniaEditUserDataPresenter> presenterProvider;

    public GermaniaEditUserDataActivity_MembersInjector(
            Provider<GermaniaEditUserDataPresenter> presenterProvider
    ) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GermaniaEditUserDataActivity> create(
            Provider<GermaniaEditUserDataPresenter> presenterProvider) {
        return new GermaniaEditUserDataActivity_MembersInjector(presenterProvider);
    }

    /**
     * The annotation records which field this method fills.
     */
    @InjectedFieldSignature("com.cydedor.ui.acivities.GermaniaEditUserDataActivity.presenter")
    public static void injectPresenter(GermaniaEditUserDataActivity instance,
                                       GermaniaEditUserDataPresenter presenter) {
        instance.presenter = presenter;
    }
}

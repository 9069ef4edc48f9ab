package com.cydedor.greektombo.internal;

/**
 * Provides the {@link GreekTomboComponent} used to inject Greek Tombo activities and fragments.
 */
public interface GreekTomboComponentInjector {
    /**
     * Returns the component that Greek Tombo screens use to inject themselves.
     */
    GreekTomboComponent getGreekTomboComponent();
}

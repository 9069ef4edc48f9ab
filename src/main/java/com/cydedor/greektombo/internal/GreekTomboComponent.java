/*
 * Declares the five screen types that can be injected. A caller picks the overload matching the
 * instance's type, and the implementation sets that instance's dependency fields.
 */
package com.cydedor.greektombo.internal;

import com.cydedor.greektombo.ui.activities.GreekTomboActivity;
import com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity;
import com.cydedor.greektombo.ui.fragments.DrawFragment;
import com.cydedor.greektombo.ui.fragments.DrawResultsFragment;
import com.cydedor.greektombo.ui.fragments.TalonFragment;

/**
 * Injects the activities and fragments of the Greek Tombo feature.
 */
public interface GreekTomboComponent {

    void inject(GreekTomboActivity greekTomboActivity);

    void inject(GreekTomboTicketActivity greekTomboTicketActivity);

    void inject(TalonFragment talonFragment);

    void inject(DrawFragment drawFragment);

    void inject(DrawResultsFragment drawResultsFragment);
}

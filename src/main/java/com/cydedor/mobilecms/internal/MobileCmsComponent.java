/*
 * Declares the injection entry points for the mobile CMS login, registration, home and map screens
 * and the loyalty screens. An implementation fills an activity's members when the matching
 * overload is called.
 */
package com.cydedor.mobilecms.internal;

import com.cydedor.mobilecms.MobileCmsLoginActivity;
import com.cydedor.mobilecms.MobileCmsRegistrationActivity;
import com.cydedor.mobilecms.home.LoyaltyAboutActivity;
import com.cydedor.mobilecms.home.LoyaltyBonusHistoryActivity;
import com.cydedor.mobilecms.home.LoyaltyCommonActivity;
import com.cydedor.mobilecms.home.LoyaltyLandingActivity;
import com.cydedor.mobilecms.home.LoyaltyPromotionsActivity;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.mobilecms.home.MobileCmsMapActivity;

/**
 * Overloads are chosen by the argument's static type, so callers should pass the concrete activity
 * type to get all of its members set.
 */
public interface MobileCmsComponent {

    void inject(MobileCmsLoginActivity activity);

    void inject(MobileCmsRegistrationActivity activity);

    void inject(MobileCmsHomeActivity activity);

    void inject(LoyaltyLandingActivity activity);

    void inject(LoyaltyPromotionsActivity activity);

    void inject(LoyaltyBonusHistoryActivity activity);

    void inject(LoyaltyAboutActivity activity);

    void inject(MobileCmsMapActivity activity);

    void inject(LoyaltyCommonActivity activity);
}

package com.cydedor.ui.acivities.spend;

import com.cydedor.dto.spend.DefinedSpendLimitRuleDTO;
import com.cydedor.lucky6.ui.features.UserDataFeature;

import java.util.Date;

/**
 * The user's spend limit: loads the one set, saves a new one (an amount for a period, or until a
 * date for a CUSTOM period) and removes it. Results reach the view only while it is attached
 * (between onResume and onPause).
 */
public class SpendLimitPresenter {

    /** The HTTP status of a save or delete that went through. */
    private static final int OK = 200;

    private final UserDataFeature userDataFeature;
    /**
     * Null while detached. Every callback checks it, so a result that arrives while detached is
     * dropped.
     */
    private View parentView;

    public SpendLimitPresenter(UserDataFeature userDataFeature) {
        this.userDataFeature = userDataFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public void loadSpendLimit() {
        if (parentView != null) {
            parentView.updateProgress(true);
        }
        userDataFeature.getSpendLimit().subscribe(limit -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                parentView.showSpendLimit(limit);
            }
        }, error -> {
            // A failed load is shown as no limit set.
            error.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
                parentView.showSpendLimit(null);
            }
        });
    }

    /** period: a SpendLimitValidityPeriod name; date only for CUSTOM. */
    public void saveSpendLimit(String period, double amount, Date date) {
        if (parentView != null) {
            parentView.updateProgress(true);
        }
        userDataFeature.saveSpendLimit(period, amount, date).subscribe(code -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                // The code is boxed, so it is checked for null before comparing, since comparing
                // unboxes it. Any status other than 200, including other 2xx codes, counts as
                // failure.
                if (code != null && code == OK) {
                    parentView.spendLimitSaved();
                    // Reloads so the view shows the limit as stored. This happens only while the
                    // view is attached.
                    loadSpendLimit();
                } else {
                    parentView.showError();
                }
            }
        }, error -> {
            error.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
                parentView.showError();
            }
        });
    }

    public void deleteSpendLimit() {
        if (parentView != null) {
            parentView.updateProgress(true);
        }
        userDataFeature.deleteSpendLimit().subscribe(code -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                if (code != null && code == OK) {
                    // After a delete the view shows no limit directly, without reloading.
                    parentView.showSpendLimit(null);
                } else {
                    parentView.showError();
                }
            }
        }, error -> {
            error.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
                parentView.showError();
            }
        });
    }

    public interface View {
        void updateProgress(boolean inProgress);

        /** The limit set, or none (null). */
        void showSpendLimit(DefinedSpendLimitRuleDTO limit);

        void spendLimitSaved();

        void showError();
    }
}

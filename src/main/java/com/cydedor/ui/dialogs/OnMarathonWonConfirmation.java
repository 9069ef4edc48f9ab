/*
 * Callback fired when the user accepts MarathonWonDialog.
 */
package com.cydedor.ui.dialogs;

public interface OnMarathonWonConfirmation {
    void onAccepted();
}

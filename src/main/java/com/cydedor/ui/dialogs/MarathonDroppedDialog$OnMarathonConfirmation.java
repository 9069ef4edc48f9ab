package com.cydedor.ui.dialogs;

/**
 * Single-callback listener used by MarathonWonDialog.
 */
public interface MarathonDroppedDialog$OnMarathonConfirmation {
    void onAccepted();
}

/*
 * Loads the current user's secret question into the view. It also submits a new question and
 * answer, confirmed with the password, through the login feature. Results reach the view only
 * while one is attached between onResume and onPause or onDestroy, and anything arriving later is
 * dropped. Whether changing the question is allowed is read from the application settings.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;

/**
 * Presenter for editing user data in bosna market
 * currently enables user to change secret question and answer
 */

public class BosnaEditUserDataPresenter {
    /**
     * view interface
     */
    public interface View {
        void setQuestion(String question);
        void errorMessage(String message);
        void showSuccess();
        /**
         * The overload without an argument is used for request failures. The overload with a
         * message carries the server status.
         */
        void errorMessage();
    }

    private final LoginFeature userDataFeature;
    private View parentView;
    private ApplicationSettingsFeature applicationSettingsFeature;

    public BosnaEditUserDataPresenter(LoginFeature userDataFeature, ApplicationSettingsFeature applicationSettingsFeature) {
        this.userDataFeature = userDataFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * retrieve secret question for current user and set it to view
     */
    public void getSecretQuestion() {
        userDataFeature.getSecretQuestion()
                .subscribe(question -> {
                  if(parentView != null) parentView.setQuestion(question);
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * submit update for secret question and secret answer
     * @param question
     * @param answer
     * @param password
     */
    public void submitSecretQuestion(String question, String answer, String password) {
        userDataFeature.changeSecretQuestion(question, answer, password)
                .subscribe(response -> {
                    if(parentView != null) {
                        // Because the comparison starts from the constant, a null status falls to
                        // the error branch, which then passes null as the message.
                        if ("OK".equals(response.getStatus())) {
                            parentView.showSuccess();
                        } else {
                            parentView.errorMessage(response.getStatus());
                        }
                    }
                }, throwable -> {
                    // A failed request gets the message-less errorMessage, which keeps it apart
                    // from a server-side rejection.
                    throwable.printStackTrace();
                    if(parentView != null) {
                        parentView.errorMessage();
                    }
                });
    }

    public boolean isChangeSecretQuestionAllowed()
    {
        // Nothing is cached here, so the settings are queried on each call.
        return  applicationSettingsFeature.getSettings().isChangeSecretQuestionAllowed();
    }
}

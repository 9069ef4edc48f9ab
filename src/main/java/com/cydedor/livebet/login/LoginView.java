/*
 * Callbacks LoginPresenter uses to show the balance, login prompts and auto-login outcomes.
 */
package com.cydedor.livebet.login;

public interface LoginView {

    void displayBalance(String balance);
    void displayLoginAction();

    void startLoginProgress();

    void autoLoginSuccessful();

    void launchLoginActivity();
}

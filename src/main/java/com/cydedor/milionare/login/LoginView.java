/*
 * Callbacks LoginPresenter drives: show a login action, or show formatted balance text.
 */
package com.cydedor.milionare.login;

public interface LoginView {
    void displayLoginAction();
    void displayBalance(String value);
}

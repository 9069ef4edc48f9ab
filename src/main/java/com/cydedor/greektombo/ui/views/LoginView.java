/*
 * Contract for a screen that either offers a login action or shows the account balance as text.
 */
package com.cydedor.greektombo.ui.views;

public interface LoginView {
    void displayLoginAction();
    void displayBalance(String balance);
}

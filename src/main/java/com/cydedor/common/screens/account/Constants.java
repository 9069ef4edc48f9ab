/*
 * Holds one public static string, a text marker readable from any class.
 */
package com.cydedor.common.screens.account;

public class Constants {
    public static String MAIL_PLACEHOLDER = "##help_mail###";
}

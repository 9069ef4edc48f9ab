package com.cydedor.login.event;

/**
 * Posted when the account that logged in belongs to another market than this build's, so the
 * login screen can end the session and tell the user to get the right app.
 */
public class WrongGroupationEvent {
}

/*
 * Gives callers one shared RemoteLogger through getInstance, which creates the instance on the
 * first call and returns that same object afterwards. Callers pass it exceptions, key-value pairs
 * and user details. User details are gathered with the chainable Options builder, whose
 * with-methods each set one field and return the same Options object.
 */
package com.cydedor.internal.analytics;

public class RemoteLogger {

    private static RemoteLogger instance;
    private RemoteLogger() {
    }

    public static RemoteLogger getInstance() {
        if (instance == null ) instance = new RemoteLogger();
        return instance;
    }

    public void logException(Throwable throwable){
    }

    public void setUserInfo(Options options) {
    }

    public void setValue(String key, Object value){
    }

    /**
     * Each with-method overwrites its field, so calling one twice keeps the last value. Any field
     * never set reads back as null.
     */
    public static class Options {
        private String userIdentifier;
        private String userName;
        private String userEmail;

        public Options withId(String userIdentifier) {
            this.userIdentifier = userIdentifier;

            return this;
        }

        public Options withUserName(String userName) {
            this.userName = userName;

            return this;
        }

        public Options withEmail(String userEmail) {
            this.userEmail = userEmail;

            return this;
        }

        public String getUserIdentifier() {
            return userIdentifier;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserEmail() {
            return userEmail;
        }
    }
}

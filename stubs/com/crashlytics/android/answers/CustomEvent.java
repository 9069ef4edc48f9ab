// Stand-in for Answers' com.crashlytics.android.answers.CustomEvent (com.crashlytics.sdk.android:answers,
// not served): a named event with custom attributes.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    private final String eventName;

    public CustomEvent(String eventName) {
        if (eventName == null) throw new NullPointerException("eventName must not be null");
        this.eventName = eventName;
    }

    public String getCustomType() {
        return eventName;
    }

    @Override
    public String toString() {
        return "{eventName:\"" + eventName + "\", customAttributes:" + customAttributes + "}";
    }
}

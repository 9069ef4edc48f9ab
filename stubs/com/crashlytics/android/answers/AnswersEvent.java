// Stand-in for Answers' com.crashlytics.android.answers.AnswersEvent (com.crashlytics.sdk.android:answers,
// not served): an event's custom attributes, kept in the event (Answers sends nothing anywhere here).
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent> {

    final Map<String, Object> customAttributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        if (key != null && value != null) customAttributes.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, Number value) {
        if (key != null && value != null) customAttributes.put(key, value);
        return (T) this;
    }

    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }
}

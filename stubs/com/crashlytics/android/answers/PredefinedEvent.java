// Stand-in for Answers' com.crashlytics.android.answers.PredefinedEvent (com.crashlytics.sdk.android:answers,
// not served): the base of the login, sign-up, purchase and share events; their fields are kept in the event.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PredefinedEvent<T extends PredefinedEvent> extends AnswersEvent<T> {

    final Map<String, Object> predefinedAttributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    T put(String key, Object value) {
        if (value != null) predefinedAttributes.put(key, value);
        return (T) this;
    }

    public Map<String, Object> getPredefinedAttributes() {
        return predefinedAttributes;
    }
}

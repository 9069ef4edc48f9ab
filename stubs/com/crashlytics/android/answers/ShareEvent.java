// Stand-in for Answers' com.crashlytics.android.answers.ShareEvent (com.crashlytics.sdk.android:answers,
// not served).
package com.crashlytics.android.answers;

public class ShareEvent extends PredefinedEvent<ShareEvent> {

    public ShareEvent putMethod(String shareMethod) {
        return put("method", shareMethod);
    }

    public ShareEvent putContentId(String contentId) {
        return put("contentId", contentId);
    }

    public ShareEvent putContentName(String contentName) {
        return put("contentName", contentName);
    }

    public ShareEvent putContentType(String contentType) {
        return put("contentType", contentType);
    }
}

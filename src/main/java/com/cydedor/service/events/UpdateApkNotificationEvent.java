/*
 * Accepts the update-APK push type but does nothing with it: processNotification has an empty body
 * and reads no payload.
 */
package com.cydedor.service.events;

import android.content.Context;

import java.util.Map;

public class UpdateApkNotificationEvent extends AbstractFCMEvent {

    public UpdateApkNotificationEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
    }

}

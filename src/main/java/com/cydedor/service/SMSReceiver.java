/*
 * Listens for incoming SMS broadcasts. For each message part from one fixed sender, it takes the
 * first run of digits in the body and publishes it as a PIN through the shared observable. Any
 * exception is printed and reported to the crash logger instead of propagating.
 */
package com.cydedor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSReceiver extends BroadcastReceiver {

    public SMSReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();           //---get the SMS message passed in---
            SmsMessage[] msgs = null;
            String msg_from = "";
            String msgBody = "";
            try {
                if (bundle != null) {
                    //---retrieve the SMS message received---

                    msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);

                    // Each part is checked on its own, so a multi-part message can publish several
                    // values, one for each part from the sender that contains digits.
                    for (int i = 0; i < msgs.length; i++) {
                        SmsMessage msg = msgs[i];
                        msg_from = msg.getOriginatingAddress();
                        msgBody = (msg.getMessageBody());
                        // The sender comparison ignores case, and parts from any other sender are
                        // skipped.
                        if (msg_from.equalsIgnoreCase("29990")) {
                            Pattern p = Pattern.compile("\\d+");
                            Matcher m = p.matcher(msgBody);

                            // The first number in the message is the PIN code.
                            if (m.find()) {

                                ObservablePinCode.getInstance().updateValue(m.group());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }
    }
}

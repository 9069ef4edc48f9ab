// Part of the backend stand-in (see StandInServer): the SMS codes of a new account's activation and of a
// phone number change. There is no SMS service here: a verification SMS the app asks for
// (send-verification-sms, SendVerificationSmsRequest -> ChangePhoneVerificationSmsResponse) keeps a new
// four-digit code in the player's record, in place of any earlier one, and is printed to the stand-in's
// log. The code activates the account of a new player (activate-with-sms, ActivateSMSRequest ->
// ActivateSMSResponse) or gives the player the phone it was sent to (changephone, ActivateEditedPhoneRequest
// -> ActivateEditedPhoneResponse); any other code is WRONG_VERIFICATION_CODE.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.security.SecureRandom;

final class StandInSms {

    private static final String WRONG_CODE = "WRONG_VERIFICATION_CODE";

    private final StandInServer server;
    private final StandInState state;
    private final SecureRandom random = new SecureRandom();

    private StandInSms(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInSms sms = new StandInSms(server, state);
        server.route("POST", "external\\.json/send-verification-sms$", sms::send);
        server.route("POST", "external\\.json/activate-with-sms$", sms::activate);
        server.route("POST", "external\\.json/changephone$", sms::changePhone);
    }

    /**
     * A new code for the player of the session (a phone change) or of the login (a new account), sent to
     * the phone the request names for its purpose (SmsMessagePurpose); USER_NOT_FOUND for an unknown login.
     */
    private Object send(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.user(call);
        if (user == null) user = state.findUser(body.path("login").asText(null));
        if (user == null) return server.object().put("status", "USER_NOT_FOUND");
        String code = String.format("%04d", random.nextInt(10_000));
        String phone = body.path("phone").asText();
        synchronized (state) {
            user.put("smsCode", code).put("smsPhone", phone).put("smsPurpose", body.path("purpose").asInt());
        }
        System.out.println("stand-in SMS to " + phone + " (" + user.path("username").asText() + "): your code is " + code);
        return server.object().put("status", "OK");
    }

    /**
     * The player's activation code (purpose 1) activates his account: OK with his id and e-mail. A wrong
     * or old code is refused with an error status (400), as the app's activation reads only OK as success.
     */
    private Object activate(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.findUser(body.path("username").asText(null));
        synchronized (state) {
            if (user == null || !takeCode(user, 1, body.path("activationKey").asText())) {
                return StandInServer.Reply.json(400, server.object().put("status", WRONG_CODE));
            }
            user.put("activated", true);
        }
        return server.object().put("status", "OK").put("userId", user.path("userId").asInt()).put("email", user.path("email").asText());
    }

    /** The phone change code (purpose 2) of the session's player gives him the phone it was sent to. */
    private Object changePhone(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) {
            return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION"));
        }
        synchronized (state) {
            String phone = user.path("smsPhone").asText();
            if (!takeCode(user, 2, call.body().path("otp").asText())) return server.object().put("status", WRONG_CODE);
            user.put("phoneNumber", phone);
        }
        return server.object().put("status", "OK");
    }

    /** Whether the player's last code is this one, sent for the purpose; a code that matches is used up. */
    private static boolean takeCode(ObjectNode user, int purpose, String code) {
        if (user.path("smsPurpose").asInt() != purpose || !code.equals(user.path("smsCode").asText(null))) return false;
        user.remove(java.util.List.of("smsCode", "smsPhone", "smsPurpose"));
        return true;
    }
}

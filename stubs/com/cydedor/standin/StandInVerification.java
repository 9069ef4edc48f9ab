// Part of the backend stand-in (see StandInServer): what the app asks about a player's standing.
// The verification status (VerificationExternalApiService.getStatus: BlinkingResponse) follows the
// player's userVerificationStatus in data/users.json and the documents he has uploaded (ImageRequest ->
// ImageResponse); the source-of-property statement a login asked for (SaveSourceOfPropertyRequest ->
// SaveSourceOfPropertyResponse) clears the player's riskyPlayerStatus; a self-exclusion
// (SelfExcludeRequest -> SelfExcludeResponse) is kept with its end.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class StandInVerification {

    /** The form of exclusionStart/exclusionEnd the app reads (formatISOStringDate). */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");

    private final StandInServer server;
    private final StandInState state;

    private StandInVerification(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInVerification v = new StandInVerification(server, state);
        server.route("GET", "/player/verification/status/web/(\\d+)$", c -> v.status(Integer.parseInt(c.group(1))));
        server.route("POST", "external\\.json/upload-image$", v::uploadImage);
        server.route("POST", "external\\.json/save-source-of-property$", v::saveSourceOfProperty);
        server.route("POST", "/responsible-gaming/external/exclude-player$", v::selfExclude);
    }

    /**
     * VERIFIED for a verified player, PENDING_APPROVAL once an unverified one has sent documents; none
     * (404) while he has not started a verification.
     */
    private Object status(int userId) {
        ObjectNode user = state.userById(userId);
        String status = null;
        if (user != null) {
            synchronized (state) {
                if ("VERIFIED".equals(user.path("userVerificationStatus").asText("VERIFIED"))) status = "VERIFIED";
                else if (user.path("uploadedDocuments").asInt(0) > 0) status = "PENDING_APPROVAL";
            }
        }
        if (status == null) return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        return server.object().put("status", status);
    }

    /** One document photo of the session's player: counted towards his verification, echoed without the image. */
    private Object uploadImage(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        if (body.path("image").asText("").isBlank()) {
            return StandInServer.Reply.json(400, server.object().put("status", "EMPTY_IMAGE"));
        }
        synchronized (state) {
            user.put("uploadedDocuments", user.path("uploadedDocuments").asInt(0) + 1);
        }
        return server.object()
                .put("additionalData", body.path("additionalData").asText(null))
                .put("userId", user.path("userId").asLong())
                .put("sessionId", user.path("sessionId").asText())
                .put("mime", body.path("mime").asText(null))
                .put("photoName", body.path("photoName").asText(null))
                .put("type", body.path("type").asText(null));
    }

    /**
     * The statement of the player named by the key his login handed out (or by his session): kept, and
     * the player may log in again. SESSION_NOT_VALID for an unknown key, FAILED for an empty answer.
     */
    private Object saveSourceOfProperty(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.userWith("authenticationKey", body.path("authKey").asText(null));
        if (user == null) user = state.userBySession(body.path("sessionToken").asText(null));
        if (user == null) return server.object().put("status", "SESSION_NOT_VALID");
        String income = body.path("sourceOfIncome").asText("").trim();
        String employment = body.path("employmentStatus").asText("").trim();
        if (income.isEmpty() || employment.isEmpty()) return server.object().put("status", "FAILED");
        synchronized (state) {
            user.put("sourceOfIncome", income).put("employmentStatus", employment);
            user.remove("riskyPlayerStatus");
            user.remove("authenticationKey");
        }
        return server.object().put("status", "OK");
    }

    /** Excludes the session's player from now for the chosen duration (PERMANENT: no end; CUSTOM: the date sent). */
    private Object selfExclude(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        LocalDateTime start = LocalDateTime.now();
        LocalDateTime end;
        switch (body.path("exclusionDuration").asText("")) {
            case "ONE_DAY": end = start.plusDays(1); break;
            case "TWO_DAYS": end = start.plusDays(2); break;
            case "SEVEN_DAYS": end = start.plusDays(7); break;
            case "ONE_MONTH": end = start.plusDays(30); break;
            case "THREE_MONTHS": end = start.plusDays(90); break;
            case "PERMANENT": end = null; break;
            default:
                try {
                    end = LocalDateTime.parse(body.path("exclusionEndDate").asText(""));
                } catch (RuntimeException e) {
                    end = null;
                }
                if (end == null || !end.isAfter(start)) {
                    return server.object().putNull("errorMessage").put("status", false).putNull("exclusionStart")
                            .putNull("exclusionEnd").put("statusCode", "INVALID_DATE").putNull("jwt");
                }
        }
        synchronized (state) {
            user.put("exclusionStart", start.format(ISO)).put("exclusionEnd", end == null ? "" : end.format(ISO));
        }
        ObjectNode response = server.object().putNull("errorMessage").put("status", true).put("exclusionStart", start.format(ISO));
        if (end == null) response.putNull("exclusionEnd");
        else response.put("exclusionEnd", end.format(ISO));
        return response.putNull("statusCode").putNull("jwt");
    }

    private StandInServer.Reply unauthorized() {
        return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION").put("message", "session expired"));
    }
}

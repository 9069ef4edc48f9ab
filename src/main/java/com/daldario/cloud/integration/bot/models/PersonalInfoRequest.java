package com.daldario.cloud.integration.bot.models;

import com.daldario.cloud.core.model.ErrorListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The request model to get info we have about user.
 *
 *
 */
@Deprecated public class PersonalInfoRequest {
    /**
     * At most one of methodArgs and userInfo is set; both stay null for null or empty args.
     */
    private String id;
    private String[] methodArgs;
    private Map<String, String> userInfo;

    /**
     * Constructor that initialize the request to get user info.
     *
     * @param id {@link String} that contains method name or command.
     * @param args elements contains information for filtering user info data.
     */
    public PersonalInfoRequest(String id, String[] args) {
        this.id = id;
        if (args != null && args.length > 0) {
            boolean isMap = true;
            // Args are treated as a map only if every element contains ':'; a null element throws.
            for (String markObject : args) {
                if (!markObject.contains(":")) {
                    isMap = false;
                    break;
                }
            }

            if (isMap) {
                createUserInfo(args);
            } else {
                this.methodArgs = args;
            }
        }
    }

    private void createUserInfo(String[] aditionalData) {
        userInfo = new HashMap<>();
        for (String s : aditionalData) {
            // "a:b:c" gives three parts, so it is stored as "a" with an empty value; "a:" splits
            // to one part and also gets "".
            String[] data = s.split(":");
            if (data.length >= 1) {
                // A later duplicate key overwrites the earlier value.
                userInfo.put(data[0], data.length == 2 ? data[1] : "");
            }
        }
    }

    /**
     * Gets id contains method name or command.
     */
    public String getId() {
        return id;
    }

    /**
     * Gets args elements.
     */
    public String[] getMethodArgs() {
        return methodArgs;
    }

    /**
     * Gets user info map to filter user data.
     */
    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    /**
     * Interface to provide result data for user request to get information we
     * have about user.
     */
    public interface Callback extends ErrorListener {
        /**
         * Processes the request result.
         *
         * @param id code to detect the request.
         * @param action model contains information to answer user
         */
        default void onInfoReady(String id, NRAction action) {
        }
    }
}

/*
 * Swaps runs of four or more digits in a message for generated numeric tokens and maps them back.
 * encode records each distinct digit run against a counter that starts at a random value from
 * 1000000 to 1099999 and grows by one for each new run, so a repeated run reuses its token. decode
 * reverses the map and leaves unknown runs unchanged. Both directions must use the same instance,
 * since the map lives in the object.
 */
package com.daldario.cloud.integration.bot.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated public class StatementTokenizer {
    private Map<String, String> tokensMap;
    private Pattern pattern;
    private int currentToken;

    public StatementTokenizer() {
        this.tokensMap = new HashMap<>();
        currentToken = (int) (Math.random() * 100000) + 1000000;

        this.pattern = Pattern.compile("[0-9]{4,}");
    }

    private String getDecodedToken(String key) {
        for (Map.Entry<String, String> entry : tokensMap.entrySet()) {
            // Reverse lookup by value, done as a linear scan over the map.
            if (entry.getValue().equals(key)) {
                return entry.getKey();
            }
        }
        return key;
    }

    private String getEncodedToken(String message) {
        if (tokensMap.containsKey(message)) {
            return tokensMap.get(message);
        } else {

            try {
                long number = Long.parseLong(message);
                // If the run equals the next token, the counter skips it so the token differs from
                // the input. For example, run 1000500 with counter 1000500 gets 1000501.
                if (number == currentToken) {
                    currentToken++;
                }
            } catch (NumberFormatException ignored) {

            }

            String key = String.valueOf(currentToken++);
            tokensMap.put(message, key);
            return key;
        }
    }

    public String decode(String message) {
        // A null message yields an empty string.
        if (message == null) {
            return "";
        } else {
            Matcher matcher = pattern.matcher(message);
            while (matcher.find()) {
                String group = matcher.group();
                message = message.replaceFirst(group, getDecodedToken(group));
            }
            return message;
        }
    }

    public String encode(String message) {
        Matcher matcher = pattern.matcher(message);
        while (matcher.find()) {
            String group = matcher.group();
            // The matcher keeps scanning the unmodified original text, while each replaceFirst
            // edits the first occurrence of that run in the updated message.
            message = message.replaceFirst(group, getEncodedToken(group));
        }

        return message;
    }
}

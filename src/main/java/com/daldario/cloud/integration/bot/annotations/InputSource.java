package com.daldario.cloud.integration.bot.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps the input source string constants.
 *
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Deprecated public @interface InputSource {
    /**
     * User input manually.
     */
    String key = "";

    /**
     * User input using autocomplete input helper.
     */
    String autocomplete = "BotAutoComplete";
}

package com.daldario.cloud.integration.bot.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps the map of option types to native category string constants.
 *
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Deprecated public @interface PostbackKind {
    /**
     * Inline option.
     */
    String KindInlinePostback = "persistent";

    /**
     * Tree statement.
     */
    String KindTreeStatementPostback = "tree";

    /**
     * Select option.
     */
    String KindOptionSelectionPostback = "select";

    /**
     * Article option.
     */
    String KindArticlePostback = "article";

    /**
     * Other option.
     */
    String KindOtherPostback = "other";
}

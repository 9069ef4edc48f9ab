/*
 * Runtime-retained annotation for fields and methods that carries one required description string,
 * which reflection can read at run time.
 */
package com.daldario.cloud.integration.bot.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,ElementType.METHOD})
@Deprecated
public @interface FeedbackUse {
    /**
     * The description of annotation usage
     */
    String description();
}

/*
 * Holds four deprecated string constants naming broad kinds of uploaded file; with SOURCE
 * retention only the copied values remain after compilation.
 */
package com.daldario.cloud.integration.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines general types of uploaded files.
 */
@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface FileType {
    String Default = "DEFAULT";
    String Archive = "ARCHIVE";
    String Excel = "EXCEL";
    String Picture = "PICTURE";
}

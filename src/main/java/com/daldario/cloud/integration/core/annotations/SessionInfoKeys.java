/*
 * Names the keys of session info key-value pairs as string constants held in a SOURCE-retained
 * annotation. Most of them are marked deprecated; only CustomAttributes, AuthenticationInfo and
 * Language are not.
 */
package com.daldario.cloud.integration.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SessionInfoKeys is a list defining keys of session info key-value pairs
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SessionInfoKeys {
    @Deprecated
    String FirstName = "first_name";
    @Deprecated
    String LastName = "last_name";
    @Deprecated
    String Email = "email";
    @Deprecated
    String Reference = "reference";
    @Deprecated
    String InitialQuestion = "initial_question";
    @Deprecated
    String Department = "department";
    /**
     * This key and AuthenticationInfo use capitalized words, while most deprecated keys use
     * lower-case snake case, such as "first_name"; lookups by these strings are case-sensitive.
     */
    String CustomAttributes = "CustomAttributes";
    String AuthenticationInfo = "AuthenticationInfo";
    @Deprecated
    String Overall = "overall";
    @Deprecated
    String Knowledge = "knowledge";
    @Deprecated
    String Phone = "phone";
    @Deprecated
    String Professionalism = "professionalism";
    @Deprecated
    String Comments = "comments";
    @Deprecated
    String Information = "information";
    @Deprecated
    String Name = "name";
    @Deprecated
    String Responsiveness = "responsiveness";
    @Deprecated
    String profilePic = "profilePic";
    String Language = "language";
    @Deprecated
    String countryAbbrev = "countryAbbrev";
    @Deprecated
    String Secured = "Secured";

}

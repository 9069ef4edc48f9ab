/*
 * Property subclass that adds lifecycle, confidence and statement id strings. The constructor
 * passes name, type and value to the parent and stores lifecycle and confidence. statementId stays
 * null until setStatementId is called.
 */
package com.daldario.cloud.integration.bot.models;

@SuppressWarnings("unused")
@Deprecated public class Entity extends Property {
    /**
     * Two groups of public string labels. This class never reads them itself.
     */
    public static String PERSISTENT = "persistent";
    public static String TOPIC = "topic";
    public static String STATEMENT = "statement";

    public static String TEXT = "text";
    public static String NUMBER = "number";
    public static String DATE = "date";
    public static String DURATION = "duration";


    private String lifecycle;
    private String confidence;
    private String statementId;

    public Entity(String lifecycle, String name, String type, String value, String confidence) {
        super(name, type, value);
        this.lifecycle = lifecycle;
        this.confidence = confidence;
    }


    public String getConfidence() {
        return confidence;
    }

    public String getLifecycle() {
        return lifecycle;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setLifecycle(String lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

}

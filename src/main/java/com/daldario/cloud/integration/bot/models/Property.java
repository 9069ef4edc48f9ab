package com.daldario.cloud.integration.bot.models;

/**
 * A named, typed value sent with a statement, such as an entity ({@link Entity}) of the
 * conversation; name, type and value are kept as given, null included.
 */
@Deprecated public class Property {
    private String name;
    private String type;
    private String value;

    /**
     * All three values are stored as passed, with no checks. Null is allowed for each and returned
     * as is.
     */
    public Property(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

package com.cydedor.models.update;

/**
 * The app module whose update config is asked for, matched against UpdateConfig.getModule().
 */
public class CurrentVersion {

    private String module;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}

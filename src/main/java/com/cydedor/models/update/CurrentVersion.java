package com.cydedor.models.update;

/**
 * The app module whose update config is asked for, matched against UpdateConfig.getModule().
 */
public class CurrentVersion {

    /**
     * All three start null and nothing here checks that they are set; module is the value matched
     * against UpdateConfig.getModule().
     */
    private String module;
    private String version;
    private String market;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}

package com.cydedor.internal.update;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.models.update.CurrentVersion;

/**
 * The update check of the v2 application (WolfgangApplication): like V1ConfigUpdateFeature beside
 * it, it names the module, version and market whose update config the shared feature loads, here
 * the module "v2".
 */
public class WolfgangUpdateConfigFeature extends AbstractConfigUpdateFeature {

    public WolfgangUpdateConfigFeature() {
    }

    @Override
    public CurrentVersion getCurrentVersion() {

        // Builds a new object on every call. Version, module and market are fixed strings, so the
        // reported version changes only when they are edited here.
        CurrentVersion currentVersion = new CurrentVersion();
        currentVersion.setVersion("20.10");
        currentVersion.setModule("v2");
        currentVersion.setMarket("srbija");

        return currentVersion;
    }

}

/*
 * Reports a fixed current version for config updates: each getCurrentVersion call returns a new
 * CurrentVersion with version 20.10, module v1 and market srbija.
 */
package com.cydedor.internal.update;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.models.update.CurrentVersion;

public class V1ConfigUpdateFeature extends AbstractConfigUpdateFeature {


    public V1ConfigUpdateFeature() {
    }

    @Override
    public CurrentVersion getCurrentVersion() {

        CurrentVersion currentVersion = new CurrentVersion();
        currentVersion.setVersion("20.10");
        currentVersion.setModule("v1");
        currentVersion.setMarket("srbija");

        return currentVersion;
    }

}

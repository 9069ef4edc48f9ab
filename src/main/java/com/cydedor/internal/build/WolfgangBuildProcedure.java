/*
 * Groups static setup steps for the Application, and the private constructor prevents instances.
 * buildReleaseTools builds a FabricMetricHandler for the application and registers it through
 * MetricEmitter.init. isAnalyzerProcess returns false for any application.
 */
package com.cydedor.internal.build;

import android.app.Application;

import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.internal.analytics.FabricMetricHandler;

public final class WolfgangBuildProcedure {

    private WolfgangBuildProcedure() {

    }

    public static void buildReleaseTools(Application application) {
        MetricEmitter.init(new FabricMetricHandler(application));
    }

    public static void buildDebugTools(Application application) {

    }

    public static boolean isAnalyzerProcess(Application application) {
        return false;
    }
}

/*
 * Logs the platform and environment names, asking a newly made Fabric platform helper for both,
 * each time init runs.
 */
package com.jalviria.puffishsstatushud;

import com.jalviria.puffishsstatushud.platform.FabricPlatformHelper;
import com.jalviria.puffishsstatushud.platform.services.IPlatformHelper;

/**
 * Setup shared by the mod's entrypoints.
 */
public class CommonClass {

    public static void init() {
        IPlatformHelper platform = new FabricPlatformHelper();
        Constants.LOG.info("Running on {} in the {} environment", platform.getPlatformName(), platform.getEnvironmentName());
    }
}

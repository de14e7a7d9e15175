/*
 * Logs a greeting when Fabric runs this mod's common initializer, then hands setup to
 * CommonClass.init.
 */
package com.jalviria.puffishsstatushud;

import net.fabricmc.api.ModInitializer;

public class Puffishs_StatusHUD implements ModInitializer {

    @Override
    public void onInitialize() {
        Constants.LOG.info("Hello Fabric world!");
        CommonClass.init();
    }
}

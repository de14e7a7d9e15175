/*
 * Answers platform questions for Fabric: the name is the fixed text Fabric, and whether a mod is
 * loaded or the game runs in development is asked of Fabric Loader.
 */
package com.jalviria.puffishsstatushud.platform;

import com.jalviria.puffishsstatushud.platform.services.IPlatformHelper;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}

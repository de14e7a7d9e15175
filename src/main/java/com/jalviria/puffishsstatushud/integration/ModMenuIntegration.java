/*
 * Lets Mod Menu open the AutoConfig settings screen for HudConfig, returning to the given parent,
 * the same screen ConfigManager.createConfigScreen builds.
 */
package com.jalviria.puffishsstatushud.integration;

import com.jalviria.puffishsstatushud.hud.HudConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(HudConfig.class, parent).get();
    }
}

/*
 * Registers the HUD settings with AutoConfig using a Gson serializer and keeps the loaded settings
 * object in a static field shared by the HUD and editor code. It also builds the AutoConfig
 * settings screen for a given parent.
 */
package com.jalviria.puffishsstatushud.config;

import com.jalviria.puffishsstatushud.hud.HudConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.AutoConfigClient;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.client.gui.screens.Screen;

public class ConfigManager {
    private static HudConfig config;

    public static void register() {
        AutoConfig.register(HudConfig.class, GsonConfigSerializer::new);
        config = AutoConfig.getConfigHolder(HudConfig.class).getConfig();
    }

    public static HudConfig getConfig() {
        // Lazy fallback for callers that run before register(); the holder lookup still needs
        // HudConfig registered with AutoConfig.
        if (config == null) {
            config = AutoConfig.getConfigHolder(HudConfig.class).getConfig();
        }
        return config;
    }

    public static Screen createConfigScreen(Screen parent) {
        return AutoConfigClient.getConfigScreen(HudConfig.class, parent).get();
    }
}

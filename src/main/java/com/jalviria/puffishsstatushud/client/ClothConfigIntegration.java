/*
 * Builds the Cloth Config settings screen for the status HUD, with one category of entries for its
 * visibility, layout, colors and hidden categories. Every entry starts from the current values in
 * the HudConfig returned by ConfigManager. When the user saves, each entry's save consumer mutates
 * that same object. The saving runnable then writes it to the Fabric config directory, so the
 * runnable sees every edited field.
 */
package com.jalviria.puffishsstatushud.client;

import com.jalviria.puffishsstatushud.config.ConfigManager;
import com.jalviria.puffishsstatushud.hud.HudConfig;
import com.jalviria.puffishsstatushud.hud.HudConfigLoader;

import java.util.ArrayList;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ClothConfigIntegration {

    /**
     * Called with the screen to return to when this one closes; the screen persists nothing until
     * the user saves.
     */
    public static Screen createConfigScreen(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(Component.translatable("text.autoconfig.puffishsstatushud.title"));

        // All entries share this one category, so the screen has no tabs.
        ConfigCategory general = builder.getOrCreateCategory(Component.translatable("category.puffishsstatushud"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        // Every save consumer below captures this object, so later reads of the same instance see
        // the edits.
        HudConfig config = ConfigManager.getConfig();

        // Each save consumer writes straight into the fields of the loaded HudConfig.
        general.addEntry(entryBuilder
            .startBooleanToggle(Component.translatable("text.autoconfig.puffishsstatushud.option.enabled"), config.enabled)
            .setDefaultValue(true)
            .setSaveConsumer(newValue -> config.enabled = newValue)
            .build());

        // The slider only lets the user pick values from 1 to 50, so any saved line height stays
        // in that range.
        general.addEntry(entryBuilder
            .startIntSlider(Component.translatable("text.autoconfig.puffishsstatushud.option.lineHeight"), config.lineHeight, 1, 50)
            .setDefaultValue(12)
            .setSaveConsumer(newValue -> config.lineHeight = newValue)
            .build());

        general.addEntry(entryBuilder
            .startBooleanToggle(Component.translatable("text.autoconfig.puffishsstatushud.option.shadow"), config.shadow)
            .setDefaultValue(true)
            .setSaveConsumer(newValue -> config.shadow = newValue)
            .build());

        // Color fields edit RGB only; the stored colors are forced fully opaque on save.
        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.skillNameColor"), config.skillNameColor & 0x00FFFFFF)
            .setDefaultValue(0x00FFFF55)
            .setSaveConsumer(newValue -> config.skillNameColor = 0xFF000000 | newValue)
            .build());

        // For example, a stored 0xFFFFFFFF is shown as 0xFFFFFF, and saving white stores
        // 0xFF000000 | 0xFFFFFF = 0xFFFFFFFF again.
        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.levelColor"), config.levelColor & 0x00FFFFFF)
            .setDefaultValue(0x00FFFFFF)
            .setSaveConsumer(newValue -> config.levelColor = 0xFF000000 | newValue)
            .build());

        // The defaults here are RGB-only as well, so a reset still goes through the opaque OR on
        // save.
        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.expColor"), config.expColor & 0x00FFFFFF)
            .setDefaultValue(0x0055FF55)
            .setSaveConsumer(newValue -> config.expColor = 0xFF000000 | newValue)
            .build());

        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.pointsColor"), config.pointsColor & 0x00FFFFFF)
            .setDefaultValue(0x0055FFFF)
            .setSaveConsumer(newValue -> config.pointsColor = 0xFF000000 | newValue)
            .build());

        // Passes a copy so edits made in the screen leave hiddenCategories untouched until saved.
        // Saving replaces the field with the edited list.
        general.addEntry(entryBuilder
            .startStrList(Component.translatable("text.autoconfig.puffishsstatushud.option.hiddenCategories"), new ArrayList<>(config.hiddenCategories))
            .setDefaultValue(ArrayList::new)
            .setSaveConsumer(newList -> config.hiddenCategories = newList)
            .build());

        // Runs after the entries' save consumers, so the file receives the values just edited.
        builder.setSavingRunnable(() -> HudConfigLoader.save(FabricLoader.getInstance().getConfigDir().toFile()));

        // Building only creates the screen; opening it is left to the caller.
        return builder.build();
    }
}

package com.jalviria.puffishsstatushud.client;

import com.jalviria.puffishsstatushud.hud.HudConfig;
import com.jalviria.puffishsstatushud.hud.HudConfigLoader;

import java.util.ArrayList;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.loading.FMLPaths;

public class ClothConfigIntegration {

    /**
     * Builds a new screen on every call, seeded with the current HudConfig values. The screen
     * returns to parent when closed.
     */
    public static Screen createConfigScreen(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(Component.translatable("text.autoconfig.puffishsstatushud.title"));

        ConfigCategory general = builder.getOrCreateCategory(Component.translatable("category.puffishsstatushud"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Each save consumer writes straight into the static HudConfig fields.
        general.addEntry(entryBuilder
            .startBooleanToggle(Component.translatable("text.autoconfig.puffishsstatushud.option.enabled"), HudConfig.enabled)
            .setDefaultValue(true)
            .setSaveConsumer(newValue -> HudConfig.enabled = newValue)
            .build());

        // The slider keeps the line height between 1 and 50, with 12 as the default.
        general.addEntry(entryBuilder
            .startIntSlider(Component.translatable("text.autoconfig.puffishsstatushud.option.lineHeight"), HudConfig.lineHeight, 1, 50)
            .setDefaultValue(12)
            .setSaveConsumer(newValue -> HudConfig.lineHeight = newValue)
            .build());

        general.addEntry(entryBuilder
            .startBooleanToggle(Component.translatable("text.autoconfig.puffishsstatushud.option.shadow"), HudConfig.shadow)
            .setDefaultValue(true)
            .setSaveConsumer(newValue -> HudConfig.shadow = newValue)
            .build());

        // Color fields edit RGB only; the stored colors are forced fully opaque on save.
        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.skillNameColor"), HudConfig.skillNameColor & 0x00FFFFFF)
            .setDefaultValue(0x00FFFF55)
            .setSaveConsumer(newValue -> HudConfig.skillNameColor = 0xFF000000 | newValue)
            .build());

        // For example, the skill name default 0x00FFFF55 is stored as 0xFFFFFF55, and masking with
        // 0x00FFFFFF turns it back into 0x00FFFF55 for display.
        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.levelColor"), HudConfig.levelColor & 0x00FFFFFF)
            .setDefaultValue(0x00FFFFFF)
            .setSaveConsumer(newValue -> HudConfig.levelColor = 0xFF000000 | newValue)
            .build());

        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.expColor"), HudConfig.expColor & 0x00FFFFFF)
            .setDefaultValue(0x0055FF55)
            .setSaveConsumer(newValue -> HudConfig.expColor = 0xFF000000 | newValue)
            .build());

        general.addEntry(entryBuilder
            .startColorField(Component.translatable("text.autoconfig.puffishsstatushud.option.pointsColor"), HudConfig.pointsColor & 0x00FFFFFF)
            .setDefaultValue(0x0055FFFF)
            .setSaveConsumer(newValue -> HudConfig.pointsColor = 0xFF000000 | newValue)
            .build());

        // Passes a copy so edits made in the screen leave hiddenCategoryIds untouched until saved.
        // Saving replaces the field with the edited list.
        general.addEntry(entryBuilder
            .startStrList(Component.translatable("text.autoconfig.puffishsstatushud.option.hiddenCategories"), new ArrayList<>(HudConfig.hiddenCategoryIds))
            .setDefaultValue(ArrayList::new)
            .setSaveConsumer(newList -> HudConfig.hiddenCategoryIds = newList)
            .build());

        // Runs only on save, writing the HudConfig fields that the save consumers below have just
        // set out to the config directory.
        builder.setSavingRunnable(() -> HudConfigLoader.save(FMLPaths.CONFIGDIR.get().toFile()));

        return builder.build();
    }
}

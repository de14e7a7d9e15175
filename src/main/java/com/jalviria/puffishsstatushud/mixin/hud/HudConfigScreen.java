/*
 * Builds a Cloth Config screen for the HUD settings. The create method reads the HudConfig from
 * ConfigManager and shows toggles, int fields and #AARRGGBB text fields seeded from it. On save,
 * each entry writes its edited value back into that object, and HudConfigLoader.save then receives
 * the Fabric config directory. The class exposes only this static factory.
 */
package com.jalviria.puffishsstatushud.mixin.hud;

import com.jalviria.puffishsstatushud.config.ConfigManager;
import com.jalviria.puffishsstatushud.hud.HudConfig;
import com.jalviria.puffishsstatushud.hud.HudConfigLoader;

import java.util.Optional;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class HudConfigScreen
{
  private HudConfigScreen()
  {
  }

  /**
   * Returns a newly built screen whose back action leads to parent; every call reads the current
   * config values again.
   */
  public static Screen create(Screen parent)
  {
    ConfigBuilder builder = ConfigBuilder.create()
        .setParentScreen(parent)
        .setTitle(Component.literal("Puffish Status HUD"));

    ConfigCategory cat = builder.getOrCreateCategory(Component.literal("HUD"));
    ConfigEntryBuilder eb = builder.entryBuilder();
    // Each lambda below closes over this one object, so saving mutates it in place rather than
    // returning new values.
    HudConfig config = ConfigManager.getConfig();

    // Enabled
    cat.addEntry(eb.startBooleanToggle(Component.literal("Enabled"), config.enabled)
        .setDefaultValue(true)
        .setSaveConsumer(v -> config.enabled = v)
        .build());

    // X
    cat.addEntry(eb.startIntField(Component.literal("X Position"), config.x)
        .setDefaultValue(8)
        .setSaveConsumer(v -> config.x = v)
        .build());

    // Y
    cat.addEntry(eb.startIntField(Component.literal("Y Position"), config.y)
        .setDefaultValue(8)
        .setSaveConsumer(v -> config.y = v)
        .build());

    // Line height
    cat.addEntry(eb.startIntField(Component.literal("Line Height"), config.lineHeight)
        .setDefaultValue(12)
        .setSaveConsumer(v -> config.lineHeight = v)
        .build());

    // Shadow
    cat.addEntry(eb.startBooleanToggle(Component.literal("Shadow"), config.shadow)
        .setDefaultValue(true)
        .setSaveConsumer(v -> config.shadow = v)
        .build());

    // Colors as #AARRGGBB
    cat.addEntry(eb.startStrField(Component.literal("Skill Name Color"), String.format("#%08X", config.skillNameColor))
        .setDefaultValue("#FFFFFF55")
        .setErrorSupplier(input -> {
          // Any text not matching '#' plus eight hex digits yields an error component; a match
          // yields Optional.empty(), meaning the input is valid.
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          // On save the digits after '#' go through Long.parseLong so values above 0x7FFFFFFF
          // parse, and the int cast keeps the low 32 bits. For example, "#FF55FF55" becomes
          // -11141291.
          return Optional.empty();
        })
        .setSaveConsumer(input -> config.skillNameColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    // Defaults are text in the same #AARRGGBB form the validator checks, so resetting passes
    // validation.
    cat.addEntry(eb.startStrField(Component.literal("Level Color"), String.format("#%08X", config.levelColor))
        .setDefaultValue("#FFFFFFFF")
        .setErrorSupplier(input -> {
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> config.levelColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    cat.addEntry(eb.startStrField(Component.literal("EXP Color"), String.format("#%08X", config.expColor))
        .setDefaultValue("#FF55FF55")
        .setErrorSupplier(input -> {
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> config.expColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    cat.addEntry(eb.startStrField(Component.literal("Points Color"), String.format("#%08X", config.pointsColor))
        .setDefaultValue("#FF55FFFF")
        .setErrorSupplier(input -> {
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> config.pointsColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    // Saving hands Fabric's config directory, as a File, to HudConfigLoader.save.
    builder.setSavingRunnable(() -> HudConfigLoader.save(FabricLoader.getInstance().getConfigDir().toFile()));

    // Produces the finished Screen from the builder's title, parent and HUD category.
    return builder.build();
  }
}

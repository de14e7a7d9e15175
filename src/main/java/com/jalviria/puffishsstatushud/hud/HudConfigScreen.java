package com.jalviria.puffishsstatushud.hud;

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
   * Builds a new screen on every call, seeding each entry from the current HudConfig static
   * fields; closing it returns to parent.
   */
  public static Screen create(Screen parent)
  {
    ConfigBuilder builder = ConfigBuilder.create()
        .setParentScreen(parent)
        .setTitle(Component.literal("Puffish Status HUD"));

    // All entries share one "HUD" category, so the screen has a single tab.
    ConfigCategory cat = builder.getOrCreateCategory(Component.literal("HUD"));
    ConfigEntryBuilder eb = builder.entryBuilder();

    // Enabled
    cat.addEntry(eb.startBooleanToggle(Component.literal("Enabled"), HudConfig.enabled)
        .setDefaultValue(true)
        .setSaveConsumer(v -> HudConfig.enabled = v)
        .build());

    // X
    cat.addEntry(eb.startIntField(Component.literal("X Position"), HudConfig.x)
        .setDefaultValue(8)
        .setSaveConsumer(v -> HudConfig.x = v)
        .build());

    // Y
    cat.addEntry(eb.startIntField(Component.literal("Y Position"), HudConfig.y)
        .setDefaultValue(8)
        .setSaveConsumer(v -> HudConfig.y = v)
        .build());

    // Line height
    cat.addEntry(eb.startIntField(Component.literal("Line Height"), HudConfig.lineHeight)
        .setDefaultValue(12)
        .setSaveConsumer(v -> HudConfig.lineHeight = v)
        .build());

    // Shadow
    cat.addEntry(eb.startBooleanToggle(Component.literal("Shadow"), HudConfig.shadow)
        .setDefaultValue(true)
        .setSaveConsumer(v -> HudConfig.shadow = v)
        .build());

    // Colors as #AARRGGBB
    cat.addEntry(eb.startStrField(Component.literal("Skill Name Color"), String.format("#%08X", HudConfig.skillNameColor))
        .setDefaultValue("#FFFFFF55")
        .setErrorSupplier(input -> {
          // The save consumer depends on this shape: substring(1) drops the '#' and parseLong
          // expects exactly eight hex digits.
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> HudConfig.skillNameColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    // Parsed as long because eight hex digits can exceed Integer.MAX_VALUE. The int cast keeps the
    // low 32 bits, so #FFFFFF55 is stored as 0xFFFFFF55, which is -171. %08X zero-pads when shown
    // again, so 0x00FF0000 appears as #00FF0000 and still passes the check.
    cat.addEntry(eb.startStrField(Component.literal("Level Color"), String.format("#%08X", HudConfig.levelColor))
        .setDefaultValue("#FFFFFFFF")
        .setErrorSupplier(input -> {
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> HudConfig.levelColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    cat.addEntry(eb.startStrField(Component.literal("EXP Color"), String.format("#%08X", HudConfig.expColor))
        .setDefaultValue("#FF55FF55")
        .setErrorSupplier(input -> {
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> HudConfig.expColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    cat.addEntry(eb.startStrField(Component.literal("Points Color"), String.format("#%08X", HudConfig.pointsColor))
        .setDefaultValue("#FF55FFFF")
        .setErrorSupplier(input -> {
          if (!input.matches("^#[0-9A-Fa-f]{8}$"))
            return Optional.of(Component.literal("Format: #AARRGGBB"));
          return Optional.empty();
        })
        .setSaveConsumer(input -> HudConfig.pointsColor = (int) Long.parseLong(input.substring(1), 16))
        .build());

    // Entries only update HudConfig in memory; this writes the file into the Fabric config
    // directory.
    builder.setSavingRunnable(() -> HudConfigLoader.save(FabricLoader.getInstance().getConfigDir().toFile()));

    return builder.build();
  }
}

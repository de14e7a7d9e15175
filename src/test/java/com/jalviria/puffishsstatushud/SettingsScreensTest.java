/*
 * Drives the settings screens through the ConfigScreen set and save calls, then checks both the
 * loaded HudConfig and the file on disk. Every test writes into the one config object and the one
 * file, so a value one test sets can still be present in another.
 */
package com.jalviria.puffishsstatushud;

import static org.junit.jupiter.api.Assertions.*;

import com.jalviria.puffishsstatushud.client.ClothConfigIntegration;
import com.jalviria.puffishsstatushud.config.ConfigManager;
import com.jalviria.puffishsstatushud.gui.HudEditScreen;
import com.jalviria.puffishsstatushud.hud.HudConfig;
import com.jalviria.puffishsstatushud.hud.HudConfigScreen;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SettingsScreensTest {
    private static HudConfig config;

    @BeforeAll
    static void start() throws Exception {
        // The file is deleted before registering, so the config loads as defaults and the file is
        // rewritten with them.
        SavedConfig.delete();
        ConfigManager.register();
        config = ConfigManager.getConfig();
    }

    @Test
    void modMenuScreenSavesLineHeightAndHiddenCategoriesButRefusesSixty() throws Exception {
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ConfigScreen screen = (ConfigScreen) modMenu.getModConfigScreenFactory().create(null);
        // This screen has no entry labelled X, so the screen refuses the line and changes nothing.
        assertEquals("no entry is labelled so", screen.set("X 5"));
        // 60 lies outside the range this entry accepts, so the entry keeps its value and the later
        // save still stores the default 12.
        screen.set("Line Height 60");
        screen.set("Hidden Categories combat");
        assertTrue(screen.save());
        assertEquals(12, config.lineHeight);
        screen.set("Line Height 20");
        screen.save();
        assertEquals(20, SavedConfig.read().get("lineHeight").getAsInt());
        assertEquals("combat", SavedConfig.read().getAsJsonArray("hiddenCategories").get(0).getAsString());
    }

    @Test
    void hudScreenSavesNothingWhileAColourIsMalformedThenSavesAGoodOne() throws Exception {
        ConfigScreen screen = (ConfigScreen) HudConfigScreen.create(new HudEditScreen());
        int before = config.skillNameColor;
        // Without the leading #, the colour makes an entry report an error, so save returns false
        // before any save consumer runs and the field keeps its old value.
        screen.set("Skill Name Color FFFF0000");
        assertFalse(screen.save());
        assertEquals(before, config.skillNameColor);

        // The alpha byte 0x80 and red 0xFF are stored together as the negative int 0x80FF0000, in
        // both the field and the JSON.
        screen.set("Skill Name Color #80FF0000");
        assertTrue(screen.save());
        assertEquals(0x80FF0000, config.skillNameColor);
        assertEquals(0x80FF0000, SavedConfig.read().get("skillNameColor").getAsInt());
    }

    @Test
    void mixinScreenSavesAColourIntoTheLoadedConfig() throws Exception {
        // This HudConfigScreen is a different class with the same simple name as the one imported
        // above, so it is named in full.
        ConfigScreen screen = (ConfigScreen) com.jalviria.puffishsstatushud.mixin.hud.HudConfigScreen.create(new HudEditScreen());
        screen.set("Points Color #FF123456");
        assertTrue(screen.save());
        assertEquals(0xFF123456, SavedConfig.read().get("pointsColor").getAsInt());
    }

    @Test
    void clothScreenSavesOpaqueColoursAndHiddenCategories() throws Exception {
        ConfigScreen screen = (ConfigScreen) ClothConfigIntegration.createConfigScreen(new HudEditScreen());
        // Six hex digits with no alpha come back as 0xFF123456, so this screen stores the colour
        // fully opaque.
        screen.set("Level Color 123456");
        screen.set("Hidden Categories mining");
        assertTrue(screen.save());
        // The entry's whole list replaces the field, so a category that another test's screen set
        // does not remain.
        assertEquals(List.of("mining"), config.hiddenCategories);
        assertEquals(0xFF123456, SavedConfig.read().get("levelColor").getAsInt());
    }
}

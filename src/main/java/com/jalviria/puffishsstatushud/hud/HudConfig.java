/*
 * Persistent HUD settings that AutoConfig serializes under the name puffishsstatushud and shows on
 * its settings screen, except x and y, which only the drag editor changes. Colors are stored as
 * 0xRRGGBB values.
 */
package com.jalviria.puffishsstatushud.hud;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "puffishsstatushud")
public class HudConfig implements ConfigData {
    public boolean enabled = true;

    // Hide X and Y from the normal config menu
    @ConfigEntry.Gui.Excluded 
    public int x = 8;

    @ConfigEntry.Gui.Excluded 
    public int y = 8;

    // Max is set to 50
    @ConfigEntry.BoundedDiscrete(min = 1, max = 50)
    public int lineHeight = 12;

    public boolean shadow = true;

    @ConfigEntry.ColorPicker
    public int skillNameColor = 0xFFFF55; // Yellow

    @ConfigEntry.ColorPicker
    public int levelColor = 0xFFFFFF; // White

    @ConfigEntry.ColorPicker
    public int expColor = 0x55FF55; // Green

    @ConfigEntry.ColorPicker
    public int pointsColor = 0x55FFFF; // Aqua

    /**
     * Skill ids listed here are skipped by HudDataCache; matching uses exact, case-sensitive
     * string equality.
     */
    public List<String> hiddenCategories = new ArrayList<>();
}

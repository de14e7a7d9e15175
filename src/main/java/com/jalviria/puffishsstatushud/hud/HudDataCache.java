/*
 * Turns skill data into colored text lines and reuses them for up to 250 ms, so fetching and
 * formatting run roughly four times a second at most while the HUD draws every frame. The same
 * list object is refilled in place, so callers must not keep or change it.
 */
package com.jalviria.puffishsstatushud.hud;

import com.jalviria.puffishsstatushud.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class HudDataCache {
    private static final List<Component> CACHED_COMPONENTS = new ArrayList<>();
    private static long lastUpdateTime = 0;
    private static final long UPDATE_INTERVAL_MS = 250; 

    public static List<Component> getFormattedTextList(Supplier<List<HudData>> dataSupplier) {
        long currentTime = System.currentTimeMillis();
        // An empty result is never reused: if the last build gave no lines, the supplier is called
        // again on every request.
        if (currentTime - lastUpdateTime < UPDATE_INTERVAL_MS && !CACHED_COMPONENTS.isEmpty()) {
            return CACHED_COMPONENTS;
        }

        lastUpdateTime = currentTime;
        CACHED_COMPONENTS.clear();

        List<HudData> rawDataList = dataSupplier.get();
        if (rawDataList == null || rawDataList.isEmpty()) {
            return CACHED_COMPONENTS;
        }

        HudConfig config = ConfigManager.getConfig();

        for (HudData data : rawDataList) {
            // Settings are read at build time, so hidden ids and colors take effect within one
            // interval.
            if (config.hiddenCategories != null && config.hiddenCategories.contains(data.id())) {
                continue;
            }

            // Applying configured colors to parts of the text
            MutableComponent text = Component.empty()
                .append(Component.literal(data.id()).setStyle(Style.EMPTY.withColor(TextColor.fromRgb(config.skillNameColor))))
                .append(Component.literal(" Lv ").setStyle(Style.EMPTY.withColor(TextColor.fromRgb(config.levelColor))))
                .append(Component.literal(String.valueOf(data.level())).setStyle(Style.EMPTY.withColor(TextColor.fromRgb(config.levelColor))))
                .append(Component.literal(" [EXP " + data.currentExp() + "/" + data.requiredExp() + "]").setStyle(Style.EMPTY.withColor(TextColor.fromRgb(config.expColor))))
                .append(Component.literal(" [Points " + data.pointsLeft() + "/" + data.earnedPoints() + "]").setStyle(Style.EMPTY.withColor(TextColor.fromRgb(config.pointsColor))));
                
            CACHED_COMPONENTS.add(text);
        }

        return CACHED_COMPONENTS;
    }
}

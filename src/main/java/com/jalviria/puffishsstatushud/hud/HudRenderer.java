/*
 * Draws the HUD unless the config disables it: the lines that HudDataCache formats from the given
 * categories go down the screen from the configured x and y.
 */
package com.jalviria.puffishsstatushud.hud;

import com.jalviria.puffishsstatushud.config.ConfigManager;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

/**
 * Draws one line for each category at the configured position, lineHeight apart.
 */
public class HudRenderer {

    public static void render(GuiGraphicsExtractor graphics, List<HudData> data) {
        HudConfig config = ConfigManager.getConfig();
        if (!config.enabled) {
            return;
        }
        int y = config.y;
        // The supplier runs only when the cache rebuilds, so for a short while older lines may be
        // drawn. With y 8 and lineHeight 12, the second line lands at 20.
        for (Component line : HudDataCache.getFormattedTextList(() -> data)) {
            graphics.text(Minecraft.getInstance().font, line, config.x, y, 0xFFFFFFFF, config.shadow);
            y += config.lineHeight;
        }
    }
}

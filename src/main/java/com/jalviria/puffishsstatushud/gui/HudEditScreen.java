/*
 * Lets the player place the HUD by dragging a fixed 180 by 50 box with the left button. A click
 * inside the box starts a drag and records the grab point, each drag writes a clamped corner
 * straight into the shared settings, release ends it, and closing saves.
 */
package com.jalviria.puffishsstatushud.gui;

import com.jalviria.puffishsstatushud.config.ConfigManager;
import com.jalviria.puffishsstatushud.hud.HudConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class HudEditScreen extends Screen {
    private boolean isDragging = false;
    /**
     * Offset from the box's top-left corner to the grab point, so the box moves with the cursor
     * instead of snapping its corner under it.
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    private final int hudWidth = 180;
    private final int hudHeight = 50;

    public HudEditScreen() {
        super(Component.literal("HUD Position Editor"));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        HudConfig config = ConfigManager.getConfig();
        int x = config.x;
        int y = config.y;

        // Draw a semi-transparent bounding box for the HUD area
        graphics.fill(x, y, x + hudWidth, y + hudHeight, 0x60000000);
        graphics.outline(x, y, hudWidth, hudHeight, 0xFF55FFFF);

        graphics.text(this.font, Component.translatable("text.puffishsstatushud.edit.drag_guide"), x + 8, y + 8, 0xFFFFFFFF, true);
        graphics.text(this.font, Component.translatable("text.puffishsstatushud.edit.exit_guide"), 10, this.height - 20, 0xFFAAAAAA, true);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (event.button() == 0) {
            HudConfig config = ConfigManager.getConfig();
            double mouseX = event.x();
            double mouseY = event.y();

            // Both edges are inclusive, so a click exactly at x + 180 still grabs the box.
            if (mouseX >= config.x && mouseX <= config.x + hudWidth && mouseY >= config.y && mouseY <= config.y + hudHeight) {
                isDragging = true;
                dragOffsetX = (int) mouseX - config.x;
                dragOffsetY = (int) mouseY - config.y;
                return true;
            }
        }
        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        if (isDragging) {
            HudConfig config = ConfigManager.getConfig();
            double mouseX = event.x();
            double mouseY = event.y();

            // Keeps the whole box on screen: with width 640, x stays within 0 to 460; on a screen
            // narrower than 180 the min goes negative and max pins x to 0.
            config.x = Math.max(0, Math.min(this.width - hudWidth, (int) mouseX - dragOffsetX));
            config.y = Math.max(0, Math.min(this.height - hudHeight, (int) mouseY - dragOffsetY));
            return true;
        }
        return super.mouseDragged(event, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // Any left release ends the drag, even when none was active.
        if (event.button() == 0) {
            isDragging = false;
            return true;
        }
        return super.mouseReleased(event);
    }

    @Override
    public void onClose() {
        // Drag events only change the settings in memory; this save is what persists the new
        // position.
        AutoConfig.getConfigHolder(HudConfig.class).save();
        super.onClose();
    }
}

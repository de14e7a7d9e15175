/*
 * Registers an editor keybinding, default H, in its own category, and checks it after every client
 * tick to open the HUD position editor.
 */
package com.jalviria.puffishsstatushud;

import com.mojang.blaze3d.platform.InputConstants;
import com.jalviria.puffishsstatushud.gui.HudEditScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class KeyInputHandler {
    /**
     * Null until register() assigns it; the tick listener below relies on that having happened
     * first.
     */
    public static KeyMapping OPEN_CONFIG_KEY;

    public static void register() {
        // Define the new Key Binding Category
        KeyMapping.Category category = KeyMapping.Category.register(
                Identifier.fromNamespaceAndPath(Constants.MOD_ID, "keybinds")
        );

        // Create the Key Binding in that Category
        OPEN_CONFIG_KEY = new KeyMapping(
                "key.puffishsstatushud.open_config",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_H,
                category
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Draining consumeClick in a loop uses up every press queued during one tick, so
            // presses do not pile up for later ticks.
            while (OPEN_CONFIG_KEY.consumeClick()) {
                // Presses made with no player, such as on the title screen, are still consumed but
                // open nothing.
                if (client.player != null) {
                    client.gui.setScreen(new HudEditScreen());
                }
            }
        });
    }
}

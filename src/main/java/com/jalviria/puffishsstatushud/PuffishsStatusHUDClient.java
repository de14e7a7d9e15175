/*
 * Client entry point that loads the settings, sets up the editor key, refreshes HUD data after
 * each client tick while a player exists, and attaches a HUD layer drawn after the vanilla chat.
 * Updating and drawing are separate paths: the tick listener calls HudManager.update, while the
 * render callback only reads HudManager.getData and passes it to HudRenderer with the frame's
 * graphics.
 */
package com.jalviria.puffishsstatushud;

import com.jalviria.puffishsstatushud.config.ConfigManager;
import com.jalviria.puffishsstatushud.hud.HudManager;
import com.jalviria.puffishsstatushud.hud.HudRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.resources.Identifier;

public class PuffishsStatusHUDClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Settings are registered and loaded before any listener or HUD layer is attached, so
        // later callbacks find them present.
        ConfigManager.register();
        KeyInputHandler.register();

        // Register the tick event
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The update only runs inside a world, but the render callback below has no such check
            // and draws whatever getData returns.
            if (client.player != null) {
                HudManager.update();
            }
        });

        // Register the HUD Element so it is drawn after the vanilla chat
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.CHAT,
                Identifier.fromNamespaceAndPath(Constants.MOD_ID, "status_hud"),
                (guiGraphics, tickCounter) -> HudRenderer.render(guiGraphics, HudManager.getData())
        );
    }
}

/*
 * Checks the H key end to end: a tick with no player opens nothing, a tick with a player opens
 * HudEditScreen, and dragging the box and then closing writes its new position to the config file.
 */
package com.jalviria.puffishsstatushud;

import static org.junit.jupiter.api.Assertions.*;

import com.jalviria.puffishsstatushud.gui.HudEditScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PositionEditorTest {

    @Test
    void hOpensTheEditorOnlyInAWorldAndClosingSavesTheDraggedBox() throws Exception {
        // Deleting the file first makes the client start from defaults, so the saved x and y can
        // only come from the drag.
        SavedConfig.delete();
        new PuffishsStatusHUDClient().onInitializeClient();
        Minecraft client = Minecraft.getInstance();

        KeyMapping.press(GLFW.GLFW_KEY_H);
        ClientTickEvents.END_CLIENT_TICK.invoke(client);
        assertNull(client.gui.screen);

        client.player = new LocalPlayer();
        KeyMapping.press(GLFW.GLFW_KEY_H);
        ClientTickEvents.END_CLIENT_TICK.invoke(client);
        Screen editor = client.gui.screen;
        assertInstanceOf(HudEditScreen.class, editor);

        // A click at 200,20 misses the box and returns false, while one at 20,20 hits it, so the
        // drag that follows moves the box.
        assertFalse(editor.mouseClicked(new MouseButtonEvent(200, 20, 0), false));
        assertTrue(editor.mouseClicked(new MouseButtonEvent(20, 20, 0), false));
        editor.mouseDragged(new MouseButtonEvent(300, 200, 0), 280, 180);
        editor.mouseReleased(new MouseButtonEvent(300, 200, 0));
        editor.onClose();

        assertNull(client.gui.screen);
        assertEquals(247, SavedConfig.read().get("x").getAsInt());
        assertEquals(188, SavedConfig.read().get("y").getAsInt());
    }
}

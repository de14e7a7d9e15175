// Stand-in for Minecraft's GUI: holds the open screen, sized as a 427x240 window.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private static final int WIDTH = 427;
    private static final int HEIGHT = 240;
    public Screen screen;

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) {
            System.out.println("screen closed");
        } else {
            System.out.println("screen opened: " + screen.getTitle().getString());
            screen.init(WIDTH, HEIGHT);
        }
    }
}

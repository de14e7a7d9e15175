// Stand-in for Minecraft's font: the text itself is printed by GuiGraphicsExtractor.
package net.minecraft.client.gui;

public class Font {
}

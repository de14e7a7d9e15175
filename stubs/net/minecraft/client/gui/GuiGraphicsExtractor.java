// Stand-in for Minecraft's drawing context: each call is written out as one line.
package net.minecraft.client.gui;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class GuiGraphicsExtractor {
    private final Consumer<String> out;

    public GuiGraphicsExtractor(Consumer<String> out) {
        this.out = out;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        out.accept(String.format("fill %d,%d %d,%d %08X", x1, y1, x2, y2, color));
    }

    public void outline(int x, int y, int width, int height, int color) {
        out.accept(String.format("outline %d,%d %dx%d %08X", x, y, width, height, color));
    }

    /** Prints the whole text, then the colour of each styled part, the call's colour where it has none. */
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        StringBuilder line = new StringBuilder(String.format("text %d,%d %s \"%s\"", x, y, shadow ? "shadow" : "flat", text.getString()));
        ((MutableComponent) text).visit((part, style) -> {
            if (!part.isEmpty()) {
                line.append(String.format(" %06X", style.color() == null ? color & 0xFFFFFF : style.color().value()));
            }
        });
        out.accept(line.toString());
    }
}

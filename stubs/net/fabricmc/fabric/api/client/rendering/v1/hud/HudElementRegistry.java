// Stand-in for Fabric API's HUD registry. The vanilla layers are not drawn here, so each added
// element is drawn in the order it was attached.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final List<HudElement> ELEMENTS = new ArrayList<>();

    public static void attachElementAfter(Identifier after, Identifier id, HudElement element) {
        ELEMENTS.add(element);
    }

    public static void renderAll(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        ELEMENTS.forEach(element -> element.render(graphics, tickCounter));
    }
}

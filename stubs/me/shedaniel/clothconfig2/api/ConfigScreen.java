// Stand-in for Cloth Config's settings screen: lists its entries when opened, sets them from text
// and saves them; closing returns to the parent screen.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    private final Screen parent;
    private final List<ConfigField<?>> entries;
    private final Runnable savingRunnable;

    ConfigScreen(Component title, Screen parent, List<ConfigField<?>> entries, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.entries = entries;
        this.savingRunnable = savingRunnable;
    }

    @Override
    protected void init() {
        entries.forEach(entry -> System.out.println("  " + entry));
    }

    /** Sets the entry whose label starts the line to the rest of it. */
    public String set(String labelAndValue) {
        for (ConfigField<?> entry : entries) {
            if (labelAndValue.startsWith(entry.getLabel() + " ")) {
                return entry.set(labelAndValue.substring(entry.getLabel().length() + 1));
            }
        }
        return "no entry is labelled so";
    }

    /** Hands each value to its entry's save consumer, then runs the saving runnable; with an error, saves nothing. */
    public boolean save() {
        for (ConfigField<?> entry : entries) {
            Optional<Component> error = entry.getError();
            if (error.isPresent()) {
                System.out.println(entry.getLabel() + ": " + error.get().getString());
                return false;
            }
        }
        entries.forEach(ConfigField::save);
        savingRunnable.run();
        return true;
    }

    @Override
    public void onClose() {
        Minecraft.getInstance().gui.setScreen(parent);
    }
}

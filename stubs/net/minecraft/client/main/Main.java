// Stand-in for the Minecraft client under Fabric Loader: starts the mods' main and client
// entrypoints, then does the host's part for each command read from standard input, one a line.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.puffish.skillsmod.ClientCategoryData;

public final class Main {
    private static final Minecraft CLIENT = Minecraft.getInstance();
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws IOException {
        // The game logs INFO and up, whatever level Maven, which runs this in its own JVM, gave SLF4J.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        // Under Fabric, the loader calls these entrypoints during game startup; here Main calls
        // every main one itself, then every client one.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // Minecraft's Main opens the game window, but this one reads commands from standard input
        // until the input ends.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            String[] command = line.trim().split("\\s+", 2);
            String argument = command.length > 1 ? command[1] : "";
            try {
                System.out.println(run(command[0], argument, argument.split("\\s+")));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("wrong argument for " + command[0] + ": " + argument);
            }
        }
    }

    private static String run(String command, String argument, String[] values) {
        Screen screen = CLIENT.gui.screen;
        if (screen == null && command.matches("click|drag|release|close|set|save")) {
            return "no screen is open";
        }
        switch (command) {
            case "join", "leave" -> CLIENT.player = command.equals("join") ? new LocalPlayer() : null;
            case "skill" -> ClientCategoryData.put(new ClientCategoryData.Category(values[0], Integer.parseInt(values[1]),
                    Integer.parseInt(values[2]), Integer.parseInt(values[3]), Integer.parseInt(values[4]), Integer.parseInt(values[5])));
            // Minecraft fires this event after every client tick, twenty a second, but here it
            // fires only once for each tick command.
            case "tick" -> ClientTickEvents.END_CLIENT_TICK.invoke(CLIENT);
            case "press" -> KeyMapping.press(key(argument));
            case "frame" -> {
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(System.out::println);
                HudElementRegistry.renderAll(graphics, new DeltaTracker());
                if (screen != null) {
                    screen.extractRenderState(graphics, mouseX, mouseY, 0);
                }
            }
            case "click", "drag", "release" -> {
                MouseButtonEvent event = new MouseButtonEvent(Integer.parseInt(values[0]), Integer.parseInt(values[1]), 0);
                boolean handled = command.equals("click") ? screen.mouseClicked(event, false)
                        : command.equals("drag") ? screen.mouseDragged(event, event.x() - mouseX, event.y() - mouseY)
                        : screen.mouseReleased(event);
                // The pointer position changes only on click, drag or release, so a drag's
                // distances are counted from the last such command.
                mouseX = (int) event.x();
                mouseY = (int) event.y();
                return command + " " + argument + (handled ? ": handled" : ": ignored");
            }
            case "close" -> screen.onClose();
            case "modmenu" -> CLIENT.gui.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                    .get(0).getModConfigScreenFactory().create(screen));
            case "set", "save" -> {
                if (!(screen instanceof ConfigScreen settings)) {
                    return "the open screen has no settings";
                }
                return command.equals("set") ? settings.set(argument) : settings.save() ? "saved" : "not saved";
            }
            default -> {
                return "unknown command: " + command;
            }
        }
        return ("done: " + command + " " + argument).trim();
    }

    /** GLFW's codes for letters and digits are their upper-case characters. */
    private static int key(String name) {
        if (!name.matches("[a-z0-9]")) {
            throw new IllegalArgumentException(name);
        }
        return Character.toUpperCase(name.charAt(0));
    }
}

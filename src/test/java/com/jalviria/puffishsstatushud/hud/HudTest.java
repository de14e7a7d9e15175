/*
 * Tests the HUD from the skills data to the drawn text: a client tick copies ClientCategoryData,
 * the registered HUD element draws through HudRenderer, and HudDataCache reuses formatted lines
 * for 250 ms. The stub graphics object records each draw call as text in drawn, and nothing is
 * drawn until a player exists.
 */
package com.jalviria.puffishsstatushud.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalviria.puffishsstatushud.PuffishsStatusHUDClient;
import com.jalviria.puffishsstatushud.SavedConfig;
import com.jalviria.puffishsstatushud.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.puffish.skillsmod.ClientCategoryData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
    /**
     * The expected record of the mining line, drawn at the default position 8,8 with shadow on.
     */
    private static final String MINING = "text 8,8 shadow \"mining Lv 3 [EXP 40/100] [Points 2/5]\" FFFF55 FFFFFF FFFFFF 55FF55 55FFFF";
    /**
     * Holds the same two categories that the first test puts into ClientCategoryData, for tests
     * that call HudRenderer directly.
     */
    private static final List<HudData> DATA = List.of(new HudData("mining", 3, 40, 100, 2, 5), new HudData("combat", 1, 0, 50, 0, 1));
    private final List<String> drawn = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        SavedConfig.delete();
        new PuffishsStatusHUDClient().onInitializeClient();
    }

    @BeforeEach
    void outlastTheCacheWithDefaults() throws InterruptedException {
        ConfigManager.getConfig().enabled = true;
        ConfigManager.getConfig().hiddenCategories.clear();
        Thread.sleep(260);
    }

    @Test
    void eachTickReadsTheSkillsAndTheHudDrawsThem() {
        Minecraft client = Minecraft.getInstance();
        ClientCategoryData.put(new ClientCategoryData.Category("mining", 3, 40, 100, 2, 5));
        ClientCategoryData.put(new ClientCategoryData.Category("combat", 1, 0, 50, 0, 1));
        // The tick runs before there is a player, so nothing is drawn even though the categories
        // are present.
        ClientTickEvents.END_CLIENT_TICK.invoke(client);
        HudElementRegistry.renderAll(new GuiGraphicsExtractor(drawn::add), new DeltaTracker());
        assertEquals(List.of(), drawn);

        client.player = new LocalPlayer();
        ClientTickEvents.END_CLIENT_TICK.invoke(client);
        HudElementRegistry.renderAll(new GuiGraphicsExtractor(drawn::add), new DeltaTracker());
        // With a player present, combat is drawn 12 pixels below mining, at 8,20.
        assertEquals(List.of(MINING, "text 8,20 shadow \"combat Lv 1 [EXP 0/50] [Points 0/1]\" FFFF55 FFFFFF FFFFFF 55FF55 55FFFF"), drawn);
    }

    @Test
    void hiddenCategoriesAreLeftOutAndDisabledDrawsNothing() throws InterruptedException {
        HudConfig config = ConfigManager.getConfig();
        // Hiding combat leaves only the mining line out of the two.
        config.hiddenCategories.add("combat");
        HudRenderer.render(new GuiGraphicsExtractor(drawn::add), DATA);
        assertEquals(List.of(MINING), drawn);

        Thread.sleep(260);
        // HudRenderer.render returns before it reaches the cache, so disabling adds no line and
        // drawn still holds only the earlier mining line.
        config.enabled = false;
        HudRenderer.render(new GuiGraphicsExtractor(drawn::add), DATA);
        assertEquals(List.of(MINING), drawn);
    }

    @Test
    void formattedLinesAreReusedFor250Milliseconds() throws InterruptedException {
        HudDataCache.getFormattedTextList(() -> DATA);
        // This call comes within 250 ms of the first, so the cached lines are returned and this
        // supplier, which would throw, never runs.
        HudDataCache.getFormattedTextList(() -> {
            throw new AssertionError("rebuilt within 250 ms");
        });
        Thread.sleep(260);
        // After the wait the cache rebuilds from the one-category sublist and gives exactly one
        // line.
        assertEquals(1, HudDataCache.getFormattedTextList(() -> DATA.subList(1, 2)).size());
    }
}

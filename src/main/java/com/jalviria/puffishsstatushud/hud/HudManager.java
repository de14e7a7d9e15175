/*
 * Copies the skills mod's client-side categories into HudData snapshots: update rebuilds the whole
 * list from ClientCategoryData on each call, and getData returns the latest list.
 */
package com.jalviria.puffishsstatushud.hud;

import java.util.ArrayList;
import java.util.List;

import net.puffish.skillsmod.ClientCategoryData;

/**
 * Holds the local player's skill categories as last read from the skills mod.
 */
public class HudManager {
    private static List<HudData> data = List.of();

    public static void update() {
        List<HudData> latest = new ArrayList<>();
        for (ClientCategoryData.Category category : ClientCategoryData.categories()) {
            latest.add(new HudData(category.id(), category.level(), category.experience(),
                category.requiredExperience(), category.pointsLeft(), category.pointsEarned()));
        }
        // The list is replaced whole rather than cleared and refilled, so a later update does not
        // alter a list that getData already returned; before the first update the list is empty.
        data = latest;
    }

    public static List<HudData> getData() {
        return data;
    }
}

package com.jalviria.puffishsstatushud.hud;

import com.google.gson.GsonBuilder;
import com.jalviria.puffishsstatushud.config.ConfigManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Writes the loaded config as the JSON file that AutoConfig reads at the next start.
 */
public class HudConfigLoader {

    public static void save(File configDir) {
        try {
            Files.writeString(new File(configDir, "puffishsstatushud.json").toPath(),
                new GsonBuilder().setPrettyPrinting().create().toJson(ConfigManager.getConfig()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

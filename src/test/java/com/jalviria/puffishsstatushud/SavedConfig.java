/*
 * Gives tests the config file at config/puffishsstatushud.json, relative to the working directory,
 * to delete before a run or to parse as one JSON object.
 */
package com.jalviria.puffishsstatushud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The config file in the tests' run directory, target/test-run.
 */
public final class SavedConfig {
    private static final Path FILE = Path.of("config", "puffishsstatushud.json");

    public static void delete() throws IOException {
        Files.deleteIfExists(FILE);
    }

    public static JsonObject read() throws IOException {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }
}

// Stand-in for Fabric Loader: the mods of each fabric.mod.json on the class path, their entrypoints,
// the config folder and the environment.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Map<String, JsonObject> entrypointsByMod = new HashMap<>();

    public static FabricLoader getInstance() {
        if (instance == null) {
            instance = new FabricLoader();
            try {
                for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (InputStreamReader in = new InputStreamReader(url.openStream())) {
                        JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                        instance.entrypointsByMod.put(mod.get("id").getAsString(), mod.getAsJsonObject("entrypoints"));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** Creates each class listed under the key, mod by mod. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> created = new ArrayList<>();
        for (JsonObject entrypoints : entrypointsByMod.values()) {
            if (entrypoints != null && entrypoints.has(key)) {
                // Only plain class names are handled here, while Fabric Loader also accepts
                // entries written as objects with an adapter and a value.
                for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                    try {
                        created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return created;
    }

    public boolean isModLoaded(String id) {
        // Only mods whose fabric.mod.json is on the class path count here, while Fabric Loader
        // also reports built-in ids such as minecraft and java.
        return entrypointsByMod.containsKey(id);
    }

    public boolean isDevelopmentEnvironment() {
        // The property is read again on each call, so tests can change it, whereas Fabric Loader
        // fixes the flag when the game launches.
        return Boolean.getBoolean("fabric.development");
    }

    /** The run directory's config folder, made where it is missing. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of("config").toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

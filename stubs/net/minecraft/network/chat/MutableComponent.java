// Stand-in for Minecraft's styled text with appended parts.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class MutableComponent implements Component {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    private final String text;
    private final List<MutableComponent> parts = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text) {
        this.text = text;
    }

    /** Looks the key up in assets/<namespace>/lang/en_us.json, for each of its dotted names as namespace. */
    static String translate(String key) {
        // Minecraft looks a key up in every loaded language file, but this stub reads only the
        // en_us files of the namespaces named by the key's dotted parts.
        for (String namespace : key.split("\\.")) {
            Map<?, ?> language = LANGUAGES.computeIfAbsent(namespace, MutableComponent::load);
            if (language.get(key) instanceof String value) {
                return value;
            }
        }
        return key;
    }

    private static Map<?, ?> load(String namespace) {
        try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public MutableComponent append(Component part) {
        parts.add((MutableComponent) part);
        return this;
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** Hands each part's own text and style to the visitor, this one first. */
    public void visit(BiConsumer<String, Style> visitor) {
        visitor.accept(text, style);
        // Unlike Minecraft, a part here takes no style from its parent.
        parts.forEach(part -> part.visit(visitor));
    }

    @Override
    public String getString() {
        StringBuilder all = new StringBuilder();
        visit((part, style) -> all.append(part));
        return all.toString();
    }
}

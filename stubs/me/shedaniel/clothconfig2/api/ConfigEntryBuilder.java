// Stand-in for Cloth Config's entry builder: each kind of entry is a ConfigField that reads its
// value from text.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public ConfigField<Boolean> startBooleanToggle(Component label, boolean value) {
        return new ConfigField<>(label, value, text -> switch (text) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException("is not true or false");
        }, String::valueOf);
    }

    public ConfigField<Integer> startIntField(Component label, int value) {
        return new ConfigField<>(label, value, Integer::valueOf, String::valueOf);
    }

    /**
     * Cloth Config's slider is dragged and cannot leave its bounds, but here the number is typed,
     * and an out-of-range value is refused with a message.
     */
    public ConfigField<Integer> startIntSlider(Component label, int value, int min, int max) {
        return new ConfigField<>(label, value, text -> {
            int number = Integer.parseInt(text);
            if (number < min || number > max) {
                throw new IllegalArgumentException("is outside " + min + " to " + max);
            }
            return number;
        }, String::valueOf);
    }

    public ConfigField<Integer> startColorField(Component label, int value) {
        return new ConfigField<>(label, value, text -> Integer.parseInt(text.replaceFirst("^#", ""), 16),
                color -> String.format("#%06X", color));
    }

    public ConfigField<String> startStrField(Component label, String value) {
        return new ConfigField<>(label, value, text -> text, text -> text);
    }

    public ConfigField<List<String>> startStrList(Component label, List<String> value) {
        return new ConfigField<>(label, value,
                text -> new ArrayList<>(text.isBlank() ? List.of() : Arrays.asList(text.trim().split("\\s*,\\s*"))),
                list -> String.join(",", list));
    }
}

// Stand-in for Cloth Config's category.
package me.shedaniel.clothconfig2.api;

import java.util.List;

public class ConfigCategory {
    private final List<ConfigField<?>> entries;

    ConfigCategory(List<ConfigField<?>> entries) {
        // Shares the builder's list, unlike Cloth Config, where each category keeps its own
        // entries.
        this.entries = entries;
    }

    public ConfigCategory addEntry(ConfigField<?> entry) {
        entries.add(entry);
        return this;
    }
}

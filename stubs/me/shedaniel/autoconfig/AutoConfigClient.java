// Stand-in for AutoConfig's screen maker: a Cloth Config screen with an entry for each field that
// is not excluded.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.api.ConfigField;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class AutoConfigClient {
    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        return () -> {
            ConfigHolder<T> holder = AutoConfig.getConfigHolder(configClass);
            String prefix = "text.autoconfig." + configClass.getAnnotation(Config.class).name();
            ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent)
                    .setTitle(Component.translatable(prefix + ".title")).setSavingRunnable(holder::save);
            ConfigCategory category = builder.getOrCreateCategory(Component.translatable(prefix + ".category.default"));
            for (Field field : configClass.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(ConfigEntry.Gui.Excluded.class)) {
                    Component label = Component.translatable(prefix + ".option." + field.getName());
                    category.addEntry(entry(builder.entryBuilder(), field, holder.getConfig(), label));
                }
            }
            return builder.build();
        };
    }

    /** A toggle, slider, colour field, string list or number field, by the field's kind, saved into the field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ConfigField<?> entry(ConfigEntryBuilder entries, Field field, Object config, Component label) {
        try {
            Object value = field.get(config);
            ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
            // Only these five kinds of entry exist here, and any other field is cast to Integer,
            // so a String or enum field fails with ClassCastException, where AutoConfig gives such
            // fields entries of their own.
            ConfigField entry = value instanceof Boolean toggle ? entries.startBooleanToggle(label, toggle)
                    : bounds != null ? entries.startIntSlider(label, (Integer) value, (int) bounds.min(), (int) bounds.max())
                    : field.isAnnotationPresent(ConfigEntry.ColorPicker.class) ? entries.startColorField(label, (Integer) value)
                    : value instanceof List list ? entries.startStrList(label, new ArrayList<>(list))
                    : entries.startIntField(label, (Integer) value);
            return entry.setSaveConsumer(newValue -> {
                try {
                    field.set(config, newValue);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

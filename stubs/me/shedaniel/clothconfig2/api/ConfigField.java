// Stand-in for Cloth Config's entry and its builder in one: a label, the value being edited, an
// error check and what saving hands the value to.
package me.shedaniel.clothconfig2.api;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class ConfigField<T> {
    private final Component label;
    private final Function<String, T> parser;
    private final Function<T, String> printer;
    private T value;
    private Consumer<T> saveConsumer = value -> { };
    private Function<T, Optional<Component>> errorSupplier = value -> Optional.empty();

    ConfigField(Component label, T value, Function<String, T> parser, Function<T, String> printer) {
        this.label = label;
        this.value = value;
        this.parser = parser;
        this.printer = printer;
    }

    /** This stand-in has no reset button, so the default is not kept. */
    public ConfigField<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public ConfigField<T> setDefaultValue(Supplier<T> defaultValue) {
        return this;
    }

    public ConfigField<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigField<T> setErrorSupplier(Function<T, Optional<Component>> errorSupplier) {
        this.errorSupplier = errorSupplier;
        return this;
    }

    public ConfigField<T> build() {
        return this;
    }

    public String getLabel() {
        return label.getString();
    }

    /** Sets the value from text, or says why the text is refused. */
    public String set(String text) {
        try {
            value = parser.apply(text);
            return this + " set";
        } catch (IllegalArgumentException e) {
            return getLabel() + ": " + text + " refused, " + e.getMessage();
        }
    }

    public Optional<Component> getError() {
        return errorSupplier.apply(value);
    }

    void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return getLabel() + ": " + printer.apply(value);
    }
}

// Stand-in for AutoConfig's serializer type and its factory.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.annotation.Config;

public interface ConfigSerializer<T> {
    void serialize(T config);

    T deserialize();

    interface Factory<T> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}

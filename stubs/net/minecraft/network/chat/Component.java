// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent empty() {
        return literal("");
    }

    /** The text of the key in a lang file on the class path, or the key where none has it. */
    static MutableComponent translatable(String key) {
        return literal(MutableComponent.translate(key));
    }
}

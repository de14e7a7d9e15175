// Stand-in for the skills mod's client-side category data, filled here by the stand-in client's
// `skill` command instead of by its server.
package net.puffish.skillsmod;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClientCategoryData {
    private static final Map<String, Category> CATEGORIES = new LinkedHashMap<>();

    public record Category(String id, int level, int experience, int requiredExperience, int pointsLeft, int pointsEarned) {
    }

    /** Adds the category, or replaces the one with its id in place. */
    public static void put(Category category) {
        CATEGORIES.put(category.id(), category);
    }

    /** The local player's categories, in the order they came. */
    public static Collection<Category> categories() {
        return CATEGORIES.values();
    }
}

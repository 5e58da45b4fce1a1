// Stand-in for Minecraft's world: holds its entities by id.
package net.minecraft.world;

import net.minecraft.entity.Entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete here; Minecraft's World is abstract.
 */
public class World {
    private final Map<Integer, Entity> entities = new HashMap<Integer, Entity>();

    public void addEntity(Entity entity) {
        entities.put(entity.func_145782_y(), entity);
    }

    public Entity func_73045_a(int id) {
        return entities.get(id);
    }
}

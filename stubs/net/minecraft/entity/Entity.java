// Stand-in for Minecraft's entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    private final int entityID = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;

    /**
     * Only keeps the world in this stub; Minecraft's constructor also runs the entity's init hook.
     */
    public Entity(World world) {
        field_70170_p = world;
    }

    public int func_145782_y() {
        return entityID;
    }
}

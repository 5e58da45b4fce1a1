// Stand-in for Minecraft's player on the server.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayerMP extends Entity {
    /**
     * Only a world, unlike Minecraft's constructor.
     */
    public EntityPlayerMP(World world) {
        super(world);
    }
}

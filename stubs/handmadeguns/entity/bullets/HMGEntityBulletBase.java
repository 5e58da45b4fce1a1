// Stand-in for the handmadeguns mod's bullet and missile entity.
package handmadeguns.entity.bullets;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class HMGEntityBulletBase extends Entity {
    public HMGEntityBulletBase(World world) {
        super(world);
    }
}

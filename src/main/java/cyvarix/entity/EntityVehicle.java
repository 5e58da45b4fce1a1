/*
 * Entity that carries a BaseLogic, through which callers reach the vehicle's seats.
 */
package cyvarix.entity;

import cyvarix.entity.parts.HasBaseLogic;
import cyvarix.entity.parts.logics.BaseLogic;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityVehicle extends Entity implements HasBaseLogic {

    /**
     * The caller's object is kept rather than copied, so seat changes made through it show here.
     */
    public BaseLogic baseLogic;

    public EntityVehicle(World world, BaseLogic baseLogic) {
        super(world);
        this.baseLogic = baseLogic;
    }

    @Override
    public BaseLogic getBaseLogic() {
        return baseLogic;
    }
}

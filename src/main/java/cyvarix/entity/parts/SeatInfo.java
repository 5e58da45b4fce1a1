/*
 * Per-seat state: the seat's template, its main guns, the rider, and the trigger, aim-sync and
 * weapon-mode values that the trigger packet sets.
 */
package cyvarix.entity.parts;

import cyvarix.entity.prefab.Prefab_Seat;

import net.minecraft.entity.Entity;

public class SeatInfo {

    public Prefab_Seat prefab_seat;
    /**
     * May be null for a seat without guns, as the tests build one.
     */
    public Object[] maingun;
    public boolean gunTrigger1;
    public boolean gunTrigger2;
    public boolean syncToPlayerAngle;
    public int currentWeaponMode;
    public Entity rider;

    public SeatInfo(Prefab_Seat prefab_seat, Object[] maingun) {
        this.prefab_seat = prefab_seat;
        this.maingun = maingun;
    }
}

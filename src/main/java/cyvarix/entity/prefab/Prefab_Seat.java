/*
 * Seat template; hasGun marks whether the seat carries a gun.
 */
package cyvarix.entity.prefab;

public class Prefab_Seat {

    public boolean hasGun;
}

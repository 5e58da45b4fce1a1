/*
 * Static lists of missile and lock-target markers, which the marker packet's client handler fills
 * and then updates in place.
 */
package cyvarix.events;

import handmadeguns.Util.EntityLinkedPos_Motion;

import java.util.ArrayList;

public class HMVRenderSomeEvent {

    /**
     * Static and unsynchronised, so entries persist between packets until they are cleared.
     */
    public static ArrayList<EntityLinkedPos_Motion> missile_Pos_Motion = new ArrayList<EntityLinkedPos_Motion>();
    public static ArrayList<EntityLinkedPos_Motion> target_Pos_Motion = new ArrayList<EntityLinkedPos_Motion>();
}

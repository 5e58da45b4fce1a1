/*
 * Merges one received snapshot of missiles and an optional lock target into the shared static
 * lists HMVRenderSomeEvent.missile_Pos_Motion and HMVRenderSomeEvent.target_Pos_Motion. Each
 * incoming entry either refreshes a matching entry in place and resets its livingTime to 0, or is
 * appended when nothing matches, so repeated packets about the same object never add duplicates.
 */
package cyvarix.network.handles;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import handmadeguns.Util.EntityLinkedPos_Motion;

import cyvarix.events.HMVRenderSomeEvent;
import cyvarix.network.packets.HMVPacketMissileAndLockMarker;

public class HMVHandleMissileAndLockMarker implements IMessageHandler<HMVPacketMissileAndLockMarker, IMessage> {
    @Override
    public IMessage onMessage(HMVPacketMissileAndLockMarker hmvPacketMissileAndLockMarker, MessageContext messageContext) {
        // Missiles are matched by entityID with a linear scan of the tracked list.
        for (EntityLinkedPos_Motion e : hmvPacketMissileAndLockMarker.missile_ID_Pos_Motion) {
            boolean add = true;
            for (EntityLinkedPos_Motion data : HMVRenderSomeEvent.missile_Pos_Motion) {
                if (data.entityID == e.entityID) {
                    data.updateData(e);
                    data.livingTime = 0;
                    add = false;
                    break;
                }
            }
            if (add) {
                HMVRenderSomeEvent.missile_Pos_Motion.add(e);
            }
        }
        // Unlike missiles, the target is matched by markerID, not entityID.
        if (hmvPacketMissileAndLockMarker.target_Pos_Motion != null) {
            boolean add = true;
            for (EntityLinkedPos_Motion data : HMVRenderSomeEvent.target_Pos_Motion) {
                if (data.markerID == hmvPacketMissileAndLockMarker.target_Pos_Motion.markerID) {
                    data.updateData(hmvPacketMissileAndLockMarker.target_Pos_Motion);
                    data.livingTime = 0;
                    add = false;
                    break;
                }
            }
            if (add) {
                HMVRenderSomeEvent.target_Pos_Motion.add(hmvPacketMissileAndLockMarker.target_Pos_Motion);
            }
        }
        return null;
    }
}

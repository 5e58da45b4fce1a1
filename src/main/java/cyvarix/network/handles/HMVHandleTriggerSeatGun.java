/*
 * Applies trigger state from a packet to one seat of an entity. The world is chosen by side, the
 * entity is found by targetID, and the seat is taken from its BaseLogic's ridden-seat array by
 * targetSeatID. On the server the values are written only when the seat has a gun and the sending
 * player is that seat's rider. On the client only the gun check applies.
 */
package cyvarix.network.handles;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import handmadeguns.HandmadeGunsCore;

import cyvarix.entity.parts.HasBaseLogic;
import cyvarix.entity.parts.SeatInfo;
import cyvarix.entity.parts.logics.BaseLogic;
import cyvarix.network.packets.HMVPacketTriggerSeatGun;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class HMVHandleTriggerSeatGun implements IMessageHandler<HMVPacketTriggerSeatGun, IMessage> {


    @Override
    public IMessage onMessage(HMVPacketTriggerSeatGun message, MessageContext ctx) {

        World world;
        if (ctx.side.isServer()) {
            // On the server the world is that of the player who sent the packet.
            world = ctx.getServerHandler().field_147369_b.field_70170_p;
        } else {
            world = HandmadeGunsCore.HMG_proxy.getCilentWorld();
        }

        try {
            Entity targetEntity = world.func_73045_a(message.targetID);
            if (targetEntity instanceof HasBaseLogic) {
                BaseLogic baseLogic = ((HasBaseLogic) targetEntity).getBaseLogic();
                if (baseLogic != null) {
                    SeatInfo[] seats = baseLogic.getRiddenSeatList();
                    // An out-of-range targetSeatID throws here and is caught below, so no field of
                    // any seat is changed.
                    SeatInfo targetSeat = seats[message.targetSeatID];
                    if (targetSeat.prefab_seat.hasGun && (!ctx.side.isServer() || targetSeat.rider == ctx.getServerHandler().field_147369_b)) {
                        targetSeat.gunTrigger1 = message.trigger1;
                        targetSeat.gunTrigger2 = message.trigger2;
                        targetSeat.syncToPlayerAngle = message.syncToPlayerAngle;
                        targetSeat.currentWeaponMode = message.currentMode;
                        // A mode at or past the number of main guns falls back to 0: with 3 guns,
                        // mode 3 becomes 0. With no maingun array the mode is kept as sent.
                        if (targetSeat.maingun != null && targetSeat.currentWeaponMode >= targetSeat.maingun.length) {
                            targetSeat.currentWeaponMode = 0;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}

/*
 * Network message with one seat's gun triggers, aim-sync flag and weapon mode, aimed at a vehicle
 * named by entity id; the fields are written and read in one fixed order.
 */
package cyvarix.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class HMVPacketTriggerSeatGun implements IMessage {

    /**
     * Entity id of the vehicle, looked up in the world of the side that receives the packet.
     */
    public int targetID;
    /**
     * Index into the vehicle's seat array; no range check is made here, so values such as 5 go out
     * as they are.
     */
    public int targetSeatID;
    public boolean trigger1;
    public boolean trigger2;
    public boolean syncToPlayerAngle;
    public int currentMode;

    /**
     * An empty constructor is needed so the channel can create an instance before fromBytes fills
     * it.
     */
    public HMVPacketTriggerSeatGun() {

    }

    public HMVPacketTriggerSeatGun(int targetID, int targetSeatID, boolean trigger1, boolean trigger2, boolean syncToPlayerAngle, int currentMode) {
        this.targetID = targetID;
        this.targetSeatID = targetSeatID;
        this.trigger1 = trigger1;
        this.trigger2 = trigger2;
        this.syncToPlayerAngle = syncToPlayerAngle;
        this.currentMode = currentMode;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Must read in exactly the order toBytes writes: int, int, three booleans, int, which is 4
        // + 4 + 3 + 4 = 15 bytes.
        targetID = buf.readInt();
        targetSeatID = buf.readInt();
        trigger1 = buf.readBoolean();
        trigger2 = buf.readBoolean();
        syncToPlayerAngle = buf.readBoolean();
        currentMode = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(targetID);
        buf.writeInt(targetSeatID);
        buf.writeBoolean(trigger1);
        buf.writeBoolean(trigger2);
        buf.writeBoolean(syncToPlayerAngle);
        buf.writeInt(currentMode);
    }
}

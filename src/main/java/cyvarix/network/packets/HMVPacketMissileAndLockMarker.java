/*
 * Carries the positions and velocities of a set of missiles, plus an optional lock target, as a
 * network message. The two constructors copy the missiles from live bullet entities, and take the
 * target either from an entity or from a fixed block position. toBytes and fromBytes then write
 * and read the same fields in the same order. Missile records hold only entityID, position and
 * motion. The target record also holds markerID and displayPredicate.
 */
package cyvarix.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import handmadeguns.Util.EntityLinkedPos_Motion;
import handmadeguns.entity.bullets.HMGEntityBulletBase;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.entity.Entity;

public class HMVPacketMissileAndLockMarker implements IMessage {

    /**
     * One record per missile, in the order of the list given to a constructor.
     */
    public EntityLinkedPos_Motion[] missile_ID_Pos_Motion;
    /**
     * Null when there is no lock target; the presence flag in the byte format mirrors this.
     */
    public EntityLinkedPos_Motion target_Pos_Motion;

    /**
     * The no-argument constructor lets the network framework create an empty instance before
     * filling it through fromBytes.
     */
    public HMVPacketMissileAndLockMarker() {

    }

    //エンティティへのロックオン
    public HMVPacketMissileAndLockMarker(ArrayList<HMGEntityBulletBase> missile, Entity target) {
        // The array length equals the list size. cnt tracks the slot because the for-each loop has
        // no index.
        missile_ID_Pos_Motion = new EntityLinkedPos_Motion[missile.size()];
        int cnt = 0;
        for (HMGEntityBulletBase aMissile : missile) {
            missile_ID_Pos_Motion[cnt] = new EntityLinkedPos_Motion();
            missile_ID_Pos_Motion[cnt].entityID = aMissile.func_145782_y();
            missile_ID_Pos_Motion[cnt].posX = aMissile.field_70165_t;
            missile_ID_Pos_Motion[cnt].posY = aMissile.field_70163_u;
            missile_ID_Pos_Motion[cnt].posZ = aMissile.field_70161_v;
            missile_ID_Pos_Motion[cnt].motionX = aMissile.field_70159_w;
            missile_ID_Pos_Motion[cnt].motionY = aMissile.field_70181_x;
            missile_ID_Pos_Motion[cnt].motionZ = aMissile.field_70179_y;
            cnt++;
        }
        // For an entity target, its ID, position and current motion are copied. markerID and
        // displayPredicate are not set here.
        if (target != null) {
            target_Pos_Motion = new EntityLinkedPos_Motion();
            target_Pos_Motion.entityID = target.func_145782_y();
            target_Pos_Motion.posX = target.field_70165_t;
            target_Pos_Motion.posY = target.field_70163_u;
            target_Pos_Motion.posZ = target.field_70161_v;
            target_Pos_Motion.motionX = target.field_70159_w;
            target_Pos_Motion.motionY = target.field_70181_x;
            target_Pos_Motion.motionZ = target.field_70179_y;
        }
    }


    //ブロックへのロックオン。
    public HMVPacketMissileAndLockMarker(ArrayList<HMGEntityBulletBase> missile, double[] targetPos) {
        missile_ID_Pos_Motion = new EntityLinkedPos_Motion[missile.size()];
        int cnt = 0;
        for (HMGEntityBulletBase aMissile : missile) {
            missile_ID_Pos_Motion[cnt] = new EntityLinkedPos_Motion();
            missile_ID_Pos_Motion[cnt].entityID = aMissile.func_145782_y();
            missile_ID_Pos_Motion[cnt].posX = aMissile.field_70165_t;
            missile_ID_Pos_Motion[cnt].posY = aMissile.field_70163_u;
            missile_ID_Pos_Motion[cnt].posZ = aMissile.field_70161_v;
            missile_ID_Pos_Motion[cnt].motionX = aMissile.field_70159_w;
            missile_ID_Pos_Motion[cnt].motionY = aMissile.field_70181_x;
            missile_ID_Pos_Motion[cnt].motionZ = aMissile.field_70179_y;
            cnt++;
        }
        // targetPos must hold x, y and z at indexes 0 to 2.
        if (targetPos != null) {
            target_Pos_Motion = new EntityLinkedPos_Motion();
            // entityID -1 marks a position with no entity behind it, and motion is zero because a
            // block does not move.
            target_Pos_Motion.entityID = -1;
            target_Pos_Motion.posX = targetPos[0];
            target_Pos_Motion.posY = targetPos[1];
            target_Pos_Motion.posZ = targetPos[2];
            target_Pos_Motion.motionX = 0.0;
            target_Pos_Motion.motionY = 0.0;
            target_Pos_Motion.motionZ = 0.0;
        }
    }


    @Override
    public void fromBytes(ByteBuf buf) {

        // Reads must mirror toBytes exactly: first a missile count, then for each missile an int
        // ID and six doubles.
        missile_ID_Pos_Motion = new EntityLinkedPos_Motion[buf.readInt()];
        for (int cnt = 0; cnt < missile_ID_Pos_Motion.length; cnt++) {
            missile_ID_Pos_Motion[cnt] = new EntityLinkedPos_Motion();
            missile_ID_Pos_Motion[cnt].entityID = buf.readInt();
            missile_ID_Pos_Motion[cnt].posX = buf.readDouble();
            missile_ID_Pos_Motion[cnt].posY = buf.readDouble();
            missile_ID_Pos_Motion[cnt].posZ = buf.readDouble();
            missile_ID_Pos_Motion[cnt].motionX = buf.readDouble();
            missile_ID_Pos_Motion[cnt].motionY = buf.readDouble();
            missile_ID_Pos_Motion[cnt].motionZ = buf.readDouble();
        }
        //target_Pos_Motionの受信
        if (buf.readBoolean()) {
            // The presence flag read just before was true, so a target record follows: two ints, a
            // boolean, then six doubles.
            target_Pos_Motion = new EntityLinkedPos_Motion();
            target_Pos_Motion.entityID = buf.readInt();
            target_Pos_Motion.markerID = buf.readInt();
            target_Pos_Motion.displayPredicate = buf.readBoolean();
            target_Pos_Motion.posX = buf.readDouble();
            target_Pos_Motion.posY = buf.readDouble();
            target_Pos_Motion.posZ = buf.readDouble();
            target_Pos_Motion.motionX = buf.readDouble();
            target_Pos_Motion.motionY = buf.readDouble();
            target_Pos_Motion.motionZ = buf.readDouble();
        }
    }

    /**
     * Example: two missiles and a target take 4 + 2 × (4 + 6 × 8) + 1 + (4 + 4 + 1 + 6 × 8) = 166
     * bytes.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        //missileの送信処理
        buf.writeInt(missile_ID_Pos_Motion.length);
        for (EntityLinkedPos_Motion one : missile_ID_Pos_Motion) {
            buf.writeInt(one.entityID);
            buf.writeDouble(one.posX);
            buf.writeDouble(one.posY);
            buf.writeDouble(one.posZ);
            buf.writeDouble(one.motionX);
            buf.writeDouble(one.motionY);
            buf.writeDouble(one.motionZ);
        }

        //targetの送信処理
        buf.writeBoolean(target_Pos_Motion != null);
        // Without a target only the false flag is written, and fromBytes then leaves
        // target_Pos_Motion null.
        if (target_Pos_Motion != null) {
            buf.writeInt(target_Pos_Motion.entityID);
            buf.writeInt(target_Pos_Motion.markerID);
            buf.writeBoolean(target_Pos_Motion.displayPredicate);
            buf.writeDouble(target_Pos_Motion.posX);
            buf.writeDouble(target_Pos_Motion.posY);
            buf.writeDouble(target_Pos_Motion.posZ);
            buf.writeDouble(target_Pos_Motion.motionX);
            buf.writeDouble(target_Pos_Motion.motionY);
            buf.writeDouble(target_Pos_Motion.motionZ);
        }
    }
}

// Stand-in for the host: starts the mod as Forge would and passes its two packets through the channel.
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import handmadeguns.Util.EntityLinkedPos_Motion;
import handmadeguns.entity.bullets.HMGEntityBulletBase;

import cyvarix.Cyvarix;
import cyvarix.entity.EntityVehicle;
import cyvarix.entity.parts.SeatInfo;
import cyvarix.entity.parts.logics.BaseLogic;
import cyvarix.entity.prefab.Prefab_Seat;
import cyvarix.events.HMVRenderSomeEvent;
import cyvarix.network.packets.HMVPacketMissileAndLockMarker;
import cyvarix.network.packets.HMVPacketTriggerSeatGun;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class Example {
    public static void main(String[] args) throws Exception {
        new Cyvarix().preInit(new FMLPreInitializationEvent());
        World world = new World();
        Prefab_Seat gunPrefab = new Prefab_Seat();
        gunPrefab.hasGun = true;
        SeatInfo gunSeat = new SeatInfo(gunPrefab, new Object[2]);
        EntityVehicle vehicle = new EntityVehicle(world, new BaseLogic(new SeatInfo[]{gunSeat, new SeatInfo(new Prefab_Seat(), null)}));
        world.addEntity(vehicle);
        EntityPlayerMP player = new EntityPlayerMP(world);
        gunSeat.rider = player;
        MessageContext server = new MessageContext(new NetHandlerPlayServer(player), Side.SERVER);
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(vehicle.func_145782_y(), 0, true, false, true, 1), server);
        System.out.println("gun seat: trigger1=" + gunSeat.gunTrigger1 + " trigger2=" + gunSeat.gunTrigger2
                + " syncToPlayerAngle=" + gunSeat.syncToPlayerAngle + " mode=" + gunSeat.currentWeaponMode);

        ArrayList<HMGEntityBulletBase> missiles = new ArrayList<HMGEntityBulletBase>();
        for (int i = 1; i <= 2; i++) {
            HMGEntityBulletBase missile = new HMGEntityBulletBase(world);
            missile.field_70165_t = i;
            missiles.add(missile);
        }
        vehicle.field_70165_t = 100;
        vehicle.field_70163_u = 64;
        MessageContext client = new MessageContext(null, Side.CLIENT);
        HMVPacketMissileAndLockMarker[] packets = {new HMVPacketMissileAndLockMarker(missiles, vehicle), new HMVPacketMissileAndLockMarker(missiles, new double[]{8, 9, 10})};
        for (HMVPacketMissileAndLockMarker packet : packets) {
            Cyvarix.network.receive(packet, client);
            print("missiles", HMVRenderSomeEvent.missile_Pos_Motion);
            print("targets", HMVRenderSomeEvent.target_Pos_Motion);
        }
    }

    static void print(String name, ArrayList<EntityLinkedPos_Motion> list) {
        for (EntityLinkedPos_Motion e : list) {
            System.out.println(name + ": entityID=" + e.entityID + " markerID=" + e.markerID + " pos=" + e.posX + " " + e.posY + " " + e.posZ);
        }
    }
}

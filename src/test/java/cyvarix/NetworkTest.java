/*
 * Checks both packets end to end by passing them through the channel, which encodes and decodes
 * each one and hands it to the handler registered for the context's side. One test sends trigger
 * packets at a vehicle with a gun seat and a plain seat, covering riders, seat indices and weapon
 * modes. The other sends the missile and lock marker packet twice and checks that the static
 * marker lists are filled and then updated in place.
 */
package cyvarix;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import handmadeguns.HandmadeGunsCore;
import handmadeguns.Util.EntityLinkedPos_Motion;
import handmadeguns.entity.bullets.HMGEntityBulletBase;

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

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NetworkTest {

    /**
     * Each test gets a fresh world, since JUnit creates a new instance for each test method.
     */
    World world = new World();
    /**
     * The client context carries no server handler; only its side is used to choose the handler.
     */
    MessageContext client = new MessageContext(null, Side.CLIENT);

    /**
     * preInit runs for each instance and replaces the static channel each time, so registrations
     * start fresh.
     */
    public NetworkTest() {
        new Cyvarix().preInit(new FMLPreInitializationEvent());
    }

    @Test
    public void triggerSetsOnlyAGunSeatWithinItsMainGuns() throws Exception {
        Prefab_Seat gunPrefab = new Prefab_Seat();
        gunPrefab.hasGun = true;
        // Two main-gun slots, so weapon modes 0 and 1 fall within this seat's guns.
        SeatInfo gunSeat = new SeatInfo(gunPrefab, new Object[2]);
        // No gun in the template and null main guns, so triggers sent to this seat are expected to
        // have no effect.
        SeatInfo plainSeat = new SeatInfo(new Prefab_Seat(), null);
        EntityVehicle vehicle = new EntityVehicle(world, new BaseLogic(new SeatInfo[]{gunSeat, plainSeat}));
        world.addEntity(vehicle);
        // The vehicle's entity id, which the packet names to find it in the world.
        int id = vehicle.func_145782_y();
        EntityPlayerMP player = new EntityPlayerMP(world);
        MessageContext server = new MessageContext(new NetHandlerPlayServer(player), Side.SERVER);
        // Nobody rides the seat yet, so this packet is expected to change nothing.
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(id, 0, true, true, true, 1), server);
        assertFalse(gunSeat.gunTrigger1);
        // The sending player now rides both seats, and only from here on do the packets take
        // effect.
        gunSeat.rider = plainSeat.rider = player;
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(id, 0, true, true, true, 1), server);
        assertTrue(gunSeat.gunTrigger1 && gunSeat.gunTrigger2 && gunSeat.syncToPlayerAngle);
        assertEquals(1, gunSeat.currentWeaponMode);
        // Mode 2 is not below the two main guns, so the seat's mode is expected to fall back to 0.
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(id, 0, false, true, false, 2), server);
        assertEquals(0, gunSeat.currentWeaponMode);
        // Seat 1 has no gun, so its flags stay false even though its rider sent the packet.
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(id, 1, true, true, true, 1), server);
        assertFalse(plainSeat.gunTrigger1 || plainSeat.syncToPlayerAngle);
        // Seat index 5 is past the two seats; the test only requires that this does not throw.
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(id, 5, true, true, true, 1), server);

        // The client context has no player connection, so the world is supplied through the
        // handmadeguns proxy instead.
        HandmadeGunsCore.HMG_proxy.clientWorld = world;
        // The same packet arriving on the client also updates the seat's triggers.
        Cyvarix.network.receive(new HMVPacketTriggerSeatGun(id, 0, true, false, false, 0), client);
        assertTrue(gunSeat.gunTrigger1);
    }

    @Test
    public void markersAreAddedThenUpdated() throws Exception {
        // The lists are static and shared across tests, so they are emptied first.
        HMVRenderSomeEvent.missile_Pos_Motion.clear();
        HMVRenderSomeEvent.target_Pos_Motion.clear();
        ArrayList<HMGEntityBulletBase> missiles = new ArrayList<HMGEntityBulletBase>();
        missiles.add(new HMGEntityBulletBase(world));
        // Missile x = 3, which the first missile marker is expected to take.
        missiles.get(0).field_70165_t = 3;
        EntityPlayerMP target = new EntityPlayerMP(world);
        target.field_70163_u = 64;
        // First send with an entity as target: one missile marker and one target marker linked to
        // that entity's id.
        Cyvarix.network.receive(new HMVPacketMissileAndLockMarker(missiles, target), client);
        EntityLinkedPos_Motion first = HMVRenderSomeEvent.missile_Pos_Motion.get(0);
        EntityLinkedPos_Motion marker = HMVRenderSomeEvent.target_Pos_Motion.get(0);
        assertEquals(3, first.posX, 0);
        assertEquals(target.func_145782_y(), marker.entityID);
        assertEquals(64, marker.posY, 0);

        // A nonzero livingTime lets the test see the marker being refreshed rather than replaced.
        first.livingTime = 7;
        missiles.get(0).field_70165_t = 4;
        // A second missile is added, so the next packet should append a new marker for it.
        missiles.add(new HMGEntityBulletBase(world));
        // Second send aims at the fixed point (1, 2, 3) instead of an entity.
        Cyvarix.network.receive(new HMVPacketMissileAndLockMarker(missiles, new double[]{1, 2, 3}), client);
        // The same marker object now holds x = 4, so existing entries are updated in place and
        // their livingTime is reset to 0.
        assertEquals(4, first.posX, 0);
        assertEquals(0, first.livingTime);
        assertEquals(missiles.get(1).func_145782_y(), HMVRenderSomeEvent.missile_Pos_Motion.get(1).entityID);
        // A point target gives entity id -1 and the point's coordinates, here z = 3.
        assertEquals(-1, marker.entityID);
        assertEquals(3, marker.posZ, 0);
    }
}

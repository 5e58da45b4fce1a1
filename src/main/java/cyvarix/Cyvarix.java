/*
 * Sets up the mod's one network channel during pre-initialization and registers each packet type
 * with its handler and the side that handles it.
 */
package cyvarix;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import cyvarix.network.handles.HMVHandleMissileAndLockMarker;
import cyvarix.network.handles.HMVHandleTriggerSeatGun;
import cyvarix.network.packets.HMVPacketMissileAndLockMarker;
import cyvarix.network.packets.HMVPacketTriggerSeatGun;

@Mod(modid = "cyvarix")
public class Cyvarix {

    /**
     * Static so handlers and senders can reach the channel; it stays null until preInit has run,
     * so nothing can send before then.
     */
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        network = new SimpleNetworkWrapper("cyvarix");
        // Each registration needs its own discriminator; the trigger packet is registered twice,
        // once per side, with the same handler, so either side can handle it.
        network.registerMessage(HMVHandleMissileAndLockMarker.class, HMVPacketMissileAndLockMarker.class, 0, Side.CLIENT);
        network.registerMessage(HMVHandleTriggerSeatGun.class, HMVPacketTriggerSeatGun.class, 1, Side.SERVER);
        network.registerMessage(HMVHandleTriggerSeatGun.class, HMVPacketTriggerSeatGun.class, 2, Side.CLIENT);
    }
}

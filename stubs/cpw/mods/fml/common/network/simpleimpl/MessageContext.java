// Stand-in for Forge's context of an arriving message.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
        this.serverHandler = serverHandler;
        this.side = side;
    }

    /**
     * Returns the stored handler even on the client; Forge casts its handler, which fails there.
     */
    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}

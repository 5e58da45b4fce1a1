// Stand-in for Forge's network channel: receive does what Forge does with a message that arrives.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleNetworkWrapper {
    private final Map<List<Object>, Class<?>> handlers = new HashMap<List<Object>, Class<?>>();

    /**
     * The channel name is ignored here; Forge registers a real channel under it.
     */
    public SimpleNetworkWrapper(String channelName) {

    }

    /**
     * The discriminator is ignored; handlers are found only by message class and side.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        handlers.put(Arrays.<Object>asList(requestMessageType, side), messageHandler);
    }

    @SuppressWarnings("unchecked")
    public IMessage receive(IMessage message, MessageContext ctx) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage read = message.getClass().newInstance();
        read.fromBytes(buf);
        IMessageHandler<IMessage, IMessage> handler = (IMessageHandler<IMessage, IMessage>) handlers.get(Arrays.<Object>asList(message.getClass(), ctx.side)).newInstance();
        return handler.onMessage(read, ctx);
    }
}

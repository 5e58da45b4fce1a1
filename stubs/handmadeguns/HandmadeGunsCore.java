// Stand-in for the handmadeguns mod: its proxy gives the client's world.
package handmadeguns;

import net.minecraft.world.World;

public class HandmadeGunsCore {
    public static Proxy HMG_proxy = new Proxy();

    public static class Proxy {
        public World clientWorld;

        public World getCilentWorld() {
            return clientWorld;
        }
    }
}

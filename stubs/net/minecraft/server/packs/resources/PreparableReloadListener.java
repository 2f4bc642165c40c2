// Substituto do host (Minecraft/Forge).
package net.minecraft.server.packs.resources;

import java.io.IOException;

public interface PreparableReloadListener {
    /**
     * Synchronous, unlike the host's reload, which runs in stages and returns a future.
     */
    void reload(ResourceManager resources) throws IOException;
}

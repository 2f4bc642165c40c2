// Substituto do host (Minecraft/Forge).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXTO = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus();

    /**
     * One context shared by all, unlike the host's per-mod context.
     */
    public static FMLJavaModLoadingContext get() {
        return CONTEXTO;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}

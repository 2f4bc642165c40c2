// Substituto do host (Minecraft/Forge).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entradas = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    // Nada e criado aqui: so quando o host dispara o RegisterEvent.
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        RegistryObject<I> objeto = new RegistryObject<>(id.toString());
        entradas.add(() -> {
            I valor = supplier.get();
            registry.register(id, valor);
            objeto.valor = valor;
        });
        return objeto;
    }

    public void register(IEventBus bus) {
        // Runs every entry on each RegisterEvent, unlike the host, which acts only on its own
        // registry's event.
        bus.addListener((RegisterEvent event) -> entradas.forEach(Runnable::run));
    }
}

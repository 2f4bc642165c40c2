// Substituto do host (Minecraft/Forge).
// No host e uma interface; aqui, o proprio registro.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entradas = new HashMap<>();

    public void register(ResourceLocation id, V valor) {
        entradas.put(id, valor);
    }

    public V getValue(ResourceLocation id) {
        return entradas.get(id);
    }
}

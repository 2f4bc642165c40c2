// Substituto do host (Minecraft/Forge).
package net.minecraftforge.registries;

import java.util.Objects;

public class RegistryObject<T> {
    private final String nome;
    /**
     * Set directly here; Forge fills it from its registry.
     */
    T valor;

    RegistryObject(String nome) {
        this.nome = nome;
    }

    // Como no host, falha antes de o registro ser disparado.
    public T get() {
        return Objects.requireNonNull(valor, () -> "Registry Object not present: " + nome);
    }
}

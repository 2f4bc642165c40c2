// Substituto do host (Minecraft/Forge).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

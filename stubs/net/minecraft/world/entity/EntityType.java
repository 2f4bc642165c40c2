// Substituto do host (Minecraft/Forge).
package net.minecraft.world.entity;

public class EntityType<T> {
}

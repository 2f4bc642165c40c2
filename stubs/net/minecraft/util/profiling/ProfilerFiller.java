// Substituto do host (Minecraft/Forge).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}

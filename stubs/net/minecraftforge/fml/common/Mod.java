// Substituto do host (Minecraft/Forge).
package net.minecraftforge.fml.common;

/**
 * Lacks RUNTIME retention, unlike Forge's Mod, so reflection cannot see it.
 */
public @interface Mod {
    String value();
}

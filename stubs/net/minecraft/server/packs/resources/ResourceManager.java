// Substituto do host (Minecraft/Forge).
package net.minecraft.server.packs.resources;

import java.nio.file.Path;

// Os recursos de uma pasta que guarda data/<namespace>/...
public record ResourceManager(Path raiz) {
}

// Substituto do host (Minecraft/Forge).
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    // Falso quando o inventario esta cheio.
    public boolean add(ItemStack stack) {
        // Never merges stacks, unlike Minecraft.
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null || items[i].isEmpty()) {
                items[i] = stack;
                return true;
            }
        }
        return false;
    }
}

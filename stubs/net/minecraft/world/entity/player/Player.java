// Substituto do host (Minecraft/Forge).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory();
    private ItemStack maoPrincipal = new ItemStack(null);
    private ItemStack maoSecundaria = new ItemStack(null);
    // O que caiu no chao e a ultima mensagem que o jogador viu.
    public final List<ItemStack> largados = new ArrayList<>();
    public Component ultimaMensagem;

    public ItemStack getMainHandItem() {
        return maoPrincipal;
    }

    public ItemStack getOffhandItem() {
        return maoSecundaria;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) maoPrincipal = stack;
        else maoSecundaria = stack;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Only records the stack, unlike the host, which spawns an item entity in the world.
     */
    public void drop(ItemStack stack, boolean aoAcaso) {
        largados.add(stack);
    }

    public void displayClientMessage(Component mensagem, boolean naBarraDeAcao) {
        ultimaMensagem = mensagem;
    }
}

// Substituto do host (Minecraft/Forge).
package net.minecraft.world.level.block.state;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    // O clique direito do jogador chega ao bloco por aqui; como no host, o useItemOn padrao
    // passa adiante e so a mao principal chega a useWithoutItem.
    public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return hand == InteractionHand.MAIN_HAND ? block.useWithoutItem(this, level, hit.getBlockPos(), player, hit) : InteractionResult.PASS;
    }
}

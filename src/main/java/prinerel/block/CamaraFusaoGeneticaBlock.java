package prinerel.block;

import prinerel.genetics.Clade;
import prinerel.genetics.GenomeCrossover;
import prinerel.item.DnaCompletaItem;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Camara de Fusão Genética: o jogador segura uma DNA completa em cada mão e clica com o
 * botão direito no bloco; a fusão roda instantaneamente, no servidor, e a DNA resultante
 * vai pro inventário (ou cai no chão se não couber).
 */
public class CamaraFusaoGeneticaBlock extends Block {

    public CamaraFusaoGeneticaBlock(Properties properties) {
        super(properties);
    }

    // O host so chama o bloco por aqui, e so com a mao principal.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        return use(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
    }

    /**
     * The fusion runs only on the server. The client just reports success so the interaction is
     * treated as handled.
     */
    protected InteractionResult use(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.isClientSide) {
            return InteractionResult.SUCCESS;
        }
        // Only main-hand calls reach this point from useWithoutItem. The check keeps any other
        // caller from fusing twice in one click.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();

        String genomaA = DnaCompletaItem.getGenoma(mainHand);
        Clade cladeA = DnaCompletaItem.getClado(mainHand);
        String genomaB = DnaCompletaItem.getGenoma(offHand);
        Clade cladeB = DnaCompletaItem.getClado(offHand);

        // Both hands must carry a genome and a clade. Otherwise nothing is consumed and no child
        // is created.
        if (genomaA == null || cladeA == null || genomaB == null || cladeB == null) {
            player.displayClientMessage(
                    Component.literal("Segure uma DNA completa em cada mao (principal + secundaria) pra fundir."),
                    true
            );
            return InteractionResult.FAIL;
        }

        GenomeCrossover.Resultado resultado = GenomeCrossover.cruzar(genomaA, genomaB, cladeA, cladeB);

        // The child stack is built before either parent is shrunk, so its item still comes from a
        // non-empty stack.
        ItemStack filho = DnaCompletaItem.criar(
                mainHand.isEmpty() ? offHand.getItem() : mainHand.getItem(),
                resultado.genoma(),
                cladeA // o clado do filho vem da DNA da mao principal
        );
        // One unit is consumed from each hand, even when a hand holds a larger stack.
        mainHand.shrink(1);
        offHand.shrink(1);

        // If the inventory cannot take the child, it is dropped at the player instead of being
        // lost.
        if (!player.getInventory().add(filho)) {
            player.drop(filho, false);
        }

        // The true flag shows the message above the hotbar rather than in chat.
        player.displayClientMessage(
                Component.literal("Fusao concluida: " + resultado.tier() + " (" + resultado.lociMutados() + " loci mutados)"),
                true
        );
        return InteractionResult.SUCCESS;
    }
}

/*
 * Checks that a subclass of the genome-pattern base starts with an empty genome and tier 0, and
 * that both values survive a save to a CompoundTag and a load into a fresh instance.
 */
package prinerel.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;

class DinoBaseEntityGenomaPatternTest {

    // Um dino do mod maior estende a base; aqui, um vazio.
    static class Dino extends DinoBaseEntityGenomaPattern {
        Dino() {
            // Null type and level work because the stub PathfinderMob ignores both.
            super(null, null);
        }
    }

    @Test
    void genomaETierComecamVaziosESobrevivemAoNbt() {
        Dino dino = new Dino();
        assertEquals("", dino.getGenoma());
        assertEquals(0, dino.getTier());

        dino.setGenoma("ACGTTAGCA");
        dino.setTier(2);
        CompoundTag tag = new CompoundTag();
        dino.addAdditionalSaveData(tag);
        Dino carregado = new Dino();
        carregado.readAdditionalSaveData(tag);
        assertEquals("ACGTTAGCA", carregado.getGenoma());
        assertEquals(2, carregado.getTier());
    }
}

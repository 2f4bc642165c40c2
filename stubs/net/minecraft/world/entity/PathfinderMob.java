// Substituto do host (Minecraft/Forge).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob {
    protected final SynchedEntityData entityData;

    // Como no host, o construtor monta os dados sincronizados pela defineSynchedData.
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    // Ganchos de salvar e carregar a entidade.
    public void addAdditionalSaveData(CompoundTag tag) {
    }

    /**
     * Empty here; Minecraft's Mob reads its own fields.
     */
    public void readAdditionalSaveData(CompoundTag tag) {
    }
}

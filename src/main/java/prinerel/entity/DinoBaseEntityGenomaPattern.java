/*
 * Base for living mobs that carry a genome string and an integer tier. Both live in synced entity
 * data, so values set on the server reach the client. They are also written to and read back from
 * the entity's saved NBT. A new mob starts with an empty genome and tier 0 until a setter or a
 * loaded save changes them.
 */
package prinerel.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Base de dino vivo no mundo: genoma e tier sincronizados com o cliente e salvos no NBT.
 */
public abstract class DinoBaseEntityGenomaPattern extends PathfinderMob {

    /**
     * Both accessors are keyed to this class, so subclasses share them and receive their ids after
     * the parent's entries.
     */
    private static final EntityDataAccessor<String> GENOMA =
            SynchedEntityData.defineId(DinoBaseEntityGenomaPattern.class, EntityDataSerializers.STRING);

    private static final EntityDataAccessor<Integer> TIER =
            SynchedEntityData.defineId(DinoBaseEntityGenomaPattern.class, EntityDataSerializers.INT);

    protected DinoBaseEntityGenomaPattern(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every accessor needs a default here before get or set can use it.
        builder.define(GENOMA, "");
        builder.define(TIER, 0);
    }

    public String getGenoma() {
        return this.entityData.get(GENOMA);
    }

    public void setGenoma(String genoma) {
        this.entityData.set(GENOMA, genoma);
    }

    public int getTier() {
        return this.entityData.get(TIER);
    }

    public void setTier(int tier) {
        this.entityData.set(TIER, tier);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putString("Genoma", this.getGenoma());
        tag.putInt("Tier", this.getTier());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // The contains checks keep the defaults when a key is missing; for example, a tag with
        // only Tier 2 loads tier 2 and an empty genome.
        if (tag.contains("Genoma")) this.setGenoma(tag.getString("Genoma"));
        if (tag.contains("Tier")) this.setTier(tag.getInt("Tier"));
    }
}

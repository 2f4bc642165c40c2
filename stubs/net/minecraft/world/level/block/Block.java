// Substituto do host (Minecraft/Forge).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {

    public Block(Properties properties) {
        super(properties);
    }

    /**
     * A new state on each call, unlike the host, which returns one stored default state.
     */
    public BlockState defaultBlockState() {
        return new BlockState(this);
    }
}

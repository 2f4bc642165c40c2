/*
 * Registers the mod's one block and one item with Forge through deferred registers under the
 * "ingen_genes" namespace, and adds the dino-variant JSON loader on every data reload. The
 * registers are attached to the mod event bus in the constructor, before Forge fires its registry
 * events; the RegistryObject fields only hold real instances after that.
 */
package prinerel;

import prinerel.block.CamaraFusaoGeneticaBlock;
import prinerel.data.DinoVariantRegistry;
import prinerel.item.DnaCompletaItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("ingen_genes")
public class PrineRelMod {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "ingen_genes");
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ingen_genes");

    /**
     * The supplier delays building the block until Forge registers blocks, so nothing here creates
     * the block at class load.
     */
    public static final RegistryObject<Block> CAMARA_FUSAO_GENETICA = BLOCKS.register(
            "camara_fusao_genetica",
            () -> new CamaraFusaoGeneticaBlock(Block.Properties.of())
    );

    /**
     * Stacks of this item are what the fusion block reads genomes from and creates as its result.
     */
    public static final RegistryObject<Item> DNA_COMPLETA = ITEMS.register(
            "dna_completa",
            () -> new DnaCompletaItem(new Item.Properties())
    );

    public PrineRelMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        // This uses the game event bus, not the mod bus; each reload event adds a new
        // DinoVariantRegistry, whose apply replaces the shared static map.
        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) -> event.addListener(new DinoVariantRegistry()));
    }
}

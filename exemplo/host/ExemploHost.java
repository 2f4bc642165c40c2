// Exemplo que faz o papel do host (Minecraft com Forge) sobre os substitutos de stubs/; nao vai no jar.
// Uso: GENOMA_A CLADO_A [GENOMA_B CLADO_B] (mao principal e, se houver, mao secundaria).
package host;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import prinerel.PrineRelMod;
import prinerel.data.DinoVariantRegistry;

public class ExemploHost {
    public static void main(String[] args) throws Exception {
        // O Forge constroi a classe @Mod e depois dispara o registro no barramento do mod.
        new PrineRelMod();
        // This must follow the constructor: the registration listeners it adds to the mod bus have
        // to exist before the event is posted, or the registry lookups below give null.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());

        // Recarga de dados sobre os recursos do proprio mod.
        AddReloadListenerEvent recarga = new AddReloadListenerEvent();
        // Posting only gathers the listeners into the event; the reload itself is run by hand
        // below.
        MinecraftForge.EVENT_BUS.post(recarga);
        // The root is the folder above /data, because the listener resolves data/<namespace>/...
        // under it. Without /data on the classpath, getResource gives null and this line throws.
        ResourceManager recursos = new ResourceManager(Path.of(PrineRelMod.class.getResource("/data").toURI()).getParent());
        for (PreparableReloadListener listener : recarga.getListeners()) listener.reload(recursos);
        DinoVariantRegistry.all().forEach((id, v) -> System.out.println("Variante " + id + ": " + v.genetic_code));

        // Um jogador no servidor com uma DNA em cada mao, como o /give as marcaria.
        Player jogador = new Player();
        // Arguments go in pairs. The first pair fills the main hand and the second the off hand; a
        // third pair or an unpaired last argument is ignored.
        for (int i = 0; i + 1 < args.length && i < 4; i += 2) {
            ItemStack dna = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ingen_genes", "dna_completa")));
            dna.getOrCreateTag().putString("genoma", args[i]);
            dna.getOrCreateTag().putString("clado", args[i + 1]);
            jogador.setItemInHand(i == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, dna);
        }

        // Clique direito na camara com a mao principal.
        Level level = new Level(false);
        InteractionResult resultado = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ingen_genes", "camara_fusao_genetica"))
                .defaultBlockState().use(level, jogador, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 64, 0)));
        System.out.println("Resultado: " + resultado);
        // The message stays null when the block sends none, and getString would then throw.
        System.out.println("Mensagem: " + jogador.ultimaMensagem.getString());
        // Slots that were never filled are null.
        for (ItemStack s : jogador.getInventory().items) if (s != null) mostrar("No inventario", s);
        for (ItemStack s : jogador.largados) mostrar("Largada", s);
    }

    private static void mostrar(String onde, ItemStack dna) {
        System.out.println(onde + ": DNA genoma=" + dna.getTag().getString("genoma") + " clado=" + dna.getTag().getString("clado"));
    }
}

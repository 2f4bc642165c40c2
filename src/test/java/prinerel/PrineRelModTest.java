/*
 * Exercises the mod end to end over the host substitutes. @BeforeAll builds the mod and posts one
 * RegisterEvent, which fills the static registries that every test reads. Helpers tag DNA stacks
 * with raw genoma and clado strings, put two of them in a player's hands and right-click the
 * fusion chamber's default state in a server or client Level. The tests cover registration and the
 * descriptor, a fusion that spends both hands, the cases that must spend nothing, the drop on a
 * full inventory, the tag round trip and the JSON variant reload.
 */
package prinerel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import prinerel.block.CamaraFusaoGeneticaBlock;
import prinerel.data.DinoVariantRegistry;
import prinerel.genetics.Clade;
import prinerel.item.DnaCompletaItem;

class PrineRelModTest {
    /**
     * Eighteen bases, that is six three-letter codons; a fused child is expected to keep this
     * length.
     */
    private static final String RAPTOR = "ACGTTAGCACCGAATGGA";

    // Como o Forge: constroi a classe @Mod e depois dispara o registro.
    @BeforeAll
    static void iniciarMod() {
        // Runs once for the whole class; in the stubs a registry object gets its value only while
        // this RegisterEvent runs the deferred entries.
        new PrineRelMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    @Test
    void modRegistraCamaraEDnaEDescritor() throws IOException {
        assertInstanceOf(CamaraFusaoGeneticaBlock.class,
                ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ingen_genes", "camara_fusao_genetica")));
        assertInstanceOf(DnaCompletaItem.class,
                ForgeRegistries.ITEMS.getValue(new ResourceLocation("ingen_genes", "dna_completa")));
        // getResourceAsStream gives null when the file is not on the classpath, so a missing
        // descriptor ends this test with a NullPointerException rather than a failed assertion.
        try (InputStream descritor = PrineRelMod.class.getResourceAsStream("/META-INF/mods.toml")) {
            assertTrue(new String(descritor.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"ingen_genes\""));
        }
    }

    @Test
    void fusaoGastaAsDuasDnasEEntregaOFilho() {
        // Main hand holds the raptor genome as ORNITISQUIO; off hand holds a different 18-base
        // genome as MODERNO.
        Player jogador = jogador(dna(RAPTOR, "ORNITISQUIO"), dna("TGACTTATGGGCTCACAT", "MODERNO"));
        assertEquals(InteractionResult.SUCCESS, clicar(jogador, false, InteractionHand.MAIN_HAND));
        assertTrue(jogador.getMainHandItem().isEmpty());
        assertTrue(jogador.getOffhandItem().isEmpty());
        // The inventory started empty, so the child lands in slot 0.
        ItemStack filho = jogador.getInventory().items[0];
        assertSame(PrineRelMod.DNA_COMPLETA.get(), filho.getItem());
        assertEquals(RAPTOR.length(), DnaCompletaItem.getGenoma(filho).length());
        // The child takes the main-hand parent's clade, ORNITISQUIO here, not MODERNO.
        assertEquals(Clade.ORNITISQUIO, DnaCompletaItem.getClado(filho));
        assertTrue(jogador.ultimaMensagem.getString().startsWith("Fusao concluida: "));
    }

    @Test
    void maoSemDnaCompletaFalhaSemGastarNada() {
        // Two bad off hands: a stack with no item, and a DNA whose clade string PEIXE maps to no
        // Clade (the tag test checks this).
        for (Player jogador : new Player[] {
                jogador(dna(RAPTOR, "TEROPODE"), new ItemStack(null)),
                jogador(dna(RAPTOR, "TEROPODE"), dna(RAPTOR, "PEIXE"))}) {
            assertEquals(InteractionResult.FAIL, clicar(jogador, false, InteractionHand.MAIN_HAND));
            assertTrue(jogador.ultimaMensagem.getString().startsWith("Segure uma DNA completa"));
            // A failed check spends nothing and makes no child.
            assertFalse(jogador.getMainHandItem().isEmpty());
            assertNull(jogador.getInventory().items[0]);
        }
    }

    @Test
    void inventarioCheioLargaOFilho() {
        Player jogador = jogador(dna(RAPTOR, "TEROPODE"), dna(RAPTOR, "TEROPODE"));
        // Fills every free slot; the loop ends when add returns false, after the stub's 36 slots.
        while (jogador.getInventory().add(new ItemStack(PrineRelMod.DNA_COMPLETA.get()))) {
        }
        clicar(jogador, false, InteractionHand.MAIN_HAND);
        // With no room left, the child is dropped and shows up in the player's dropped list
        // instead.
        assertEquals(RAPTOR.length(), DnaCompletaItem.getGenoma(jogador.largados.get(0)).length());
    }

    @Test
    void clienteEMaoSecundariaNaoFundem() {
        Player jogador = jogador(dna(RAPTOR, "TEROPODE"), dna(RAPTOR, "TEROPODE"));
        // A client-side click reports SUCCESS but must not fuse; the off-hand click gets PASS
        // because BlockState.use forwards only the main hand.
        assertEquals(InteractionResult.SUCCESS, clicar(jogador, true, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, clicar(jogador, false, InteractionHand.OFF_HAND));
        assertFalse(jogador.getMainHandItem().isEmpty());
        assertNull(jogador.getInventory().items[0]);
        assertNull(jogador.ultimaMensagem);
    }

    @Test
    void dnaGuardaGenomaECladoNaTag() {
        ItemStack dna = DnaCompletaItem.criar(PrineRelMod.DNA_COMPLETA.get(), RAPTOR, Clade.SAUROPODE);
        assertEquals(RAPTOR, DnaCompletaItem.getGenoma(dna));
        assertEquals(Clade.SAUROPODE, DnaCompletaItem.getClado(dna));
        // A clade string that names no Clade gives null.
        assertNull(DnaCompletaItem.getClado(dna(RAPTOR, "PEIXE")));
    }

    @Test
    void recargaLeVariantesEPulaAsQueNaoMapeiam(@TempDir Path raiz) throws Exception {
        Path pasta = Files.createDirectories(raiz.resolve("data/teste/dino_variant"));
        Files.writeString(pasta.resolve("raptor.json"), "{\"genetic_code\": 7, \"base_loci\": {\"species_locus\": \"ACG\"}}");
        Files.writeString(pasta.resolve("ruim.json"), "{\"genetic_code\": \"abc\"}");
        AddReloadListenerEvent recarga = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(recarga);
        // Each listener subscribed during the post gets the temporary root, whose
        // data/teste/dino_variant folder gives ids in the teste namespace, e.g. teste:raptor from
        // raptor.json.
        for (PreparableReloadListener listener : recarga.getListeners()) listener.reload(new ResourceManager(raiz));

        assertEquals(7, DinoVariantRegistry.get(new ResourceLocation("teste", "raptor")).genetic_code);
        assertEquals("ACG", DinoVariantRegistry.get(new ResourceLocation("teste", "raptor")).base_loci.get("species_locus"));
        assertEquals(1, DinoVariantRegistry.all().size());

        // As variantes que o mod carrega consigo.
        recarga.getListeners().get(0).reload(new ResourceManager(Path.of(PrineRelMod.class.getResource("/data").toURI()).getParent()));
        // The first listener, reloaded against the classpath root that holds /data, must find the
        // variants bundled with the mod.
        assertEquals(130002, DinoVariantRegistry.get(new ResourceLocation("ingen_genes", "velociraptor_deserto")).genetic_code);
        assertEquals("TTA", DinoVariantRegistry.get(new ResourceLocation("ingen_genes", "velociraptor_floresta")).base_loci.get("variant_locus"));
    }

    // Marcada como o /give do host marcaria.
    private static ItemStack dna(String genoma, String clado) {
        // Writes the strings unchecked, so a test can pass a clade name that maps to no Clade.
        ItemStack dna = new ItemStack(PrineRelMod.DNA_COMPLETA.get());
        dna.getOrCreateTag().putString("genoma", genoma);
        dna.getOrCreateTag().putString("clado", clado);
        return dna;
    }

    private static Player jogador(ItemStack principal, ItemStack secundaria) {
        Player jogador = new Player();
        jogador.setItemInHand(InteractionHand.MAIN_HAND, principal);
        jogador.setItemInHand(InteractionHand.OFF_HAND, secundaria);
        return jogador;
    }

    private static InteractionResult clicar(Player jogador, boolean cliente, InteractionHand mao) {
        return PrineRelMod.CAMARA_FUSAO_GENETICA.get().defaultBlockState()
                .use(new Level(cliente), jogador, mao, new BlockHitResult(new BlockPos(0, 64, 0)));
    }
}

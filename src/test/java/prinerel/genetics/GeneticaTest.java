/*
 * Tests the genetics code directly: the demo's console output, crossover length and tier rules,
 * clade distance raising mutations, symmetry of the compatibility table, and matching a genome to
 * a variant by its first two codons.
 */
package prinerel.genetics;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import prinerel.data.DinoVariant;

class GeneticaTest {
    private static final String RAPTOR = "ACGTTAGCACCGAATGGA";
    private static final String TREX = "TGACTTATGGGCTCACAT";

    @Test
    void demoImprimeCruzasDistanciasEResolver() {
        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Output is captured and restored in finally, so a demo that throws cannot leave
        // System.out redirected for later tests.
        System.setOut(new PrintStream(saida));
        try {
            Demo.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        String texto = saida.toString();
        assertTrue(texto.contains("== Cruza longe: Velociraptor x Galinha (TEROPODE x MODERNO) =="));
        assertTrue(texto.contains("TEROPODE-MODERNO:  0.9"));
        assertTrue(texto.contains("codigo="));
    }

    @Test
    void cruzaGeraFilhoComTierPelosLociMutados() {
        for (int i = 0; i < 500; i++) {
            GenomeCrossover.Resultado r = GenomeCrossover.cruzar(RAPTOR, TREX, Clade.TEROPODE, Clade.MODERNO);
            assertEquals(RAPTOR.length(), r.genoma().length());
            // Tier rule: 0 mutated loci gives PURO, 1 or 2 gives MUTANTE, 3 or more gives
            // ABERRACAO; for example, 2 loci gives MUTANTE.
            GenomeCrossover.Tier esperado = r.lociMutados() >= 3 ? GenomeCrossover.Tier.ABERRACAO
                    : r.lociMutados() >= 1 ? GenomeCrossover.Tier.MUTANTE : GenomeCrossover.Tier.PURO;
            assertEquals(esperado, r.tier());
            if (r.lociMutados() == 0) {
                // With no mutation, each codon comes from one parent; for example, the first must
                // be ACG or TGA.
                for (int c = 0; c < RAPTOR.length(); c += 3) {
                    String codao = r.genoma().substring(c, c + 3);
                    assertTrue(codao.equals(RAPTOR.substring(c, c + 3)) || codao.equals(TREX.substring(c, c + 3)));
                }
            }
        }
    }

    @Test
    void cruzaDistanteMutaMaisQuePerto() {
        int perto = 0, longe = 0;
        for (int i = 0; i < 2000; i++) {
            perto += GenomeCrossover.cruzar(RAPTOR, TREX, Clade.TEROPODE, Clade.TEROPODE).lociMutados();
            longe += GenomeCrossover.cruzar(RAPTOR, TREX, Clade.TEROPODE, Clade.MODERNO).lociMutados();
        }
        // Summed over 2000 crosses each, the TEROPODE x MODERNO pair must mutate more than four
        // times as many loci as TEROPODE x TEROPODE; the message shows both sums.
        assertTrue(longe > 4 * perto, perto + " x " + longe);
    }

    @Test
    void distanciaSimetricaEZeroNoMesmoClado() {
        for (Clade a : Clade.values()) {
            assertEquals(0.0, CladeCompatibility.get(a, a));
            for (Clade b : Clade.values()) assertEquals(CladeCompatibility.get(a, b), CladeCompatibility.get(b, a));
        }
    }

    @Test
    void resolverCasaOsDoisPrimeirosCodons() {
        DinoVariant floresta = variante(130001, "ACG", "TTA");
        List<DinoVariant> variantes = List.of(floresta, variante(130002, "ACG", "CGC"), variante(130003, "ACG", "TTA"));
        // floresta and 130003 share ACG/TTA, so assertSame checks that the first match in list
        // order wins.
        assertSame(floresta, GenomeResolver.resolver(RAPTOR, variantes).orElseThrow());
        assertEquals(130002, GenomeResolver.resolverCodigo("ACGCGCGGG", variantes));
        // TREX starts with TGA, which matches no species locus, so -1; ACGTT has only one full
        // codon, so no variant locus can match.
        assertEquals(-1, GenomeResolver.resolverCodigo(TREX, variantes));
        assertEquals(-1, GenomeResolver.resolverCodigo("ACGTT", variantes));
    }

    private static DinoVariant variante(int codigo, String especie, String variante) {
        DinoVariant v = new DinoVariant();
        v.genetic_code = codigo;
        v.base_loci = Map.of("species_locus", especie, "variant_locus", variante);
        return v;
    }
}

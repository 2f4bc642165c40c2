package prinerel.genetics;

import prinerel.data.DinoVariant;

import java.util.List;
import java.util.Map;

/**
 * Demonstra o cruzamento SEM Minecraft.
 * Quanto mais perto geneticamente os clados (ex: TEROPODE x TEROPODE), mais estavel o filho.
 */
public class Demo {
    public static void main(String[] args) {
        // The three genomes are the same length, so every codon index exists in each parent. This
        // one splits as ACG TTA GCA CCG AAT GGA.
        String genomaVelociraptor = "ACGTTAGCACCGAATGGA"; // 6 codons = 18 bases
        String genomaTRex = "TGACTTATGGGCTCACAT";
        String genomaGalinha = "AAACCCGGGTTTAAACCC";

        System.out.println("== Cruza perto: Velociraptor x T-Rex (mesmo clado: TEROPODE) ==");
        for (int i = 0; i < 5; i++) {
            // Distance 0 gives a 0.02 chance per codon, so about 0.98^6 ≈ 89% of children come out
            // PURO.
            GenomeCrossover.Resultado r = GenomeCrossover.cruzar(genomaVelociraptor, genomaTRex, Clade.TEROPODE, Clade.TEROPODE);
            System.out.printf("  filho=%s  lociMutados=%d  tier=%s%n", r.genoma(), r.lociMutados(), r.tier());
        }

        System.out.println("== Cruza longe: Velociraptor x Galinha (TEROPODE x MODERNO) ==");
        for (int i = 0; i < 5; i++) {
            // Distance 0.9 gives 0.02 + 0.18 = 0.20 per codon, so only about 0.8^6 ≈ 26% come out
            // PURO.
            GenomeCrossover.Resultado r = GenomeCrossover.cruzar(genomaVelociraptor, genomaGalinha, Clade.TEROPODE, Clade.MODERNO);
            System.out.printf("  filho=%s  lociMutados=%d  tier=%s%n", r.genoma(), r.lociMutados(), r.tier());
        }

        System.out.println("== Distancias cadastradas ==");
        System.out.println("  TEROPODE-TEROPODE: " + CladeCompatibility.get(Clade.TEROPODE, Clade.TEROPODE));
        System.out.println("  TEROPODE-MODERNO:  " + CladeCompatibility.get(Clade.TEROPODE, Clade.MODERNO));
        System.out.println("  SAUROPODE-ORNITISQUIO: " + CladeCompatibility.get(Clade.SAUROPODE, Clade.ORNITISQUIO));

        System.out.println();
        System.out.println("== Resolver: genoma cruzado bate com qual DinoVariant catalogado? ==");
        // Only genetic_code and base_loci are filled, because the resolver reads nothing else.
        List<DinoVariant> variantes = List.of(
                variante(130001, "ACG", "TTA"), // floresta
                variante(130002, "ACG", "CGC")  // deserto
        );

        // Auto-cruza dentro da mesma raca (Velociraptor floresta x floresta): deveria resolver
        // 130001 quase sempre, ja que os dois primeiros codons so mudam se houver mutacao.
        System.out.println("  -- auto-cruza floresta x floresta (mesma raca, deveria resolver na maioria) --");
        for (int i = 0; i < 5; i++) {
            // Both parents are identical, so the child differs only where a codon mutates. It
            // resolves to 130001 unless codon 0 or 1 mutates to something other than ACG or TTA,
            // which happens about 4% of the time.
            GenomeCrossover.Resultado r = GenomeCrossover.cruzar(genomaVelociraptor, genomaVelociraptor, Clade.TEROPODE, Clade.TEROPODE);
            int codigo = GenomeResolver.resolverCodigo(r.genoma(), variantes);
            System.out.printf("  filho=%s  tier=%s  ->  codigo=%s%n", r.genoma(), r.tier(), codigo == -1 ? "INSTAVEL" : String.valueOf(codigo));
        }

        // Cruza com T-Rex, que nao esta no catalogo de exemplo: o filho so resolve se herdar
        // os dois primeiros codons do Velociraptor.
        System.out.println("  -- cruza com T-Rex, fora do catalogo (so tem floresta/deserto cadastrados) --");
        // The child resolves to 130001 only if it draws ACG and TTA from the Velociraptor at
        // codons 0 and 1, about 0.49 × 0.49 ≈ 24%. Neither parent carries CGC at codon 1.
        GenomeCrossover.Resultado trex = GenomeCrossover.cruzar(genomaVelociraptor, genomaTRex, Clade.TEROPODE, Clade.TEROPODE);
        int codigoTrex = GenomeResolver.resolverCodigo(trex.genoma(), variantes);
        System.out.printf("  filho=%s  tier=%s  ->  codigo=%s%n", trex.genoma(), trex.tier(), codigoTrex == -1 ? "INSTAVEL" : String.valueOf(codigoTrex));
    }

    private static DinoVariant variante(int codigo, String especie, String variante) {
        DinoVariant v = new DinoVariant();
        v.genetic_code = codigo;
        v.base_loci = Map.of("species_locus", especie, "variant_locus", variante);
        return v;
    }
}

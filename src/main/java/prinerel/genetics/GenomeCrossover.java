package prinerel.genetics;

import java.util.Random;

/**
 * Cruzamento CODON-BASED: genoma é uma sequência de bases ({@code A, C, G, T}); cada 3 bases
 * consecutivas formam um codão (um loco). Filho herda codão a codão do pai ou da mãe — ou
 * sofre mutação de codão aleatório, com probabilidade que cresce conforme a distância genética
 * entre os dois clados.
 */
public class GenomeCrossover {
    private static final String[] BASES = {"A", "C", "G", "T"};
    private static final Random RANDOM = new Random();

    public enum Tier {
        PURO,       // zero mutação
        MUTANTE,    // 1-2 mutações
        ABERRACAO   // 3+ mutações
    }

    public record Resultado(String genoma, int lociMutados, Tier tier) {}

    /**
     * @param genomaA genoma do pai
     * @param genomaB genoma da mãe
     * @param cladeA  clado do pai
     * @param cladeB  clado da mãe
     */
    public static Resultado cruzar(String genomaA, String genomaB, Clade cladeA, Clade cladeB) {
        // The distance runs from 0 to 0.9 in the matrix, so the per-codon chance runs from 0.02 to
        // 0.20.
        double distancia = CladeCompatibility.get(cladeA, cladeB);
        // Chance base de mutação + escalada pela distância genética entre os dois pais.
        double chanceMutacao = 0.02 + (distancia * 0.2);

        // The codon count comes from genomaA alone. Trailing bases past a multiple of 3 are
        // dropped, and genomaB needs at least 3 × numCodons bases or substring throws.
        int numCodons = genomaA.length() / 3;
        StringBuilder filho = new StringBuilder();
        int lociMutados = 0;

        for (int i = 0; i < numCodons; i++) {
            String codaoA = genomaA.substring(i * 3, i * 3 + 3);
            String codaoB = genomaB.substring(i * 3, i * 3 + 3);

            // A random codon counts as mutated even when it happens to match a parent's codon.
            if (RANDOM.nextDouble() < chanceMutacao) {
                filho.append(codonAleatorio());
                lociMutados++;
            } else {
                // Each codon is drawn independently from one parent, so a child can mix both
                // parents codon by codon.
                filho.append(RANDOM.nextBoolean() ? codaoA : codaoB);
            }
        }

        // For example, 0 mutations gives PURO, 2 gives MUTANTE, and 3 or more gives ABERRACAO.
        Tier tier = lociMutados >= 3 ? Tier.ABERRACAO
                  : lociMutados >= 1 ? Tier.MUTANTE
                  : Tier.PURO;

        return new Resultado(filho.toString(), lociMutados, tier);
    }

    /**
     * Each of the 64 codons is equally likely.
     */
    private static String codonAleatorio() {
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < 3; i++) c.append(BASES[RANDOM.nextInt(BASES.length)]);
        return c.toString();
    }
}

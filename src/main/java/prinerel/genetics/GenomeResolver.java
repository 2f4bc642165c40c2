package prinerel.genetics;

import prinerel.data.DinoVariant;

import java.util.Collection;
import java.util.Optional;

/**
 * Resolve o genoma (bases A, C, G, T; 3 bases = 1 codão = 1 loco) pro
 * {@link DinoVariant} correspondente. A identificação é exata: as 6 primeiras bases do
 * genoma precisam ser iguais a {@code species_locus + variant_locus} de alguma variante.
 */
public class GenomeResolver {

    /**
     * Tenta casar o genoma com alguma variante catalogada.
     * Retorna o {@link DinoVariant} cujos loci concatenados batem com as 6 primeiras bases do
     * genoma, Optional.empty() senão (dino instável). Se mais de uma variante casar, vence a
     * PRIMEIRA na ordem de iteração da coleção.
     */
    public static Optional<DinoVariant> resolver(String genoma, Collection<DinoVariant> variantes) {
        // Only the first 6 bases are compared. Anything past them has no effect on which variant
        // is found.
        if (genoma == null || genoma.length() < 6) return Optional.empty();
        String doisPrimeirosCodons = genoma.substring(0, 6);

        for (DinoVariant variant : variantes) {
            String especie = variant.base_loci.get("species_locus");
            String variante = variant.base_loci.get("variant_locus");
            // A variant missing either locus is skipped, but a variant whose base_loci is itself
            // null throws here.
            if (especie == null || variante == null) continue;

            // Only the joined string is compared, so how the 6 bases split between the two loci is
            // never checked.
            String esperado = especie + variante;
            if (esperado.equals(doisPrimeirosCodons)) {
                return Optional.of(variant);
            }
        }
        return Optional.empty();
    }

    /**
     * Mesma resolução, mas devolvendo só o código numérico, ou -1 se não casa nada
     * (dino instável).
     */
    public static int resolverCodigo(String genoma, Collection<DinoVariant> variantes) {
        // -1 stands for no match, so a variant whose genetic_code is -1 cannot be told apart from
        // an unstable genome.
        return resolver(genoma, variantes)
                .map(v -> v.genetic_code)
                .orElse(-1);
    }
}

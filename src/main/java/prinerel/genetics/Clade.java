package prinerel.genetics;

/**
 * Grupos taxonômicos usados no cruzamento (GenomeCrossover) pra calcular a
 * compatibilidade entre os pais.
 */
public enum Clade {
    /**
     * CladeCompatibility must record a distance for every pair of these constants, including any
     * constant added later.
     */
    TEROPODE,
    SAUROPODE,
    ORNITISQUIO,
    PTEROSSAURO,
    MODERNO
}

package prinerel.data;

import java.util.List;
import java.util.Map;

/**
 * Dados de uma variante de dino, lidos de JSON.
 */
public class DinoVariant {
    /**
     * Gson maps JSON keys to these field names, so they keep their snake_case spelling. Missing
     * keys leave null, or 0 for genetic_code.
     */
    public int genetic_code;
    public String species;
    public String variant;
    public String display_name;
    public List<String> biome_tags;
    /**
     * GenomeResolver reads species_locus and variant_locus from this map.
     */
    public Map<String, String> base_loci;

    // Modificadores de atributos da criatura viva no mundo.
    public Map<String, Double> attribute_modifiers;

    // Nome da textura deste dino.
    public String texture;
}

/*
 * Loads every JSON under the dino_variant data folder on each resource reload, maps it onto
 * DinoVariant by field name, and exposes the result through static lookups keyed by file id. The
 * parsed set is built in a new map and swapped in whole.
 */
package prinerel.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Lê todos os JSONs da pasta dino_variant e guarda em memória,
 * indexados pelo ResourceLocation do arquivo.
 */
public class DinoVariantRegistry extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new Gson();
    /**
     * Not final because apply replaces it; all() hands out this map itself, so a caller keeping it
     * sees the old set after a reload.
     */
    private static Map<ResourceLocation, DinoVariant> VARIANTS = new HashMap<>();

    public DinoVariantRegistry() {
        super(GSON, "dino_variant");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> json, ResourceManager resources, ProfilerFiller profiler) {
        Map<ResourceLocation, DinoVariant> novas = new HashMap<>();
        json.forEach((id, element) -> {
            try {
                // Gson matches JSON keys to the snake_case field names as written; absent keys
                // leave fields null or 0.
                novas.put(id, GSON.fromJson(element, DinoVariant.class));
            } catch (Exception e) {
                // Um JSON ruim é ignorado, sem derrubar o registry inteiro.
            }
        });
        VARIANTS = novas;
    }

    public static DinoVariant get(ResourceLocation id) {
        // Returns null for an unknown id or one whose JSON failed to parse.
        return VARIANTS.get(id);
    }

    public static Map<ResourceLocation, DinoVariant> all() {
        return VARIANTS;
    }
}

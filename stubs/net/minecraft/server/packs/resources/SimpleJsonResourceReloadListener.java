// Substituto do host (Minecraft/Forge).
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> json, ResourceManager resources, ProfilerFiller profiler);

    // Le cada data/<namespace>/<directory>/**.json, com a chave namespace:caminho (sem .json).
    @Override
    public void reload(ResourceManager resources) throws IOException {
        Map<ResourceLocation, JsonElement> json = new HashMap<>();
        Path data = resources.raiz().resolve("data");
        try (Stream<Path> arquivos = Files.walk(data)) {
            for (Path arquivo : (Iterable<Path>) arquivos::iterator) {
                Path relativo = data.relativize(arquivo);
                // Only a single folder name matches here, while the host also takes nested
                // directories.
                if (relativo.getNameCount() < 3 || !relativo.getName(1).toString().equals(directory)
                        || !arquivo.toString().endsWith(".json")) continue;
                String caminho = relativo.subpath(2, relativo.getNameCount()).toString().replace('\\', '/');
                // Malformed JSON throws and stops the whole reload, unlike the host, which logs
                // the file and skips it.
                try (Reader leitor = Files.newBufferedReader(arquivo)) {
                    json.put(new ResourceLocation(relativo.getName(0).toString(), caminho.substring(0, caminho.length() - 5)),
                            gson.fromJson(leitor, JsonElement.class));
                }
            }
        }
        apply(json, resources, new ProfilerFiller() {});
    }
}

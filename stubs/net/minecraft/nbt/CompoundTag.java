// Substituto do host (Minecraft/Forge).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> valores = new HashMap<>();

    public void putString(String chave, String valor) {
        valores.put(chave, valor);
    }

    public void putInt(String chave, int valor) {
        valores.put(chave, valor);
    }

    public String getString(String chave) {
        return valores.get(chave) instanceof String s ? s : "";
    }

    public int getInt(String chave) {
        return valores.get(chave) instanceof Integer i ? i : 0;
    }

    public boolean contains(String chave) {
        return valores.containsKey(chave);
    }
}

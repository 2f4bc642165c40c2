// Substituto do host (Minecraft/Forge).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static int proximoId;
    private final Map<Integer, Object> valores;

    private SynchedEntityData(Map<Integer, Object> valores) {
        this.valores = valores;
    }

    // Cada acessor ganha um id so seu.
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> dono, EntityDataSerializer<T> serializer) {
        // Ids come from one counter for all classes, unlike the host, which numbers them per
        // entity class, after its parent's.
        return new EntityDataAccessor<>(proximoId++, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        return (T) valores.get(accessor.id());
    }

    public <T> void set(EntityDataAccessor<T> accessor, T valor) {
        valores.put(accessor.id(), valor);
    }

    public static class Builder {
        private final Map<Integer, Object> valores = new HashMap<>();

        public <T> Builder define(EntityDataAccessor<T> accessor, T valor) {
            valores.put(accessor.id(), valor);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(valores);
        }
    }
}

package prinerel.genetics;

import java.util.EnumMap;
import java.util.Map;

/**
 * Matriz de distância genética entre clados (0.0 = idêntico, quanto maior, mais diferentes).
 * A matriz é simétrica: cada par é gravado nos dois sentidos.
 */
public class CladeCompatibility {
    /**
     * Every unordered pair of the five clades, 15 in all, is listed once. Each entry is stored in
     * both directions.
     */
    private static final Map<Clade, Map<Clade, Double>> DISTANCIA = new EnumMap<>(Clade.class);

    static {
        // Mesmo clado = distância zero. Ramos proximos = baixa.
        // Ramos bem distantes (ex: Teropode x Moderno) = alta.
        distancia(Clade.TEROPODE, Clade.TEROPODE, 0.0);
        distancia(Clade.TEROPODE, Clade.SAUROPODE, 0.5);
        distancia(Clade.TEROPODE, Clade.ORNITISQUIO, 0.5);
        distancia(Clade.TEROPODE, Clade.PTEROSSAURO, 0.6);
        distancia(Clade.TEROPODE, Clade.MODERNO, 0.9);

        distancia(Clade.SAUROPODE, Clade.SAUROPODE, 0.0);
        distancia(Clade.SAUROPODE, Clade.ORNITISQUIO, 0.4);
        distancia(Clade.SAUROPODE, Clade.PTEROSSAURO, 0.7);
        distancia(Clade.SAUROPODE, Clade.MODERNO, 0.9);

        distancia(Clade.ORNITISQUIO, Clade.ORNITISQUIO, 0.0);
        distancia(Clade.ORNITISQUIO, Clade.PTEROSSAURO, 0.6);
        distancia(Clade.ORNITISQUIO, Clade.MODERNO, 0.85);

        distancia(Clade.PTEROSSAURO, Clade.PTEROSSAURO, 0.0);
        distancia(Clade.PTEROSSAURO, Clade.MODERNO, 0.8);

        distancia(Clade.MODERNO, Clade.MODERNO, 0.0);
    }

    private static void distancia(Clade a, Clade b, double valor) {
        DISTANCIA.computeIfAbsent(a, k -> new EnumMap<>(Clade.class)).put(b, valor);
        DISTANCIA.computeIfAbsent(b, k -> new EnumMap<>(Clade.class)).put(a, valor);
    }

    /**
     * A pair with no entry makes the unboxing throw a NullPointerException instead of returning a
     * default.
     */
    public static double get(Clade a, Clade b) {
        return DISTANCIA.get(a).get(b);
    }
}

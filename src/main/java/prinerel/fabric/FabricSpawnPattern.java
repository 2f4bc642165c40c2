/*
 * An empty final class whose private constructor blocks any instance.
 */
package prinerel.fabric;

public final class FabricSpawnPattern {

    private FabricSpawnPattern() {
    }
}

/*
 * An empty final class whose private constructor blocks any instance.
 */
package prinerel.entity;

public final class AberrationRenderPattern {

    private AberrationRenderPattern() {
    }
}

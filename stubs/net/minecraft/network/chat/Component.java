// Substituto do host (Minecraft/Forge).
package net.minecraft.network.chat;

public class Component {
    private final String texto;

    private Component(String texto) {
        this.texto = texto;
    }

    public static Component literal(String texto) {
        return new Component(texto);
    }

    public String getString() {
        return texto;
    }
}

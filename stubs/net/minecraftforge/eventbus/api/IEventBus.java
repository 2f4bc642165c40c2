// Substituto do host (Minecraft/Forge).
// No host e uma interface; aqui, o proprio barramento.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> ouvintes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> ouvinte) {
        ouvintes.add((Consumer<Event>) ouvinte);
    }

    // Entrega o evento aos ouvintes do seu tipo: a lambda nao guarda o tipo, e quem
    // espera outro evento recusa o cast.
    public void post(Event evento) {
        for (Consumer<Event> ouvinte : List.copyOf(ouvintes)) {
            // Also hides cast errors thrown inside matching listeners.
            try {
                ouvinte.accept(evento);
            } catch (ClassCastException outroTipo) {
                // ouvinte de outro evento
            }
        }
    }
}

package net.fabricmc.fabric.api.client.message.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * Stand-in for Fabric API's client message events: the game (system chat) message event only. It
 * keeps each registered listener, and its invoker calls them all in the order they were registered.
 */
public final class ClientReceiveMessageEvents {
    public static final Event GAME = new Event();

    private ClientReceiveMessageEvents() {
    }

    @FunctionalInterface
    public interface Game {
        void onReceiveGameMessage(class_2561 message, boolean overlay);
    }

    public static final class Event {
        private final List<Game> listeners = new ArrayList<>();

        public void register(Game listener) {
            listeners.add(listener);
        }

        public Game invoker() {
            return (message, overlay) -> {
                for (Game listener : listeners) {
                    listener.onReceiveGameMessage(message, overlay);
                }
            };
        }
    }
}

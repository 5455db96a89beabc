/*
 * Maps event type ids to colours; the map starts empty and stays so until the types have loaded.
 */
package app.fragments;

import java.util.HashMap;

/**
 * Each event type's colour by type id, for drawing events in the colour of their type. UiUpdateCallback
 * kind 6 fills it from the loaded event types.
 */
public final class EventTypeColorsHolder {
    public final HashMap<Long, Integer> eventTypeColors = new HashMap<>();
}

/*
 * Builds a fixed list of choices and runs a ColorSelectionRunnable with it directly on the current
 * thread, so the popup opens within this run.
 */
package app.dialog;

import agenda.planner.calendar.model.EventType;

import android.graphics.Color;



/**
 * Lets the user pick the colour of an event of a local event type (kind 2), which may be any
 * colour: the choice offers the shown colour and twelve hues around the colour wheel.
 */
public final class ColorRunnable implements Runnable {
    public final int color;
    public final int kind;
    public final EventEditFragment editor;
    public final EventType eventType;

    public ColorRunnable(int color, int kind, EventEditFragment editor, EventType eventType) {
        this.color = color;
        this.kind = kind;
        this.editor = editor;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        int[] colors = new int[13];
        colors[0] = color;
        for (int i = 0; i < 12; i++) {
            // Hues step by 30 degrees at saturation 0.8 and value 0.9: i = 0 gives 0°, i = 4 gives
            // 120° and i = 11 gives 330°.
            colors[i + 1] = Color.HSVToColor(new float[] {i * 30f, 0.8f, 0.9f});
        }
        new ColorSelectionRunnable(editor, colors, color, eventType, 1).run();
    }
}

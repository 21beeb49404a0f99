package com.github.melrozo.stage.entities;

/**
 * Places the Stage in a different region on the main screen. Each of these
 * designated regions of the screen can also be adjusted with padding from
 * that region.
 * <p>
 * {@code FREE} is a special case where the window is placed at the given
 * coordinates on the screen.
 *
 */
public enum Docking {

    CENTER,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    /**
     * The stored horizontal and vertical padding are used as the window's x and y screen
     * coordinates.
     */
    FREE
};

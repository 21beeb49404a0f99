package com.github.melrozo.stage.utils;

import com.github.melrozo.stage.entities.Docking;

import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Positions a stage relative to the primary screen's visual bounds, which leave out taskbars and
 * docks. The stored alignment and padding apply to the stage given here, while the alignStage
 * overloads act on whichever stage is passed in.
 */
public class PlacementUtil {

    private final Stage stage;
    private Docking alignment;
    private double horizontalPadding;
    private double verticalPadding;
    /**
     * False by default, so setAlignment only stores values until this is switched on.
     */
    private boolean autoAlign;

    public PlacementUtil( Stage stage ) {
        this.stage = stage;
    }

    /**
     * Automatically set where the Stage should be moved to on the screen.
     *
     * @param stage
     * @param align
     */
    public void alignStage( Stage stage, Docking align ) {
        // Padding is zero for every edge and corner dock.
        switch ( align ) {
            case CENTER:
                center( stage );
                break;
            case TOP:
                topCenter( stage, 0 );
                break;
            case LEFT:
                left( stage, 0 );
                break;
            case RIGHT:
                right( stage, 0 );
                break;
            case BOTTOM:
                bottomCenter( stage, 0 );
                break;
            case TOP_LEFT:
                topLeft( stage, 0, 0 );
                break;
            case TOP_RIGHT:
                topRight( stage, 0, 0 );
                break;
            case BOTTOM_LEFT:
                bottomLeft( stage, 0, 0 );
                break;
            case BOTTOM_RIGHT:
                bottomRight( stage, 0, 0 );
                break;
        }
    }

    /**
     * Automatically set where the Stage should be moved to on the screen with
     * padding. Padding will both have the same value for both horizontal and
     * vertical margins.
     *
     * @param stage
     * @param align The way to align/dock the window.
     * @param padding
     */
    public void alignStage( Stage stage, Docking align, double padding ) {
        // One padding value is the distance from each screen edge the dock touches, and corners
        // use it on both axes.
        switch ( align ) {
            case TOP:
                topCenter( stage, padding );
                break;
            case LEFT:
                left( stage, padding );
                break;
            case RIGHT:
                right( stage, padding );
                break;
            case BOTTOM:
                bottomCenter( stage, padding );
                break;
            case TOP_LEFT:
                topLeft( stage, padding, padding );
                break;
            case TOP_RIGHT:
                topRight( stage, padding, padding );
                break;
            case BOTTOM_LEFT:
                bottomLeft( stage, padding, padding );
                break;
            case BOTTOM_RIGHT:
                bottomRight( stage, padding, padding );
                break;
        }
    }

    /**
     * Automatically set where the Stage should be moved to on the screen with
     * padding. Padding will be split up between the horizontal x padding and
     * vertical y padding.
     *
     * @param stage
     * @param align
     * @param wPadding
     * @param hPadding
     */
    public void alignStage( Stage stage, Docking align, double wPadding, double hPadding ) {
        // wPadding is the distance from the left or right edge, and hPadding is the distance from
        // the top or bottom edge.
        switch ( align ) {
            case TOP_LEFT:
                topLeft( stage, wPadding, hPadding );
                break;
            case TOP_RIGHT:
                topRight( stage, wPadding, hPadding );
                break;
            case BOTTOM_LEFT:
                bottomLeft( stage, wPadding, hPadding );
                break;
            case BOTTOM_RIGHT:
                bottomRight( stage, wPadding, hPadding );
                break;
        }
    }

    /**
     * Move the Stage into a specific position on the primary screen of the pc.
     *
     * @param stage
     * @param xPos
     * @param yPos
     */
    public void lockStageToScreen( Stage stage, double xPos, double yPos ) {
        // The coordinates are used exactly as given, with no clamping to the screen.
        stage.setX( xPos );
        stage.setY( yPos );
    }

    private void center( Stage stage ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        // Example: a visual width of 1920 and a stage width of 800 give x = (1920 - 800) / 2 =
        // 560.
        stage.setX( sb.getMinX() + (sb.getWidth() - stage.getWidth()) / 2 );
        stage.setY( sb.getMinY() + (sb.getHeight() - stage.getHeight()) / 2 );
    }

    private void left( Stage stage, double x ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMinX() + x );
        stage.setY( sb.getMinY() + (sb.getHeight() - stage.getHeight()) / 2 );
    }

    private void right( Stage stage, double x ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        // Padding is measured from the right screen edge to the stage's right side, so 1920 - 800
        // - 10 gives 1110.
        stage.setX( sb.getMaxX() - stage.getWidth() - x );
        stage.setY( sb.getMinY() + (sb.getHeight() - stage.getHeight()) / 2 );
    }

    private void topCenter( Stage stage, double y ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMinX() + (sb.getWidth() - stage.getWidth()) / 2 );
        stage.setY( sb.getMinY() + y );
    }

    private void bottomCenter( Stage stage, double y ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMinX() + (sb.getWidth() - stage.getWidth()) / 2 );
        // Example: a visual height of 1040, a stage height of 600 and padding of 20 give y = 1040
        // - 600 - 20 = 420.
        stage.setY( sb.getMaxY() - stage.getHeight() - y );
    }

    private void topLeft( Stage stage, double x, double y ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMinX() + x );
        stage.setY( sb.getMinY() + y );
    }

    private void topRight( Stage stage, double x, double y ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMaxX() - stage.getWidth() - x );
        stage.setY( sb.getMinY() + y );
    }

    private void bottomLeft( Stage stage, double x, double y ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMinX() + x );
        stage.setY( sb.getMaxY() - stage.getHeight() - y );
    }

    private void bottomRight( Stage stage, double x, double y ) {
        Rectangle2D sb = Screen.getPrimary().getVisualBounds();
        stage.setX( sb.getMaxX() - stage.getWidth() - x );
        stage.setY( sb.getMaxY() - stage.getHeight() - y );
    }

    public Docking getAlignment() {
        return alignment;
    }

    /**
     * Set the location on the main screen that will be used to align the Stage.
     * Padding is set to 0 by default.
     *
     * @param alignment
     */
    public void setAlignment( Docking alignment ) {
        setAlignmentInternal( alignment, 0.0, 0.0 );
    }

    /**
     * Set the location on the main screen that will be used to align the Stage.
     * Padding is the same on both horizontal and vertical.
     *
     * @param alignment
     * @param padding
     */
    public void setAlignment( Docking alignment, double padding ) {
        setAlignmentInternal( alignment, padding, padding );
    }

    /**
     * Set the location on the main screen that will be used to align the Stage.
     *
     * @param alignment
     * @param horizontalPadding
     * @param verticalPadding
     */
    public void setAlignment( Docking alignment, double horizontalPadding, double verticalPadding ) {
        setAlignmentInternal( alignment, horizontalPadding, verticalPadding );
    }

    /**
     * The stage is realigned at once, so with autoAlign on, any setAlignment call moves the stage
     * immediately.
     */
    private void setAlignmentInternal( Docking alignment, double horizontalPadding, double verticalPadding ) {
        this.alignment = alignment;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        autoAlign();
    }

    public boolean isAutoAlign() {
        return autoAlign;
    }

    /**
     * Set the PlacementUtil to automatically set the stage into its alignment
     * slot when a new scene is assigned to the Stage.
     *
     * @param b
     */
    public void setAutoAlign( boolean b ) {
        // This only sets the flag, and the stage does not move until autoAlign() or setAlignment
        // runs next.
        this.autoAlign = b;
    }

    /**
     * Method used for telling to Scene that it needs to align the new Scene. It
     * is usually automatically done when a new Scene is shown on the Stage, yet
     * sometimes the new Scene changes in size and needs to be aligned again.
     * <p>
     * Will only activate if the {@code autoAlign} property is true and an alignment is set.
     */
    public void autoAlign() {
        if ( autoAlign && alignment != null ) {
            alignment();
        }
    }

    private void alignment() {
        // Each group of dockings is routed to the alignStage overload whose switch handles it.
        switch ( alignment ) {
            case CENTER:
                alignStage( stage, alignment );
                break;
            case TOP:
            case BOTTOM:
                alignStage( stage, alignment, verticalPadding );
                break;
            case LEFT:
            case RIGHT:
                alignStage( stage, alignment, horizontalPadding );
                break;
            case TOP_LEFT:
            case TOP_RIGHT:
            case BOTTOM_LEFT:
            case BOTTOM_RIGHT:
                alignStage( stage, alignment, horizontalPadding, verticalPadding );
                break;
            case FREE:
                // The stored padding values serve as absolute x and y positions here.
                lockStageToScreen( stage, horizontalPadding, verticalPadding );
                break;
        }
    }
}

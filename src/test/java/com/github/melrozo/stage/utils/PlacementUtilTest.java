/*
 * Checks where PlacementUtil puts a stage on the primary screen's visual bounds for each docking,
 * with zero, one or two margins. It also checks how auto-align gates setAlignment and how
 * StageManager scene switches move the stage again. Each body runs on the FX thread through onFx.
 * Expected positions are computed from the same visual bounds the code under test reads.
 */
package com.github.melrozo.stage.utils;

import com.github.melrozo.stage.entities.Docking;
import com.github.melrozo.stage.example.Example;

import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class PlacementUtilTest extends FxTest {

    /**
     * The size is set explicitly, so expected offsets can be computed without showing the stage.
     */
    private static Stage stage() {
        Stage stage = new Stage();
        stage.setWidth( 800 );
        stage.setHeight( 600 );
        return stage;
    }

    @Test
    void alignStageDocksOnVisualBounds() throws Exception {
        onFx( () -> {
            Stage stage = stage();
            PlacementUtil placement = new PlacementUtil( stage );
            Rectangle2D sb = Screen.getPrimary().getVisualBounds();
            // For example, bounds 1920 by 1040 give midX (1920-800)/2 = 560, midY 220, right 1120
            // and bottom 440.
            double midX = (sb.getWidth() - 800) / 2;
            double midY = (sb.getHeight() - 600) / 2;
            double right = sb.getWidth() - 800;
            double bottom = sb.getHeight() - 600;

            placement.alignStage( stage, Docking.CENTER );
            assertAt( stage, midX, midY );
            placement.alignStage( stage, Docking.TOP );
            assertAt( stage, midX, 0 );
            placement.alignStage( stage, Docking.BOTTOM );
            assertAt( stage, midX, bottom );
            placement.alignStage( stage, Docking.LEFT );
            assertAt( stage, 0, midY );
            placement.alignStage( stage, Docking.RIGHT );
            assertAt( stage, right, midY );
            placement.alignStage( stage, Docking.TOP_RIGHT );
            assertAt( stage, right, 0 );
            placement.alignStage( stage, Docking.BOTTOM_LEFT );
            assertAt( stage, 0, bottom );

            // With one margin, the test expects it to push inward from each docked edge and leave
            // a centered axis unchanged. For example, BOTTOM with 10 gives bottom - 10 while x
            // stays at midX.
            placement.alignStage( stage, Docking.TOP, 10 );
            assertAt( stage, midX, 10 );
            placement.alignStage( stage, Docking.BOTTOM, 10 );
            assertAt( stage, midX, bottom - 10 );
            placement.alignStage( stage, Docking.LEFT, 10 );
            assertAt( stage, 10, midY );
            placement.alignStage( stage, Docking.RIGHT, 10 );
            assertAt( stage, right - 10, midY );
            placement.alignStage( stage, Docking.BOTTOM_RIGHT, 10 );
            assertAt( stage, right - 10, bottom - 10 );

            // With two margins, the first is taken as horizontal and the second as vertical. For
            // example, TOP_RIGHT with 30, 20 gives x = right - 30 and y = 20.
            placement.alignStage( stage, Docking.TOP_LEFT, 30, 20 );
            assertAt( stage, 30, 20 );
            placement.alignStage( stage, Docking.TOP_RIGHT, 30, 20 );
            assertAt( stage, right - 30, 20 );
            placement.alignStage( stage, Docking.BOTTOM_LEFT, 30, 20 );
            assertAt( stage, 30, bottom - 20 );
            placement.alignStage( stage, Docking.BOTTOM_RIGHT, 30, 20 );
            assertAt( stage, right - 30, bottom - 20 );
        } );
    }

    @Test
    void lockStageToScreenUsesGivenCoordinates() throws Exception {
        onFx( () -> {
            Stage stage = stage();
            new PlacementUtil( stage ).lockStageToScreen( stage, 123, 45 );
            assertAt( stage, 123, 45 );
        } );
    }

    @Test
    void setAlignmentMovesOnlyWithAutoAlign() throws Exception {
        onFx( () -> {
            Stage stage = stage();
            PlacementUtil placement = new PlacementUtil( stage );
            Rectangle2D sb = Screen.getPrimary().getVisualBounds();
            // Gives a known starting point, so the next assertion shows whether setAlignment moved
            // the stage.
            placement.lockStageToScreen( stage, 5, 5 );

            // Auto-align is still off here, so the stage is expected to stay at 5, 5.
            placement.setAlignment( Docking.FREE, 70, 80 );
            assertAt( stage, 5, 5 );

            // Once auto-align is on, each setAlignment call is expected to move the stage at once.
            placement.setAutoAlign( true );
            placement.setAlignment( Docking.FREE, 70, 80 );
            assertAt( stage, 70, 80 );
            placement.setAlignment( Docking.CENTER );
            assertAt( stage, (sb.getWidth() - 800) / 2, (sb.getHeight() - 600) / 2 );
            placement.setAlignment( Docking.BOTTOM, 15 );
            assertAt( stage, (sb.getWidth() - 800) / 2, sb.getHeight() - 600 - 15 );
            // LEFT docks on the horizontal axis only, so the vertical margin of 5 is expected to
            // be ignored and y stays centered.
            placement.setAlignment( Docking.LEFT, 30, 5 );
            assertAt( stage, 30, (sb.getHeight() - 600) / 2 );
            placement.setAlignment( Docking.RIGHT, 30, 5 );
            assertAt( stage, sb.getWidth() - 800 - 30, (sb.getHeight() - 600) / 2 );
            placement.setAlignment( Docking.TOP_RIGHT, 30, 5 );
            assertAt( stage, sb.getWidth() - 800 - 30, 5 );
        } );
    }

    @Test
    void setActiveSceneAlignsAgain() throws Exception {
        onFx( () -> {
            Stage stage = new Stage();
            StageManager manager = new StageManager( stage );
            manager.registerScene( 1, "First", Example.class.getResource( "first.fxml" ) );
            manager.setActiveScene( 1 );
            // The stage is shown here, and its size comes from the FXML, so the expected values
            // later read stage.getWidth() and getHeight().
            stage.show();
            PlacementUtil placement = manager.getPlacementUtil();
            placement.setAutoAlign( true );
            placement.lockStageToScreen( stage, 5, 5 );
            // No alignment has been set yet, so a scene switch is expected to leave the locked
            // position alone.
            manager.setActiveScene( 1 );
            assertAt( stage, 5, 5 );

            placement.setAlignment( Docking.BOTTOM_RIGHT, 25 );
            // Moves the stage away again, so the next assertion proves that setActiveScene placed
            // it, not setAlignment.
            placement.lockStageToScreen( stage, 5, 5 );

            manager.setActiveScene( 1 );
            Rectangle2D sb = Screen.getPrimary().getVisualBounds();
            assertAt( stage, sb.getWidth() - stage.getWidth() - 25, sb.getHeight() - stage.getHeight() - 25 );
            // Hides the shown window; because implicit exit is off, the toolkit survives for the
            // remaining tests.
            stage.hide();
        } );
    }
}

/*
 * Checks that StageManager loads registered FXML views and switches the stage's scene, title and
 * controller by id. It expects a returning scene to be reused and an unknown id to be ignored. A
 * taken id or an unreadable file must be rejected without disturbing the active scene.
 */
package com.github.melrozo.stage.utils;

import com.github.melrozo.stage.example.Example;
import com.github.melrozo.stage.example.FirstController;
import com.github.melrozo.stage.example.SecondController;
import com.github.melrozo.stage.exception.IlligalIdException;

import java.io.IOException;
import java.net.URL;

import javafx.scene.Scene;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class StageManagerTest extends FxTest {

    /**
     * Uses the example's FXML, so the loaded controllers are FirstController and SecondController.
     */
    private static final URL FIRST = Example.class.getResource( "first.fxml" );
    private static final URL SECOND = Example.class.getResource( "second.fxml" );

    @Test
    void switchesBetweenRegisteredScenes() throws Exception {
        onFx( () -> {
            Stage stage = new Stage();
            StageManager manager = new StageManager( stage );
            manager.registerScene( 1, "First", FIRST );
            manager.registerScene( 2, "Second", SECOND );

            manager.setActiveScene( 1 );
            Scene first = stage.getScene();
            Object firstController = manager.getController();
            assertEquals( "First", stage.getTitle() );
            assertInstanceOf( FirstController.class, firstController );

            manager.setActiveScene( 2 );
            assertEquals( "Second", stage.getTitle() );
            assertInstanceOf( SecondController.class, manager.getController() );

            // Returning to id 1 must give the very same Scene and controller instances. This shows
            // that registration loads each view once and switching never reloads it.
            manager.setActiveScene( 1 );
            assertSame( first, stage.getScene() );
            assertSame( firstController, manager.getController() );

            // Id 99 was never registered, so the call is expected to change nothing and to throw
            // nothing.
            manager.setActiveScene( 99 );
            assertEquals( "First", stage.getTitle() );
            assertSame( first, stage.getScene() );
            assertSame( firstController, manager.getController() );
        } );
    }

    @Test
    void refusesTakenIdAndUnreadableFile() throws Exception {
        onFx( () -> {
            Stage stage = new Stage();
            StageManager manager = new StageManager( stage );
            // Building the URL does not touch the file; the failure only appears when registration
            // tries to read it.
            URL missing = new URL( "file:/no/such/view.fxml" );
            manager.registerScene( 1, "First", FIRST );

            // The missing URL would give an IOException if the file were read first, so getting
            // IlligalIdException shows that the id is checked before loading.
            assertThrows( IlligalIdException.class, () -> manager.registerScene( 1, "Again", missing ) );
            assertThrows( IOException.class, () -> manager.registerScene( 2, "Missing", missing ) );

            manager.setActiveScene( 1 );
            // Id 2 failed to register, so switching to it is expected to leave the first scene
            // active.
            manager.setActiveScene( 2 );
            assertEquals( "First", stage.getTitle() );
            assertInstanceOf( FirstController.class, manager.getController() );
        } );
    }
}

/*
 * Keeps FXML-loaded scenes under integer ids for one Stage and swaps them in on request.
 * registerScene loads and stores each scene once; setActiveScene shows it, retitles the Stage,
 * records its controller, then lets the shared PlacementUtil re-dock the window.
 */
package com.github.melrozo.stage.utils;

import com.github.melrozo.stage.entities.SavedScene;
import com.github.melrozo.stage.exception.IlligalIdException;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class StageManager {

    private final PlacementUtil placement;
    private final Stage stage;
    private final List<SavedScene> scenes = new ArrayList<>();
    private Object controller;

    public StageManager( Stage stage ) {
        placement = new PlacementUtil( stage );
        this.stage = stage;
    }

    public void registerScene( int id, String title, URL path ) throws IlligalIdException, IOException {
        // Ids must be unique; a duplicate is rejected before any FXML is loaded.
        if ( isIdTaken( id ) ) {
            throw new IlligalIdException( "The designated ID has already been taken" );
        }
        else {
            FXMLLoader loader = new FXMLLoader( path );
            // If loading fails the IOException propagates and nothing is added to the list.
            Parent root = loader.load();

            Scene scene = new Scene( root );

            scenes.add( new SavedScene( id, title, scene, loader.getController() ) );
        }
    }

    public Stage getStage() {
        return stage;
    }

    public PlacementUtil getPlacementUtil() {
        return placement;
    }

    /**
     * An unknown id leaves scene, title and controller unchanged, yet auto-alignment still runs.
     */
    public void setActiveScene( int id ) {
        scenes.stream()
                .filter( ( scene ) -> ( scene.getId() == id ) )
                .forEachOrdered( ( scene ) -> {
                    stage.setScene( scene.getScene() );
                    stage.setTitle( scene.getTitle() );
                    controller = scene.getController();
                } );
        // Runs after the swap so placement reads the Stage's size with the new scene, and acts
        // only when auto-align is on and an alignment is set.
        placement.autoAlign();
    }

    public Object getController() {
        return this.controller;
    }

    private boolean isIdTaken( int id ) {
        return scenes.stream()
                .anyMatch( ( scene ) -> (scene.getId() == id ) );
    }
}

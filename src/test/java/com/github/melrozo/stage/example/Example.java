package com.github.melrozo.stage.example;

import com.github.melrozo.stage.entities.Docking;
import com.github.melrozo.stage.utils.PlacementUtil;
import com.github.melrozo.stage.utils.StageManager;

import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Example program that uses the library as a caller would: two views on one stage, docked to the
 * top right corner, and a button on each view that switches to the other.
 */
public class Example extends Application {

    static final int FIRST = 1;
    static final int SECOND = 2;
    static StageManager manager;

    @Override
    public void start( Stage stage ) throws Exception {
        manager = new StageManager( stage );
        manager.registerScene( FIRST, "First view", Example.class.getResource( "first.fxml" ) );
        manager.registerScene( SECOND, "Second view", Example.class.getResource( "second.fxml" ) );
        manager.setActiveScene( FIRST );
        stage.show();

        // A stage has no width until it is shown, so it is placed after show().
        PlacementUtil placement = manager.getPlacementUtil();
        placement.setAutoAlign( true );
        placement.setAlignment( Docking.TOP_RIGHT, 40, 20 );
    }

    public static void main( String[] args ) {
        launch( args );
    }
}

package com.github.melrozo.stage.entities;

import javafx.scene.Scene;

/**
 * A scene registered with StageManager under its id, with the title and controller it shows.
 */
public class SavedScene {

    private final int id;
    private final String title;
    private final Scene scene;
    private final Object controller;

    public SavedScene( int id, String title, Scene scene, Object controller ) {
        this.id = id;
        this.title = title;
        this.scene = scene;
        this.controller = controller;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Scene getScene() {
        return scene;
    }

    public Object getController() {
        return controller;
    }
}

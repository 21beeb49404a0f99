/*
 * Switches the example's shared manager back to the first view from an FXML handler.
 */
package com.github.melrozo.stage.example;

import javafx.fxml.FXML;

public class SecondController {

    @FXML
    private void showFirst() {
        Example.manager.setActiveScene( Example.FIRST );
    }
}

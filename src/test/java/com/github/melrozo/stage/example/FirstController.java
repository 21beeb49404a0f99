/*
 * Switches the example's shared manager to the second view from an FXML handler.
 */
package com.github.melrozo.stage.example;

import javafx.fxml.FXML;

public class FirstController {

    @FXML
    private void showSecond() {
        Example.manager.setActiveScene( Example.SECOND );
    }
}

/*
 * Base for the JavaFX tests. It starts the toolkit before a class's tests run. Each test then
 * hands its body to the FX thread and blocks until the body finishes. Whatever the body threw is
 * rethrown on the test thread, so JUnit reports it as a failure.
 */
package com.github.melrozo.stage.utils;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Starts the JavaFX toolkit once and runs each test body on the FX thread, waiting for it.
 */
abstract class FxTest {

    interface Body {
        void run() throws Exception;
    }

    @BeforeAll
    static void startToolkit() {
        try {
            Platform.startup( () -> { } );
        }
        catch ( IllegalStateException alreadyStarted ) {
            // Another test class started it.
        }
        // Keeps the toolkit running after the last window closes, so a test that hides its stage
        // does not end JavaFX for later tests.
        Platform.setImplicitExit( false );
    }

    static void onFx( Body body ) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        Platform.runLater( () -> {
            try {
                body.run();
                done.complete( null );
            }
            catch ( Throwable t ) {
                done.completeExceptionally( t );
            }
        } );
        try {
            // Waits at most 30 seconds, so a hung body fails with a timeout instead of blocking
            // the run.
            done.get( 30, TimeUnit.SECONDS );
        }
        catch ( ExecutionException e ) {
            // Rethrows the body's own exception or assertion error rather than the
            // ExecutionException wrapper.
            if ( e.getCause() instanceof Exception ) {
                throw (Exception) e.getCause();
            }
            throw (Error) e.getCause();
        }
    }

    static void assertAt( Stage stage, double x, double y ) {
        assertEquals( x, stage.getX(), 0.001, "x" );
        assertEquals( y, stage.getY(), 0.001, "y" );
    }
}

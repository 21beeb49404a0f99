/*
 * Checked exception thrown by StageManager.registerScene when the requested scene id is already
 * registered.
 */
package com.github.melrozo.stage.exception;

public class IlligalIdException extends Exception {

    public IlligalIdException(String message) {
        super(message);
    }

    public IlligalIdException(String message, Throwable cause) {
        super(message, cause);
    }

    public IlligalIdException(Throwable cause) {
        super(cause);
    }
}

/*
 * Checked exception that only forwards a message, a cause or both to Exception, so callers must
 * catch or declare it.
 */
package com.github.melrozo.stage.exception;

public class ImpossibleDockingError extends Exception {

    public ImpossibleDockingError(String message) {
        super(message);
    }

    public ImpossibleDockingError(String message, Throwable cause) {
        super(message, cause);
    }

    public ImpossibleDockingError(Throwable cause) {
        super(cause);
    }
}

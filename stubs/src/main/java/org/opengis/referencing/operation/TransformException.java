// Stand-in for GeoAPI's org.opengis.referencing.operation.TransformException (GeoAPI is served, but GeoTools, which implements it, is
// served by no registry here); only what this project calls.
package org.opengis.referencing.operation;

public class TransformException extends Exception {

    public TransformException(String message, Throwable cause) {
        super(message, cause);
    }
}

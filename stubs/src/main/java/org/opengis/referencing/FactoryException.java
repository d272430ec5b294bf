// Stand-in for GeoAPI's org.opengis.referencing.FactoryException (GeoAPI is served, but GeoTools, which implements it, is served by no
// registry here); only what this project calls. Thrown by the CRS stand-in when a CRS or transform
// cannot be built.
package org.opengis.referencing;

public class FactoryException extends Exception {

    public FactoryException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for GeoTools' org.geotools.referencing.crs.AbstractCRS (GeoTools is served by no registry
// here). Wraps a proj4j CoordinateReferenceSystem, which does the real work.
package org.geotools.referencing.crs;

import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class AbstractCRS implements CoordinateReferenceSystem {

    private final org.locationtech.proj4j.CoordinateReferenceSystem proj4jCrs;

    public AbstractCRS(org.locationtech.proj4j.CoordinateReferenceSystem proj4jCrs) {
        this.proj4jCrs = proj4jCrs;
    }

    public org.locationtech.proj4j.CoordinateReferenceSystem getProj4jCrs() {
        return proj4jCrs;
    }
}

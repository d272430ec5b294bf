// Stand-in for GeoAPI's org.opengis.referencing.crs.CoordinateReferenceSystem (GeoAPI is served, but GeoTools, which implements it, is
// served by no registry here). Implemented by org.geotools.referencing.crs.AbstractCRS, which holds
// the proj4j definition.
package org.opengis.referencing.crs;

public interface CoordinateReferenceSystem {
}

// Stand-in for GeoTools' org.geotools.referencing.crs.DefaultGeographicCRS (GeoTools is served by no
// registry here); only the WGS84 constant, longitude first, backed by proj4j.
package org.geotools.referencing.crs;

import org.locationtech.proj4j.CRSFactory;

public class DefaultGeographicCRS extends AbstractCRS {

    public static final DefaultGeographicCRS WGS84 = new DefaultGeographicCRS(
            new CRSFactory().createFromParameters("WGS84", "+proj=longlat +datum=WGS84 +no_defs"));

    public DefaultGeographicCRS(org.locationtech.proj4j.CoordinateReferenceSystem proj4jCrs) {
        super(proj4jCrs);
    }
}

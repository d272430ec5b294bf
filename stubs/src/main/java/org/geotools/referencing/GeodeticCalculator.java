// Stand-in for GeoTools' org.geotools.referencing.GeodeticCalculator (GeoTools is served by no
// registry here); only start/destination points and the orthodromic distance, computed by proj4j's
// geodesic (GeographicLib) on the ellipsoid of the given CRS.
package org.geotools.referencing;

import org.geotools.referencing.crs.AbstractCRS;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.geodesic.Geodesic;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class GeodeticCalculator {

    private final Geodesic geodesic;

    private double startLongitude;
    private double startLatitude;
    private double destinationLongitude;
    private double destinationLatitude;

    public GeodeticCalculator(CoordinateReferenceSystem crs) {
        Ellipsoid ellipsoid = ((AbstractCRS) crs).getProj4jCrs().getDatum().getEllipsoid();
        this.geodesic = new Geodesic(ellipsoid.getA(), 1 - ellipsoid.getB() / ellipsoid.getA());
    }

    public void setStartingGeographicPoint(double longitude, double latitude) {
        this.startLongitude = longitude;
        this.startLatitude = latitude;
    }

    public void setDestinationGeographicPoint(double longitude, double latitude) {
        this.destinationLongitude = longitude;
        this.destinationLatitude = latitude;
    }

    /**
     * Shortest distance on the ellipsoid between the two points, in metres.
     */
    public double getOrthodromicDistance() {
        return geodesic.Inverse(startLatitude, startLongitude, destinationLatitude, destinationLongitude).s12;
    }
}

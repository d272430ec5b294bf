// Stand-in for GeoTools' org.geotools.referencing.CRS (GeoTools is served by no registry here); only
// decode and findMathTransform, handed on to proj4j (EPSG codes from proj4j-epsg). Axes are always
// x = longitude/easting, y = latitude/northing, as proj4j orders them.
package org.geotools.referencing;

import org.geotools.referencing.crs.AbstractCRS;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public final class CRS {

    private static final CRSFactory CRS_FACTORY = new CRSFactory();
    private static final CoordinateTransformFactory TRANSFORM_FACTORY = new CoordinateTransformFactory();

    private CRS() {
    }

    /**
     * Looks up a CRS by authority code, e.g. "EPSG:3857". "CRS:84" is WGS84 with longitude first.
     */
    public static CoordinateReferenceSystem decode(String code) throws FactoryException {
        if ("CRS:84".equalsIgnoreCase(code)) {
            return DefaultGeographicCRS.WGS84;
        }
        try {
            return new AbstractCRS(CRS_FACTORY.createFromName(code));
        } catch (RuntimeException e) {
            throw new FactoryException("No CRS for code " + code, e);
        }
    }

    /**
     * Axes are longitude first here whatever longitudeFirst asks (see the top of this file).
     */
    public static CoordinateReferenceSystem decode(String code, boolean longitudeFirst) throws FactoryException {
        return decode(code);
    }

    /**
     * proj4j always shifts datums where it can, so lenient changes nothing here.
     */
    public static MathTransform findMathTransform(CoordinateReferenceSystem sourceCRS, CoordinateReferenceSystem targetCRS,
                                                  boolean lenient) throws FactoryException {
        CoordinateTransform transform;
        try {
            transform = TRANSFORM_FACTORY.createTransform(((AbstractCRS) sourceCRS).getProj4jCrs(),
                    ((AbstractCRS) targetCRS).getProj4jCrs());
        } catch (RuntimeException e) {
            throw new FactoryException("No transform between the given CRSs", e);
        }
        return (srcPts, srcOff, dstPts, dstOff, numPts) -> {
            try {
                ProjCoordinate target = new ProjCoordinate();
                for (int i = 0; i < numPts; i++) {
                    transform.transform(new ProjCoordinate(srcPts[srcOff + 2 * i], srcPts[srcOff + 2 * i + 1]), target);
                    dstPts[dstOff + 2 * i] = target.x;
                    dstPts[dstOff + 2 * i + 1] = target.y;
                }
            } catch (RuntimeException e) {
                throw new TransformException("Transform failed", e);
            }
        };
    }
}

// Stand-in for GeoTools' org.geotools.geometry.jts.JTS (GeoTools is served by no registry here);
// only the two transform methods, applying a MathTransform from the CRS stand-in to JTS objects.
package org.geotools.geometry.jts;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.CoordinateSequenceFilter;
import org.locationtech.jts.geom.Geometry;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public final class JTS {

    private JTS() {
    }

    /**
     * Transforms x and y of source into dest (a new Coordinate when dest is null); z is kept.
     */
    public static Coordinate transform(Coordinate source, Coordinate dest, MathTransform transform) throws TransformException {
        double[] point = {source.getX(), source.getY()};
        transform.transform(point, 0, point, 0, 1);
        if (dest == null) {
            dest = new Coordinate();
        }
        dest.setX(point[0]);
        dest.setY(point[1]);
        dest.setZ(source.getZ());
        return dest;
    }

    /**
     * Returns a transformed copy; the given geometry is left unchanged.
     */
    public static Geometry transform(Geometry geometry, MathTransform transform) throws TransformException {
        Geometry copy = geometry.copy();
        TransformException[] failure = new TransformException[1];
        copy.apply(new CoordinateSequenceFilter() {
            @Override
            public void filter(CoordinateSequence seq, int i) {
                double[] point = {seq.getX(i), seq.getY(i)};
                try {
                    transform.transform(point, 0, point, 0, 1);
                } catch (TransformException e) {
                    failure[0] = e;
                    return;
                }
                seq.setOrdinate(i, CoordinateSequence.X, point[0]);
                seq.setOrdinate(i, CoordinateSequence.Y, point[1]);
            }

            @Override
            public boolean isDone() {
                return failure[0] != null;
            }

            @Override
            public boolean isGeometryChanged() {
                return true;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        return copy;
    }
}

// Stand-in for GeoAPI's org.opengis.referencing.operation.MathTransform (GeoAPI is served, but GeoTools, which implements it, is served
// by no registry here); only the point-array transform that the JTS stand-in calls.
package org.opengis.referencing.operation;

public interface MathTransform {

    /**
     * Transforms numPts two-dimensional points (x, y pairs) from srcPts into dstPts.
     */
    void transform(double[] srcPts, int srcOff, double[] dstPts, int dstOff, int numPts) throws TransformException;
}

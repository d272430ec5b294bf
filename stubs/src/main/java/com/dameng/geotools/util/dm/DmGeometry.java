// Stand-in for the geometry value of DM's geotools library (no registry serves it), as DmGeo2Util returns it.
package com.dameng.geotools.util.dm;

import org.locationtech.jts.geom.Geometry;

public class DmGeometry {

    private final Geometry geometry;

    public DmGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public Geometry toJtsGeo() {
        return geometry;
    }
}

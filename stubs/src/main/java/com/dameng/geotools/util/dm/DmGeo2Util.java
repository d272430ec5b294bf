// Stand-in for com.dameng.geotools.util.dm.DmGeo2Util of DM's geotools library (no registry serves it):
// reads a DM SYSGEO struct (srid, WKB blob, ...) or a subtype struct wrapping one, with JTS.
package com.dameng.geotools.util.dm;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Struct;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKBReader;
import org.locationtech.jts.io.WKTReader;

public class DmGeo2Util {

    public static DmGeometry dmStruct(Struct struct) throws SQLException, ParseException {
        Object[] attrs = struct.getAttributes();
        if (attrs.length == 1 && attrs[0] instanceof Struct inner) {
            return dmStruct(inner);
        }
        Object value = attrs.length > 1 ? attrs[1] : attrs[0];
        Geometry geometry;
        if (value == null) {
            geometry = null;
        } else if (value instanceof String wkt) {
            geometry = new WKTReader().read(wkt);
        } else {
            byte[] wkb = value instanceof Blob blob ? blob.getBytes(1, (int) blob.length()) : (byte[]) value;
            geometry = new WKBReader().read(wkb);
        }
        if (geometry != null && attrs.length > 1 && attrs[0] instanceof Number srid) {
            geometry.setSRID(srid.intValue());
        }
        return new DmGeometry(geometry);
    }
}

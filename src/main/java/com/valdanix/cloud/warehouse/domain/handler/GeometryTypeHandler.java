/*
 * Converts JTS Geometry values to and from database columns, choosing the wire format on every
 * call from the connection's database product name. For MySQL it writes and reads raw bytes laid
 * out as a 4-byte SRID prefix followed by WKB. For any other product it writes and reads a
 * SYSGEO.ST_GEOMETRY Struct whose attributes are the SRID, a WKB Blob and a numeric type code.
 * Writes go through setNonNullParameter, and the three getNullableResult overloads pick one of the
 * two fromResult helpers. The instance holds no per-call state.
 */
package com.valdanix.cloud.warehouse.domain.handler;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.io.InputStreamInStream;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKBReader;
import org.locationtech.jts.io.WKBWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.jdbc.DatabaseDriver;

/**
 * @Description 空间类型转换
 **/
@MappedTypes(Geometry.class)
@Deprecated
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {

    private static final Logger log = LoggerFactory.getLogger(GeometryTypeHandler.class);

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        // 获取数据库类型判断与数据库的交互方式
        String databaseProductName = ps.getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        // Only MySQL takes the byte path; every other product name, including one that
        // fromProductName does not recognise, takes the Struct path.
        if (Objects.equals(databaseDriver, DatabaseDriver.MYSQL)) {
            // Writes 2 dimensions in little-endian byte order (code 2) with no embedded SRID, so
            // any Z values are dropped.
            byte[] geometryBytes = new WKBWriter(2, 2, false).write(parameter);
            // The value is four bytes longer than the WKB so the SRID can go in front of it; for
            // example, a 21-byte point WKB becomes a 25-byte column value.
            final byte[] wkb = new byte[geometryBytes.length + 4];
            // All four prefix bytes are zero, so the stored SRID is 0 whatever SRID the Geometry
            // carries.
            wkb[3] = 0; // SRID 进行默认填充
            wkb[2] = 0;
            wkb[1] = 0;
            wkb[0] = 0;
            System.arraycopy(geometryBytes, 0, wkb, 4, geometryBytes.length);
            ps.setBytes(i, wkb);
        } else {
            // Empty members of a collection are replaced before encoding; a geometry that is not a
            // collection passes through unchanged.
            parameter = forceGeometryCollection(parameter);
            int srid = parameter.getSRID();
            // Uses 3 dimensions when any coordinate has a Z value, otherwise 2, with little-endian
            // byte order.
            WKBWriter writer = new WKBWriter(hasZ(parameter) ? 3 : 2, 2);
            byte[] wkb = writer.write(parameter);
            // forceGeometryCollection rebuilds any GeometryCollection subclass, such as
            // MultiPolygon, as a plain GeometryCollection, so such inputs get code 7 here.
            int type = geoType(parameter.getGeometryType());
            Connection connection = ps.getConnection();
            Blob wkbObj = connection.createBlob();
            // JDBC Blob positions start at 1, so the whole WKB is written from the first byte.
            wkbObj.setBytes(1,wkb);
            // The attribute order (SRID, WKB Blob, type code) must match the indexes that
            // fromResult(Struct) reads back.
            Struct struct = connection.createStruct("SYSGEO.ST_GEOMETRY", new Object[]{srid, wkbObj, type});
            ps.setObject(i, struct);
        }
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        // 获取数据库类型判断与数据库的交互方式
        String databaseProductName = rs.getStatement().getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        // The same product check as on write decides whether the column is read as bytes or cast
        // to Struct.
        return Objects.equals(databaseDriver, DatabaseDriver.MYSQL) ?
                fromResult(rs.getBytes(columnName)) :
                fromResult((Struct) rs.getObject(columnName));
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        // 获取数据库类型判断与数据库的交互方式
        String databaseProductName = rs.getStatement().getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        return Objects.equals(databaseDriver, DatabaseDriver.MYSQL) ?
                fromResult(rs.getBytes(columnIndex)) :
                fromResult((Struct) rs.getObject(columnIndex));
    }

    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        // 获取数据库类型判断与数据库的交互方式
        String databaseProductName = cs.getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        return Objects.equals(databaseDriver, DatabaseDriver.MYSQL) ?
                fromResult(cs.getBytes(columnIndex)) :
                fromResult((Struct) cs.getObject(columnIndex));
    }

    /**
     * Returns null for a null Struct or a null WKB attribute; any other failure, including
     * attribute 0 not being an Integer, is rethrown wrapped in a RuntimeException.
     */
    private Geometry fromResult(Struct struct) {
        if (Objects.isNull(struct)) {
            return null;
        }
        try {
            Object[] objs = struct.getAttributes();
            int srid = (int) objs[0];
            Object wkbObj = objs[1];
            if (wkbObj == null) {
                return null;
            }
            InputStreamInStream wkb = new InputStreamInStream(((Blob) wkbObj).getBinaryStream());
            WKBReader wkbReader = new WKBReader();
            Geometry geometry = wkbReader.read(wkb);
            // The WKB carries no SRID, so the SRID from the Struct's first attribute is applied
            // afterwards.
            geometry.setSRID(srid);
            return geometry;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Geometry fromResult(byte[] bytes) {
        // Null or empty arrays give null; a non-empty array shorter than five bytes raises an
        // index exception that is not wrapped.
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        try {
            int srid;
            byte[] sridBytes = new byte[4];
            System.arraycopy(bytes, 0, sridBytes, 0, 4);
            // Byte 4 is the WKB byte-order flag (0 is big-endian, 1 is little-endian), and the
            // SRID prefix is decoded in that same order.
            boolean bigEndian = bytes[4] == 0x0;
            if (bigEndian) {
                srid = 0;
                for (byte sridByte : sridBytes) {
                    // Big-endian example: bytes 00 00 10 E6 give 0x10E6 = 4326.
                    srid = (srid << 8) + (sridByte & 0xff);
                }
            } else {
                srid = 0;
                for (int i = 0; i < sridBytes.length; i++) {
                    // Little-endian example: bytes E6 10 00 00 give 0xE6 + (0x10 << 8) = 230 +
                    // 4096 = 4326.
                    srid += ((int) sridBytes[i] & 0xFF) << (8 * i);
                }
            }
            // Everything after the four SRID bytes is handed to the WKB reader.
            final byte[] wkb = new byte[bytes.length - 4];
            System.arraycopy(bytes, 4, wkb, 0, wkb.length);
            WKBReader wkbReader = new WKBReader();
            Geometry geometry = wkbReader.read(wkb);
            geometry.setSRID(srid);
            return geometry;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Matches the JTS type name case-insensitively, for example "Polygon" gives 3, and returns -1
     * for any other name.
     */
    private int geoType(String geometryType){
        if ("POINT".equalsIgnoreCase(geometryType)) {
            return 0;
        }
        if ("LINESTRING".equalsIgnoreCase(geometryType)) {
            return 1;
        }
        if ("LINEARRING".equalsIgnoreCase(geometryType)) {
            return 2;
        }
        if ("POLYGON".equalsIgnoreCase(geometryType)) {
            return 3;
        }
        if ("MULTIPOINT".equalsIgnoreCase(geometryType)) {
            return 4;
        }
        if ("MULTILINESTRING".equalsIgnoreCase(geometryType)) {
            return 5;
        }
        if ("MULTIPOLYGON".equalsIgnoreCase(geometryType)) {
            return 6;
        }
        if ("GEOMETRYCOLLECTION".equalsIgnoreCase(geometryType)) {
            return 7;
        }
        return -1;
    }

    /**
     * JTS marks a missing Z as NaN, so this returns true at the first real Z value and false for
     * an empty geometry.
     */
    private boolean hasZ(Geometry geometry) {
        for (Coordinate coordinate : geometry.getCoordinates()) {
            if (!Double.isNaN(coordinate.z)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds a collection with the same members in order and copies its SRID, because the
     * factory does not carry the SRID over.
     */
    private Geometry forceGeometryCollection(Geometry jtsGeom) {
        if (jtsGeom instanceof GeometryCollection) {
            GeometryCollection gc = (GeometryCollection) jtsGeom;
            Geometry[] components = new Geometry[gc.getNumGeometries()];
            for (int i = 0; i < gc.getNumGeometries(); i++) {
                Geometry component = gc.getGeometryN(i);
                if (component.isEmpty()) {
                    // A null member array makes the factory build an empty GeometryCollection,
                    // which takes the place of the empty member.
                    components[i] = jtsGeom.getFactory().createGeometryCollection((Geometry[]) null);
                } else {
                    components[i] = component;
                }
            }
            Geometry geometryCollection = jtsGeom.getFactory().createGeometryCollection(components);
            geometryCollection.setSRID(jtsGeom.getSRID());
            return geometryCollection;
        }
        return jtsGeom;
    }
}

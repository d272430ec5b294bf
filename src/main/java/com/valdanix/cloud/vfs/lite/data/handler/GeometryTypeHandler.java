/*
 * Converts JTS Geometry values to and from JDBC column values for MyBatis. It picks the encoding
 * from the database product name, which it reads from the connection metadata on every call. On
 * write, setNonNullParameter produces one of three forms: for DM, a SYSGEO.ST_GEOMETRY struct
 * holding SRID 0, a WKB Blob and a type code; for PostgreSQL and Kingbase, a PGgeometry built from
 * WKT with SRID 0; for any other database, WKB bytes behind a four-byte zero SRID prefix. Each of
 * the three read methods makes the same dispatch and passes the column object to the matching
 * fromResult overload, which returns null for a null or empty value.
 */
package com.valdanix.cloud.vfs.lite.data.handler;

import com.alibaba.druid.DbType;
import com.dameng.geotools.util.dm.DmGeo2Util;
import com.kingbase8.util.KBobject;

import dm.jdbc.driver.DmdbConnection;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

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
import org.locationtech.jts.io.WKTReader;
import org.locationtech.jts.io.WKTWriter;
import org.postgis.PGgeometry;

/**
 * 空间字段处理
 */
@MappedTypes(Geometry.class)
@Slf4j
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {

    /**
     * These names are compared case-insensitively with DatabaseMetaData.getDatabaseProductName()
     * in getDbType; any other product name falls back to the mysql branch.
     */
    private static final String DATABASE_TYPE_DM = "DM DBMS";
    private static final String DATABASE_TYPE_PG = "PostgreSQL";
    private static final String DATABASE_TYPE_KINGBASE = "KingbaseES";
    /**
     * Set on the PostgreSQL/Kingbase write path; the DM struct and the raw-byte prefix also write
     * a literal 0, so every write stores SRID 0.
     */
    private static final int DEFAULT_SRID = 0;

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        // The product name is looked up on each call, so a single handler instance can serve
        // connections to different databases.
        DbType dbType = getDbType(ps.getConnection());
        switch (dbType) {
            case dm -> {
                // JTS multi geometries are GeometryCollection subclasses too, so they come back as
                // a plain GeometryCollection, and geoType then yields 7 for them.
                parameter = forceGeometryCollection(parameter);
                // Byte order 2 is JTS little endian. The output is 3D only when some coordinate
                // has a non-NaN z: POINT Z (1 2 3) gives dimension 3, POINT (1 2) gives 2.
                WKBWriter writer = new WKBWriter(hasZ(parameter) ? 3 : 2, 2);
                byte[] wkb = writer.write(parameter);

                // Computed after forceGeometryCollection, so the code reflects the possibly
                // rewritten type rather than the caller's original one.
                final int type = geoType(parameter.getGeometryType());
                Connection connection = ps.getConnection();
                // createBlob and createStruct must run on a DM driver connection; when ps hands
                // back a wrapper, the connection reported by its metadata is used instead.
                if (!(connection instanceof DmdbConnection)) {
                    connection = connection.getMetaData().getConnection();
                }

                // 如果字段定义为ST_GEOMETRY需要使用 createStruct 方法的结构体来构造入库的对象
                // 如果字段用BLOB定义那么直接使用二进制入库，使用大字段存储
                Blob wkbObj = connection.createBlob();
                wkbObj.setBytes(1, wkb);
                // The attribute order matches what fromResult(Struct) reads back: index 0 is the
                // SRID, index 1 the WKB Blob, and index 2 the geoType code.
                Struct struct = connection.createStruct(
                    "SYSGEO.ST_GEOMETRY",
                    new Object[] {0, wkbObj, type}
                );

                ps.setObject(i, struct);
            }
            // Both databases share the PostGIS JDBC type on write, while reads from Kingbase
            // arrive as KBobject instead.
            case postgresql, kingbase -> {
                // 设置空间坐标系
                PGgeometry pGgeometry = new PGgeometry(new WKTWriter().write(parameter));
                pGgeometry.getGeometry().setSrid(DEFAULT_SRID);
                ps.setObject(i, pGgeometry);
            }
            default -> {
                // 其他数据库默认处理
                WKBWriter wkbWriter = new WKBWriter(2, 2, false);
                byte[] geometryBytes = wkbWriter.write(parameter);

                // 前4个字节存放SRID，固定使用0，其后为WKB数据
                byte[] wkb = new byte[geometryBytes.length + 4];
                wkb[0] = wkb[1] = wkb[2] = wkb[3] = 0;
                System.arraycopy(geometryBytes, 0, wkb, 4, geometryBytes.length);
                ps.setBytes(i, wkb);
            }
        }
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        DbType dbType = getDbType(rs.getStatement().getConnection());
        switch (dbType) {
            case dm -> {
                // The casts presume the driver's class for the column; a null column value passes
                // through and the overload returns null.
                return fromResult((Struct) rs.getObject(columnName));
            }
            case postgresql -> {
                return fromResult((PGgeometry) rs.getObject(columnName));
            }
            case kingbase -> {
                return fromResult((KBobject) rs.getObject(columnName));
            }
            default -> {
                // Other databases hold the prefixed bytes written by the default branch of
                // setNonNullParameter.
                return fromResult(rs.getBytes(columnName));
            }
        }
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        // Same dispatch as the column-name variant, only addressed by index.
        DbType dbType = getDbType(rs.getStatement().getConnection());
        switch (dbType) {
            case dm -> {
                return fromResult((Struct) rs.getObject(columnIndex));
            }
            case postgresql -> {
                return fromResult((PGgeometry) rs.getObject(columnIndex));
            }
            case kingbase -> {
                return fromResult((KBobject) rs.getObject(columnIndex));
            }
            default -> {
                return fromResult(rs.getBytes(columnIndex));
            }
        }
    }

    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        // Takes the connection from the CallableStatement itself; otherwise identical to the
        // ResultSet variants.
        DbType dbType = getDbType(cs.getConnection());
        switch (dbType) {
            case dm -> {
                return fromResult((Struct) cs.getObject(columnIndex));
            }
            case postgresql -> {
                return fromResult((PGgeometry) cs.getObject(columnIndex));
            }
            case kingbase -> {
                return fromResult((KBobject) cs.getObject(columnIndex));
            }
            default -> {
                return fromResult(cs.getBytes(columnIndex));
            }
        }
    }

    /**
     * Decodes the default write layout: 4 SRID bytes, then standard WKB whose first byte gives its
     * byte order.
     */
    private Geometry fromResult(byte[] bytes) {
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }

        try {
            // 将一字节数组的前四个字节转为SRID
            byte[] sridBytes = new byte[4];
            System.arraycopy(bytes, 0, sridBytes, 0, 4);
            // 字节索引4为字节序标记
            // 0为大端序，非0为小端序
            boolean bigEndian = bytes[4] == 0;
            int srid = 0;
            if (bigEndian) {
                for (byte sridByte : sridBytes) {
                    srid = (srid << 8) + (sridByte & 0xff);
                }
            } else {
                for (int i = 0; i < sridBytes.length; i++) {
                    srid += (sridBytes[i] & 0xff) << (8 * i);
                }
            }

            // 去掉首部四字节的srid
            byte[] wkb = new byte[bytes.length - 4];
            // The WKBReader sees only the WKB part; the prefix SRID is applied afterwards because
            // plain WKB carries none.
            System.arraycopy(bytes, 4, wkb, 0, wkb.length);
            // 空间数据由parse解析为空间对象Geometry
            WKBReader wkbReader = new WKBReader();
            Geometry geometry = wkbReader.read(wkb);
            // 设置坐标系
            geometry.setSRID(srid);
            return geometry;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads either the three-attribute struct written by setNonNullParameter or, when the struct
     * has at most one attribute, lets DmGeo2Util convert it.
     */
    private Geometry fromResult(Struct struct) {
        if (Objects.isNull(struct)) {
            return null;
        }

        try {
            Object[] objs = struct.getAttributes();
            if (objs.length > 1) {
                // The cast presumes the driver returns the SRID attribute as an Integer.
                int srid = (Integer) objs[0];
                // 空间数据入库时是Blob,此处要使用Blob来获取
                Object wkbObj = objs[1];

                if (wkbObj == null) {
                    return null;
                }
                // Streams the Blob straight into the reader instead of copying it into an array
                // first.
                InputStreamInStream wkb = new InputStreamInStream(((Blob) wkbObj).getBinaryStream());
                // 空间数据由parse解析为空间对象Geometry
                // 将读取的结果转成 Geometry 空间对象而不是byte类型或String类型，在返回时框架更好处理
                WKBReader wkbReader = new WKBReader();
                Geometry geometry = wkbReader.read(wkb);
                // 设置坐标系
                geometry.setSRID(srid);
                return geometry;
            } else {
                // 使用 dmStruct 创建的 dmGeometry 解析
                return DmGeo2Util.dmStruct(struct).toJtsGeo();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    // 达梦几何类型编码
    private int geoType(final String geometryType) {
        // Matches names from Geometry.getGeometryType(), such as Point or LinearRing, ignoring
        // case. Any other name gives -1, and that value is still placed in the struct.
        if ("POINT".equalsIgnoreCase(geometryType)) {
            return 0;
        } else if ("LINESTRING".equalsIgnoreCase(geometryType)) {
            return 1;
        }else if ("LINEARRING".equalsIgnoreCase(geometryType)) {
            return 2;
        } else if ("POLYGON".equalsIgnoreCase(geometryType)) {
            return 3;
        } else if ("MULTIPOINT".equalsIgnoreCase(geometryType)) {
            return 4;
        } else if ("MULTILINESTRING".equalsIgnoreCase(geometryType)) {
            return 5;
        } else if ("MULTIPOLYGON".equalsIgnoreCase(geometryType)) {
            return 6;
        } else if ("GEOMETRYCOLLECTION".equalsIgnoreCase(geometryType)) {
            return 7;
        } else {
            return -1;
        }
    }

    /**
     * Stops at the first coordinate with a non-NaN z; an empty geometry has no coordinates and
     * counts as 2D.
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
     * 空间对象转换为几何集合，达梦布省空间加载空对象时
     * 必须保证空间对象包含集合属性
     * @param jtsGeom jst生成空间对象
     */
    private Geometry forceGeometryCollection(Geometry jtsGeom) {
        // Only collections, which include the JTS multi types, are rebuilt; single geometries pass
        // through unchanged.
        if (jtsGeom instanceof GeometryCollection gc) {
            Geometry[] components = new Geometry[gc.getNumGeometries()];
            for (int i = 0; i < gc.getNumGeometries(); i++) {
                Geometry component = gc.getGeometryN(i);
                if (component.isEmpty()) {
                    // An empty member is replaced by an empty GeometryCollection from the same
                    // factory; non-empty members are kept without recursing into nested
                    // collections.
                    components[i] = jtsGeom.getFactory().createGeometryCollection(null);
                } else {
                    components[i] = component;
                }
            }
            // The result is always a plain GeometryCollection; setSRID keeps the input's SRID
            // rather than the factory's default.
            Geometry geometryCollection = jtsGeom.getFactory().createGeometryCollection(components);
            geometryCollection.setSRID(jtsGeom.getSRID());
            return geometryCollection;
        }
        return jtsGeom;
    }

    /**
     * Parses the driver's text form with WKTReader, then copies the SRID held in the PostGIS
     * geometry.
     */
    private Geometry fromResult(PGgeometry pGgeometry) {
        if (Objects.isNull(pGgeometry)) {
            return null;
        }

        try {
            String wkt = pGgeometry.toString();
            // 空间数据由parse解析为空间对象Geometry
            // 将读取的结果转成 Geometry 空间对象而不是byte类型或String类型，在返回时框架更好处理
            WKTReader wktReader = new WKTReader();
            Geometry geometry = wktReader.read(wkt);
            // 设置坐标系
            geometry.setSRID(pGgeometry.getGeometry().getSrid());
            return geometry;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Geometry fromResult(KBobject obj) {
        if (Objects.isNull(obj)) {
            return null;
        }

        try {
            // The Kingbase value is hex-encoded WKB; no setSRID call follows on this path.
            byte[] bytes = hexToBytes(obj.getValue());
            WKBReader wkbReader = new WKBReader();
            return wkbReader.read(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two hex digits make one byte, high nibble first: "0aFF" gives {0x0A, (byte) 0xFF}. A null or
     * odd-length string throws IllegalArgumentException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("无效的十六进制字符串");
        }
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                                + Character.digit(hex.charAt(i+1), 16));
        }
        return data;
    }

    private DbType getDbType(Connection connection) throws SQLException {
        String databaseProductName = connection.getMetaData().getDatabaseProductName();
        if (DATABASE_TYPE_DM.equalsIgnoreCase(databaseProductName)) {
            return DbType.dm;
        } else if (DATABASE_TYPE_PG.equalsIgnoreCase(databaseProductName)) {
            return DbType.postgresql;
        }else if (DATABASE_TYPE_KINGBASE.equalsIgnoreCase(databaseProductName)) {
            return DbType.kingbase;
        } else {
            // Every unmatched product name maps to DbType.mysql, which in this class only selects
            // the default branches.
            return DbType.mysql;
        }
    }
}

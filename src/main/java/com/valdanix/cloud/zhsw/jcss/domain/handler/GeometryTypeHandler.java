/*
 * Converts JTS Geometry values to and from a database column, choosing the format on every call
 * from the connection's product name, resolved through Spring Boot's DatabaseDriver. For MySQL the
 * value is a 4-byte SRID prefix followed by 2D WKB. Any other database gets a SYSGEO.ST_GEOMETRY
 * struct of SRID, WKB blob and a type code. Each read method takes the same branch as the write
 * and decodes the matching format, so both sides depend on the same database detection.
 */
package com.valdanix.cloud.zhsw.jcss.domain.handler;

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
 * Geometry 类型处理器
 *
 */
@MappedTypes({Geometry.class})
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {
    private static final Logger log = LoggerFactory.getLogger(GeometryTypeHandler.class);

    /**
     * 设置非空参数。
     *
     * @param ps        预处理语句
     * @param i         参数索引
     * @param parameter 参数
     * @param jdbcType  JDBC 类型
     * @throws SQLException SQL 异常
     */
    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        // Metadata is looked up on each call, with nothing cached between parameters.
        String databaseProductName = ps.getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        // mysql
        if (Objects.equals(databaseDriver, DatabaseDriver.MYSQL)) {
            // Dimension 2 drops any Z values, byte order 2 is little-endian, and false leaves the
            // SRID out of the WKB itself.
            byte[] bytes = new WKBWriter(2, 2, false).write(parameter);
            // Builds the 4-byte prefix plus WKB layout; the prefix is set to zero, so the stored
            // SRID is 0 whatever parameter.getSRID() holds.
            byte[] bytes1 = new byte[bytes.length + 4];
            bytes1[3] = 0;
            bytes1[2] = 0;
            bytes1[1] = 0;
            bytes1[0] = 0;
            System.arraycopy(bytes, 0, bytes1, 4, bytes.length);
            ps.setBytes(i, bytes1);
        } else {
            // Only collections are rebuilt here; other geometries pass through unchanged.
            parameter = forceGeometryCollection(parameter);
            int srid = parameter.getSRID();
            // Writes 3D WKB only when some coordinate carries a Z value, otherwise 2D, always
            // little-endian.
            WKBWriter wkbWriter = new WKBWriter(hasZ(parameter) ? 3 : 2, 2);

            byte[] wkb = wkbWriter.write(parameter);
            // Unrecognised type names give -1.
            int type = geoType(parameter.getGeometryType());

            Connection connection = ps.getConnection();
            Blob wkbObj = connection.createBlob();
            // Blob positions are 1-based, so 1 writes from the start.
            wkbObj.setBytes(1, wkb);
            // Attribute order SRID, blob, type must match the indexes fromResult(Struct) reads
            // back.
            Struct struct = connection.createStruct("SYSGEO.ST_GEOMETRY", new Object[]{srid, wkbObj, type});
            ps.setObject(i, struct);
        }
    }

    /**
     * 获取可为 null 的结果。
     *
     * @param rs         结果集
     * @param columnName 列名
     * @return Geometry 对象，如果结果为 null 则返回 null
     * @throws SQLException SQL 异常
     */
    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        String databaseProductName = rs.getStatement().getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        if (Objects.equals(databaseDriver, DatabaseDriver.MYSQL)) {
            return fromResult(rs.getBytes(columnName));
        } else {
            // On this branch the driver is expected to return a Struct; a SQL NULL arrives as null
            // and fromResult returns null.
            return fromResult((Struct) rs.getObject(columnName));
        }
    }

    /**
     * 根据列索引获取可为 null 的结果。
     *
     * @param rs          ResultSet 对象
     * @param columnIndex 列索引
     * @return Geometry 对象
     * @throws SQLException 如果发生 SQL 异常
     */
    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        String databaseProductName = rs.getStatement().getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        if (Objects.equals(databaseDriver, DatabaseDriver.MYSQL)) {
            return fromResult(rs.getBytes(columnIndex));
        } else {
            return fromResult((Struct) rs.getObject(columnIndex));
        }
    }

    /**
     * 获取可为 null 的结果。
     *
     * @param cs          可调用语句
     * @param columnIndex 列索引
     * @return Geometry 对象，如果结果为 null 则返回 null
     * @throws SQLException 如果发生 SQL 异常
     */
    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        String databaseProductName = cs.getConnection().getMetaData().getDatabaseProductName();
        DatabaseDriver databaseDriver = DatabaseDriver.fromProductName(databaseProductName);
        if (Objects.equals(databaseDriver, DatabaseDriver.MYSQL)) {
            return fromResult(cs.getBytes(columnIndex));
        } else {
            return fromResult((Struct) cs.getObject(columnIndex));
        }
    }

    /**
     * 从结果集中获取 Geometry 对象。
     *
     * @param struct 结构
     * @return 获取的 Geometry 对象，如果结构为 null 或 WKB 为空，则返回 null。
     */
    private Geometry fromResult(Struct struct) {
        if (Objects.isNull(struct)) {
            return null;
        }
        try {
            Object[] objects = struct.getAttributes();
            // The attribute must be an Integer to unbox; anything else, or null, throws and is
            // wrapped below.
            int srid = (int) objects[0];
            Object obj = objects[1];
            // A struct with no WKB blob is treated as no geometry.
            if (obj == null) {
                return null;
            }
            Blob ctxBlob = (Blob) obj;
            // Reads the blob as a stream rather than copying it into an array first.
            InputStreamInStream ctx = new InputStreamInStream(ctxBlob.getBinaryStream());
            WKBReader wkbReader = new WKBReader();

            Geometry geometry = wkbReader.read(ctx);
            // The SRID comes from the struct attribute, not from the WKB.
            geometry.setSRID(srid);
            return geometry;
        } catch (Exception e) {
            // SQL, cast and parse failures all surface as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * 从结果集中获取 Geometry 对象。
     *
     * @param bytes 包含几何数据的字节数组。
     * @return 从结果集中获取的 Geometry 对象。
     */
    private Geometry fromResult(byte[] bytes) {
        // Null or zero-length gives null; a non-empty array shorter than 5 bytes throws an
        // unchecked index exception, which the catch below does not handle.
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        try {
            byte[] sridBytes = new byte[4];
            System.arraycopy(bytes, 0, sridBytes, 0, 4);
            int srid = 0;
            // 字节序标记 0：WKB 使用高位字节序(12345678)；1：WKB 使用低位字节序(87654321)
            boolean byteLength = bytes[4] == 0;
            if (byteLength) {
                for (byte b : sridBytes) {
                    // Big-endian: prefix 00 00 10 E6 gives ((0·256+0)·256+0x10)·256+0xE6 = 4326.
                    srid = (srid << 8) + (b & 0xFF);
                }
            } else {
                for (int i = 0; i < sridBytes.length; i++) {
                    int i1 = (sridBytes[i] & 0xff);
                    // Little-endian: prefix E6 10 00 00 gives 0xE6 + (0x10<<8) = 230 + 4096 =
                    // 4326.
                    srid += (i1) << (8 * i);
                }
            }
            // Everything after the prefix is plain WKB.
            byte[] bs = new byte[bytes.length - 4];
            System.arraycopy(bytes, 4, bs, 0, bs.length);
            WKBReader wkbReader = new WKBReader();
            Geometry read = wkbReader.read(bs);
            read.setSRID(srid);
            return read;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 根据几何类型字符串返回对应的整数值。
     *
     * @param geometryType 几何类型字符串
     * @return 对应的整数值，如果没有匹配到则返回-1
     */
    private int geoType(String geometryType) {
        // Compared ignoring case because JTS reports names such as "Point". The code becomes the
        // third attribute of the ST_GEOMETRY struct.
        if ("POINT".equalsIgnoreCase(geometryType)) {
            return 0;
        } else if ("LINESTRING".equalsIgnoreCase(geometryType)) {
            return 1;
        } else if ("LINEARRING".equalsIgnoreCase(geometryType)) {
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
        }
        return -1;
    }

    // JTS marks a missing Z as NaN, so one real Z value anywhere makes the whole geometry 3D; an
    // empty geometry gives false.
    private boolean hasZ(Geometry geometry) {
        for (Coordinate coordinate : geometry.getCoordinates()) {
            if (!Double.isNaN(coordinate.z)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 强制转换几何对象为几何集合。
     *
     * @param jtsGeom 几何对象
     * @return 转换后的几何集合对象
     */
    private Geometry forceGeometryCollection(Geometry jtsGeom) {
        // JTS Multi* types extend GeometryCollection, so they enter this branch too.
        if (jtsGeom instanceof GeometryCollection) {
            GeometryCollection gc = (GeometryCollection) jtsGeom;
            Geometry[] components = new Geometry[gc.getNumGeometries()];
            for (int i = 0; i < gc.getNumGeometries(); i++) {
                Geometry component = gc.getGeometryN(i);
                if (component.isEmpty()) {
                    // 空的组件替换为空的 GeometryCollection
                    components[i] = jtsGeom.getFactory().createGeometryCollection(null);
                } else {
                    components[i] = component;
                }
            }
            // The result is a plain GeometryCollection even when the input was a MultiPolygon or
            // similar, so geoType afterwards returns 7 for every collection.
            Geometry geometryCollection = jtsGeom.getFactory().createGeometryCollection(components);
            // 保留原几何对象的 SRID
            geometryCollection.setSRID(jtsGeom.getSRID());
            return geometryCollection;
        }
        return jtsGeom;
    }
}

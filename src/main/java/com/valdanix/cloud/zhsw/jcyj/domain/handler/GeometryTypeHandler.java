/*
 * Converts between JTS Geometry objects and a byte column laid out as a 4-byte SRID followed by
 * standard WKB. On write, the geometry is encoded as two-dimensional little-endian WKB and
 * prefixed with four zero bytes. On read, the SRID bytes are decoded in the byte order named by
 * the WKB's own first byte, and the remainder is parsed and stamped with that SRID. MyBatis picks
 * it up for Geometry properties mapped to JdbcType.OTHER.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.handler;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKBReader;
import org.locationtech.jts.io.WKBWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TypeHandler for geometry columns stored as a 4-byte SRID followed by WKB.
 */
@MappedTypes(value = Geometry.class)
@MappedJdbcTypes(JdbcType.OTHER)
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {
    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(GeometryTypeHandler.class);

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        if (Objects.nonNull(parameter)) {
            // Arguments are output dimension 2 and byte order 2, which JTS defines as little
            // endian, with the SRID left out of the WKB itself. Any Z or M values are therefore
            // dropped.
            WKBWriter wkbWriter = new WKBWriter(2, 2, false);
            byte[] geometryBytes = wkbWriter.write(parameter);
            // Reserves four leading bytes for the SRID prefix ahead of the copied WKB.
            byte[] wkb = new byte[geometryBytes.length + 4];
            // SRID prefix is always written as 0
            wkb[3] = (byte) (0 >> 0);
            wkb[2] = (byte) (0 >> 8);
            wkb[1] = (byte) (0 >> 16);
            wkb[0] = (byte) (0 >> 24);
            System.arraycopy(geometryBytes, 0, wkb, 4, geometryBytes.length);
            ps.setBytes(i, wkb);
        }
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return fromResult(rs.getBytes(columnName));
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return fromResult(rs.getBytes(columnIndex));
    }

    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return fromResult(cs.getBytes(columnIndex));
    }

    private Geometry fromResult(byte[] bytes) {
        Geometry geometry = null;
        if (Objects.nonNull(bytes)) {
            try {
                // parse SRID bytes (first 4 bytes)
                byte[] sridBytes = new byte[4];
                System.arraycopy(bytes, 0, sridBytes, 0, 4);
                // The first WKB byte is the byte-order flag, where 0 means big endian and 1 means
                // little endian. The SRID prefix is assumed to share that order.
                boolean bigEndian = bytes[4] == 0;
                int srid = 0;
                if (bigEndian) {
                    for (byte sridByte : sridBytes) {
                        // Big endian folds the bytes left to right. For example, 00 00 02 01 gives
                        // ((0·256+0)·256+2)·256+1 = 513.
                        srid = (srid << 8) + (sridByte & 0xff);
                    }
                } else {
                    for (int i = 0; i < sridBytes.length; i++) {
                        // Little endian weights byte i by 256^i. For example, 01 02 00 00 gives 1
                        // + 2·256 = 513.
                        srid += ((int) sridBytes[i] & 0xff) << (8 * i);
                    }
                }

                // parse WKB bytes (left over bytes)
                WKBReader reader = new WKBReader();
                // Everything after the prefix is passed to the reader as plain WKB.
                byte[] wkb = new byte[bytes.length - 4];
                System.arraycopy(bytes, 4, wkb, 0, wkb.length);

                geometry = reader.read(wkb);
                // The SRID is applied after parsing because the reader only sees the WKB part,
                // which carries no SRID here.
                geometry.setSRID(srid);
            } catch (ParseException e) {
                // After a parse failure the error is logged and null is returned, so callers see
                // the same result as for a SQL NULL column.
                log.error("GeometryTypeHandler转换类型失败:{}", e.getMessage(), e);
            }
        }

        return geometry;
    }
}

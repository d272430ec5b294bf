/*
 * Maps JTS Geometry values to and from a byte column laid out as a 4-byte SRID prefix followed by
 * WKB. Writing encodes the geometry as 2-dimensional WKB and prepends a prefix of four zero bytes.
 * Reading goes through three getNullableResult overloads that fetch raw bytes and hand them to
 * fromResult. fromResult decodes the prefix in the byte order named by the WKB flag, parses the
 * rest and sets the SRID on the result.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.handler;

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
 * Converts between {@link Geometry} and the stored form: a 4-byte SRID prefix followed by WKB.
 */
@MappedTypes({Geometry.class})
@MappedJdbcTypes({JdbcType.OTHER})
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {
    // Used only to report WKB parse failures in fromResult.
    private static final Logger log = LoggerFactory.getLogger(GeometryTypeHandler.class);

    public GeometryTypeHandler() {
    }

    // WKBWriter(2, 2, false) gives 2D output in little-endian order (byte order value 2) with no
    // SRID inside the WKB, so the prefix is the only place an SRID can live. Here that prefix is
    // always zero.
    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        if (Objects.nonNull(parameter)) {
            byte[] geometryBytes = (new WKBWriter(2, 2, false)).write(parameter);
            byte[] wkb = new byte[geometryBytes.length + 4];
            // New Java arrays are zero-filled already, so these assignments only make the zero
            // SRID prefix explicit.
            wkb[3] = 0;
            wkb[2] = 0;
            wkb[1] = 0;
            wkb[0] = 0;
            System.arraycopy(geometryBytes, 0, wkb, 4, geometryBytes.length);
            ps.setBytes(i, wkb);
        }

    }

    // Like the other two overloads, this returns null for a SQL NULL because fromResult skips null
    // input.
    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return this.fromResult(rs.getBytes(columnName));
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return this.fromResult(rs.getBytes(columnIndex));
    }

    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return this.fromResult(cs.getBytes(columnIndex));
    }

    // Returns null for null input or when the WKB body cannot be parsed. Otherwise the returned
    // geometry carries the SRID read from the first four bytes.
    private Geometry fromResult(byte[] bytes) {
        Geometry geometry = null;
        if (Objects.nonNull(bytes)) {
            try {
                byte[] sridBytes = new byte[4];
                System.arraycopy(bytes, 0, sridBytes, 0, 4);
                // the WKB byte-order flag follows the SRID prefix
                boolean bigEndian = bytes[4] == 0;
                // Example: the prefix E6 10 00 00 before a little-endian body gives 0xE6 + (0x10
                // << 8) = 230 + 4096 = 4326. The prefix 00 00 10 E6 before a big-endian body
                // reaches the same 4326 by shifting left one byte per step.
                int srid = 0;
                if (bigEndian) {
                    for (byte sridByte : sridBytes) {
                        srid = (srid << 8) + (sridByte & 255);
                    }
                } else {
                    for (int index = 0; index < sridBytes.length; ++index) {
                        int sridByte = 255 & sridBytes[index];
                        srid += sridByte << 8 * index;
                    }
                }

                // The body starts at offset 4, after the prefix, and its first byte is the WKB
                // byte-order flag that was just checked.
                WKBReader reader = new WKBReader();
                byte[] wkb = new byte[bytes.length - 4];
                System.arraycopy(bytes, 4, wkb, 0, wkb.length);
                geometry = reader.read(wkb);
                geometry.setSRID(srid);
            } catch (ParseException e) {
                // The error is only logged, so callers receive null instead of an exception for
                // malformed WKB.
                log.error("GeometryTypeHandler转换类型失败:{}", e.getMessage(), e);
            }
        }

        return geometry;
    }
}

/*
 * Jackson serializer that writes a JTS Geometry as one JSON string of WKT text from
 * Geometry.toText, not as a nested object; for example, a point at x 1, y 2 becomes "POINT (1 2)".
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.locationtech.jts.geom.Geometry;

/**
 * JTS 几何对象按 WKT 文本输出
 */
public class GeometrySerializer extends JsonSerializer<Geometry> {

    @Override
    public void serialize(Geometry value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(value.toText());
    }
}

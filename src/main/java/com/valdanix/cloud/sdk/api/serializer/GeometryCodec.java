/*
 * Converts JTS Geometry values to and from JSON for fastjson, with WKT text as the JSON form. The
 * write side emits the geometry's text, and the read side rebuilds it with a WKTReader. The shared
 * INSTANCE can be registered for both directions.
 */
package com.valdanix.cloud.sdk.api.serializer;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;

/**
 * geometry类型的自定义序列化/反序列化器
 *
 */
public class GeometryCodec implements ObjectSerializer, ObjectDeserializer {

    public static final GeometryCodec INSTANCE = new GeometryCodec();

    public long getFeatures() {
        return 0L;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // A JSON null yields a null geometry. A parsed value that is not a string fails the String
        // cast below with a ClassCastException, not a JSONException.
        Object obj = parser.parse();
        if (Objects.isNull(obj)) {
            return null;
        }
        String wkt = (String) obj;
        try {
            // A new reader is built on every call, so no reader is shared between calls.
            WKTReader wktReader = new WKTReader();
            Geometry geometry = wktReader.read(wkt);
            return (T) geometry;
        } catch (ParseException e) {
            // Malformed WKT is rethrown as fastjson's JSONException, with the parse error kept as
            // the cause.
            throw new JSONException("geometry类型转换异常", e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Geometry geometry = (Geometry) object;
        if (Objects.nonNull(geometry)) {
            // Written as the geometry's WKT text; a null geometry is written as a JSON null.
            serializer.write(geometry.toString());
        } else {
            serializer.writeNull();
        }
    }
}

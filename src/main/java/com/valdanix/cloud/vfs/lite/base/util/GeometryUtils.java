/*
 * Converts shapes between fastjson's GeoJSON model, GeoJSON text, JTS geometries and a "x,y;x,y"
 * coordinate string that GeometryDTO also carries. Incoming GeoJSON is parsed by Jackson into the
 * fastjson Geometry classes. Point, LineString and Polygon are then rebuilt through the coordinate
 * string and lngLatsToGeometry, while the multi-types become a JTS GeometryCollection. Output goes
 * through JTS's GeoJsonWriter, or through a coordinate join that keeps only X and Y. Every method
 * is static with no shared state, and each public method returns null when its main input is null
 * or blank.
 */
package com.valdanix.cloud.vfs.lite.base.util;

import cn.hutool.core.util.ArrayUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.geo.Geometry;
import com.alibaba.fastjson.support.geo.GeometryCollection;
import com.alibaba.fastjson.support.geo.MultiLineString;
import com.alibaba.fastjson.support.geo.MultiPoint;
import com.alibaba.fastjson.support.geo.MultiPolygon;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.io.geojson.GeoJsonWriter;
import org.springframework.util.Assert;

public class GeometryUtils {

    /**
     * Number of decimal places GeoJsonWriter keeps for each ordinate.
     */
    private static final int GSON_WRITER_SCALE = 15;

    /**
     * geojson转成jackson处理的geojson
     */
    @SneakyThrows
    public static Geometry jsonObjectToGeoJson(JSONObject jsonObject){
        // A null or key-less object yields null instead of a parse error.
        if(Objects.isNull(jsonObject) || jsonObject.isEmpty()){
            return null;
        }
        // Round-trips through JSON text so that Jackson, not fastjson, builds the Geometry
        // subtype; @SneakyThrows rethrows Jackson's checked exceptions undeclared.
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(jsonObject.toJSONString(), Geometry.class);
    }

    /**
     * geojson转成jackson处理的geojson
     */
    @Deprecated
    @SneakyThrows
    public static GeometryCollection jsonObjectToGeoJsonCollection(JSONObject jsonObject){
        // Same null or empty guard as jsonObjectToGeoJson; this variant only accepts input that
        // parses as a GeometryCollection.
        if(Objects.isNull(jsonObject) || jsonObject.isEmpty()){
            return null;
        }
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(jsonObject.toJSONString(), GeometryCollection.class);
    }

    /**
     * geojson字符串转成JTS的geometry
     */
    @SneakyThrows
    public static org.locationtech.jts.geom.Geometry geoJsonStrToGeometry(String geoJsonStr){
        // Blank, empty or whitespace-only text returns null before Jackson sees it.
        if(StringUtils.isBlank(geoJsonStr)){
            return null;
        }
        ObjectMapper mapper = new ObjectMapper();
        Geometry geoJson = mapper.readValue(geoJsonStr, Geometry.class);

        // Any Geometry subtype Jackson produced is passed on; the dispatch below decides which
        // subtypes are supported.
        return geoJsonToGeometry(geoJson);
    }

    /**
     * jackson中的geojson对象转成JTS的geometry
     */
    public static org.locationtech.jts.geom.Geometry geoJsonToGeometry(Geometry geoJson){
        if(Objects.isNull(geoJson)){
            return null;
        }
        // Each member goes straight to geoJsonToJtsGeometry, so members must be Point, LineString
        // or Polygon; a nested multi-type or collection reaches its else branch and throws.
        if (geoJson instanceof GeometryCollection) {
            List<org.locationtech.jts.geom.Geometry> geometries = Lists.newArrayList();
            for (Geometry geometry : ((GeometryCollection) geoJson).getGeometries()) {
                org.locationtech.jts.geom.Geometry jtsGeometry = geoJsonToJtsGeometry(geometry);
                geometries.add(jtsGeometry);
            }
            GeometryFactory geometryFactory = new GeometryFactory();
            return geometryFactory.createGeometryCollection(geometries.stream().toArray(org.locationtech.jts.geom.Geometry[]::new));
        }
        // The multi-types come back as a plain JTS GeometryCollection, not as a JTS MultiPolygon,
        // MultiLineString or MultiPoint.
        if (geoJson instanceof MultiPolygon) {
            List<org.locationtech.jts.geom.Geometry> geometries = Lists.newArrayList();
            // Only ring 0, the shell, of each polygon is read, so any further rings are not
            // carried over. The ring is not closed here, so GeoJSON rings must already repeat
            // their first point or JTS rejects them with IllegalArgumentException.
            for (double[][][] coordinate : ((MultiPolygon) geoJson).getCoordinates()) {
                GeometryFactory geometryFactory = new GeometryFactory();
                Polygon polygon = geometryFactory.createPolygon(
                        Arrays.stream(coordinate[0]).map(GeometryUtils::buildCoordinate).toArray(Coordinate[]::new));
                geometries.add(polygon);
            }
            GeometryFactory geometryFactory = new GeometryFactory();
            return geometryFactory.createGeometryCollection(geometries.stream().toArray(org.locationtech.jts.geom.Geometry[]::new));
        }
        // Each inner coordinate array becomes one LineString; JTS needs at least two points per
        // line.
        if (geoJson instanceof MultiLineString) {
            List<org.locationtech.jts.geom.Geometry> geometries = Lists.newArrayList();
            for (double[][] coordinate : ((MultiLineString) geoJson).getCoordinates()) {
                GeometryFactory geometryFactory = new GeometryFactory();
                LineString lineString = geometryFactory.createLineString(
                        Arrays.stream(coordinate).map(GeometryUtils::buildCoordinate).toArray(Coordinate[]::new));
                geometries.add(lineString);
            }
            GeometryFactory geometryFactory = new GeometryFactory();
            return geometryFactory.createGeometryCollection(geometries.stream().toArray(org.locationtech.jts.geom.Geometry[]::new));
        }
        // Each position becomes its own Point, keeping a third ordinate when present.
        if (geoJson instanceof MultiPoint) {
            List<org.locationtech.jts.geom.Geometry> geometries = Lists.newArrayList();
            for (double[] coordinate : ((MultiPoint) geoJson).getCoordinates()) {
                GeometryFactory geometryFactory = new GeometryFactory();
                Point point = geometryFactory.createPoint(buildCoordinate(coordinate));
                geometries.add(point);
            }
            GeometryFactory geometryFactory = new GeometryFactory();
            return geometryFactory.createGeometryCollection(geometries.stream().toArray(org.locationtech.jts.geom.Geometry[]::new));
        }

        // Single Point, LineString and Polygon, and any unsupported type, fall through to the
        // string-based converter.
        return geoJsonToJtsGeometry(geoJson);
    }

    /**
     * Flattens a single geometry into the "x,y;x,y" form and lets lngLatsToGeometry parse it back.
     * This path closes polygon rings through constructCoordinates.
     */
    private static org.locationtech.jts.geom.Geometry geoJsonToJtsGeometry(Geometry geometry){
        String geometryType = null;
        String lngLats = null;
        if (geometry instanceof com.alibaba.fastjson.support.geo.Polygon) {
            geometryType = "Polygon";
            // Only the shell ring is joined; each position becomes "x,y" or "x,y,z" and positions
            // are separated by ';'.
            lngLats = Arrays.stream(((com.alibaba.fastjson.support.geo.Polygon) geometry).getCoordinates()[0]).map(r -> ArrayUtil.join(r, ",")).collect(Collectors.joining(";"));
        } else if (geometry instanceof com.alibaba.fastjson.support.geo.LineString) {
            geometryType = "LineString";
            lngLats = Arrays.stream(((com.alibaba.fastjson.support.geo.LineString) geometry).getCoordinates()).map(r -> ArrayUtil.join(r, ",")).collect(Collectors.joining(";"));
        } else if (geometry instanceof com.alibaba.fastjson.support.geo.Point) {
            geometryType = "Point";
            // A point is one position, so the result has no ';', e.g. [116.4, 39.9] becomes
            // "116.4,39.9".
            lngLats = ArrayUtil.join(((com.alibaba.fastjson.support.geo.Point) geometry).getCoordinates(), ",");
        } else {
            // Any other type, including multi-types reached from a collection, fails with a
            // RuntimeException naming the type.
            throw new RuntimeException("GeoJson\u8f6cWKT\u683c\u5f0f\u5f02\u5e38\uff0c\u6682\u4e0d\u652f\u6301" + geometry.getType());
        }
        return GeometryUtils.lngLatsToGeometry(geometryType, lngLats);
    }

    /**
     * geometry转成geojson字符串
     */
    public static String geometryToGeoJsonStr(org.locationtech.jts.geom.Geometry geometry){
        if(Objects.isNull(geometry)){
            return null;
        }
        // With the scale at 15, coordinates are written with up to 15 decimal places.
        GeoJsonWriter jsonWriter = new GeoJsonWriter(GSON_WRITER_SCALE);
        // Leaves the "crs" member out of the output, so the text is plain GeoJSON geometry.
        jsonWriter.setEncodeCRS(false);
        return jsonWriter.write(geometry);
    }

    /**
     * geometry转成jackson的geojson
     */
    @SneakyThrows
    public static Geometry geometryToGeoJson(org.locationtech.jts.geom.Geometry geometry){
        if(Objects.isNull(geometry)){
            return null;
        }
        ObjectMapper mapper = new ObjectMapper();
        // Serialises with JTS and re-parses with Jackson, so the result matches what
        // jsonObjectToGeoJson produces for the same shape.
        return mapper.readValue(geometryToGeoJsonStr(geometry), Geometry.class);
    }

    /**
     * geometry转成经纬度字符串
     */
    public static String geometryToLngLats(org.locationtech.jts.geom.Geometry geometry){
        if(Objects.isNull(geometry)){
            return null;
        }
        // Z values are dropped. A polygon's output repeats its first point at the end, and
        // getCoordinates also appends the coordinates of any holes.
        return Arrays.stream(geometry.getCoordinates()).map(r->r.getX()+","+r.getY()).collect(Collectors.joining(";"));
    }

    /**
     * 经纬度字符串转geometry
     */
    public static org.locationtech.jts.geom.Geometry lngLatsToGeometry(String geometryType, String lngLats){
        // A null or unknown geometryType with blank lngLats still returns null; with non-blank
        // lngLats, a null type makes the switch throw NullPointerException.
        if(StringUtils.isBlank(lngLats)){
            return null;
        }
        // A non-blank string always splits into at least one entry, so coordinates[0] below
        // exists.
        String[] lngLatList = lngLats.split(";");
        List<double[]> lngLatDoneList = Lists.newArrayList();
        for (String lngLat : lngLatList) {
            String[] lngLatArray = lngLat.split(",");
            double[] lngLatDone;
            if(lngLatArray.length == 2){
                lngLatDone = new double[]{NumberUtils.toDouble(lngLatArray[0]), NumberUtils.toDouble(lngLatArray[1])};
            }
            else if(lngLatArray.length == 3){
                lngLatDone = new double[]{NumberUtils.toDouble(lngLatArray[0]), NumberUtils.toDouble(lngLatArray[1]), NumberUtils.toDouble(lngLatArray[2])};
            }
            else {
                // An entry with one part or more than three parts, e.g. "1" or "1,2,3,4", is
                // rejected.
                throw new RuntimeException("\u7ecf\u7eac\u5ea6\u683c\u5f0f\u4e0d\u6b63\u786e");
            }
            lngLatDoneList.add(lngLatDone);
        }
        // Each array here has length 2 or 3, which is exactly what buildCoordinate handles.
        Coordinate[] coordinates = lngLatDoneList.stream().map(GeometryUtils::buildCoordinate).toArray(Coordinate[]::new);
        Object o = null;
        switch (geometryType) {
            case "Point":
                // Only the first coordinate is used; extra entries are ignored.
                o = new GeometryFactory().createPoint(coordinates[0]);
                break;
            case "LineString":
                o = new GeometryFactory().createLineString(coordinates);
                break;
            case "Polygon":
                // The ring is closed if needed: "0,0;1,0;1,1" gives three coordinates, and
                // constructCoordinates appends (0,0), making a four-point ring.
                o = new GeometryFactory().createPolygon(constructCoordinates(coordinates));
                break;
            // Unrecognised type names leave o null, so the method returns null.
            default:
                break;
        }
        return (org.locationtech.jts.geom.Geometry) o;
    }

    /**
     * GeometryDTO转org.locationtech.jts.geom.Geometry
     */
    public static org.locationtech.jts.geom.Geometry transferToGeometry(GeometryDTO geometryDTO) {
        if(Objects.isNull(geometryDTO)){
            return null;
        }
        // The shape, coordinate system and points must all be non-blank, or null is returned.
        String shapeType = geometryDTO.getShapeType();  // point,line,polyline,polygon
        String coordinateType = geometryDTO.getCoordinateType();
        String lngLats = geometryDTO.getLngLats();
        if(StringUtils.isBlank(shapeType) || StringUtils.isBlank(coordinateType) || StringUtils.isBlank(lngLats)){
            return null;
        }
        Object geometry = null;
        String[] lngLatArray = lngLats.split(";");
        final List<Coordinate> coordinates = Lists.newArrayList();
        for (String lngLat : lngLatArray) {
            String[] lngLatArr = lngLat.split(",");
            if(lngLatArr.length == 2) {
                String xString = lngLatArr[0];
                String yString = lngLatArr[1];
                // Unlike lngLatsToGeometry, non-numeric parts fail here through Spring's Assert
                // with an IllegalArgumentException instead of becoming 0.0.
                Assert.isTrue(NumberUtils.isParsable(xString) && NumberUtils.isParsable(yString), "\u7ecf\u7eac\u5ea6\u53ea\u662f\u80fd\u662f\u6570\u5b57\u683c\u5f0f");
                double x = NumberUtils.toDouble(xString);
                double y = NumberUtils.toDouble(yString);
                coordinates.add(new Coordinate(x, y));
            }
            else if(lngLatArr.length == 3) {
                String xString = lngLatArr[0];
                String yString = lngLatArr[1];
                String zString = lngLatArr[2];
                Assert.isTrue(NumberUtils.isParsable(xString) && NumberUtils.isParsable(yString) && NumberUtils.isParsable(zString), "\u7ecf\u7eac\u5ea6\u53ea\u662f\u80fd\u662f\u6570\u5b57\u683c\u5f0f");
                double x = NumberUtils.toDouble(xString);
                double y = NumberUtils.toDouble(yString);
                double z = NumberUtils.toDouble(zString);
                coordinates.add(new Coordinate(x, y, z));
            }
            else {
                throw new RuntimeException("\u7ecf\u7eac\u5ea6\u683c\u5f0f\u4e0d\u6b63\u786e");
            }
        }
        if(CollectionUtils.isNotEmpty(coordinates)){
            // The key is lower-cased before lookup, so "Polygon" and "POLYGON" resolve the same
            // way.
            ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(geometryDTO.getShapeType().toLowerCase());
            GeometryFactory geometryFactory = new GeometryFactory();
            switch (shapeTypeEnum) {
                case POINT:
                    // A point keeps only the first coordinate of the list.
                    geometry = geometryFactory.createPoint(coordinates.get(0));
                    break;
                case LINE:
                case POLYLINE:
                    Assert.isTrue(coordinates.size() >= 2, "\u5730\u56fe\u591a\u6298\u7ebf\u81f3\u5c11\u9700\u89812\u4e2a\u70b9");
                    geometry = geometryFactory.createLineString(coordinates.stream().toArray(Coordinate[]::new));
                    break;
                case POLYGON:
                    // Three distinct points are the minimum; closing the ring then gives the four
                    // points JTS requires, e.g. "0,0;1,0;1,1" becomes a triangle.
                    Assert.isTrue(coordinates.size() >= 3, "\u5730\u56fe\u591a\u8fb9\u5f62\u81f3\u5c11\u9700\u89813\u4e2a\u70b9");
                    geometry = geometryFactory.createPolygon(constructCoordinates(coordinates.stream().toArray(Coordinate[]::new)));
                    break;
                default:
                    break;
            }
        }
        return (org.locationtech.jts.geom.Geometry) geometry;
    }

    /**
     * org.locationtech.jts.geom.Geometry转GeometryDTO
     */
    public static GeometryDTO transferFromGeometry(org.locationtech.jts.geom.Geometry geometry) {
        if(Objects.isNull(geometry)){
            return null;
        }
        // Only X and Y are written, so Z values are lost. For polygons the closing point is
        // included, and transferToGeometry accepts it because constructCoordinates sees matching
        // ends.
        String lngLats = Arrays.stream(geometry.getCoordinates()).map(coordinate -> coordinate.getX() + "," + coordinate.getY()).collect(Collectors.joining(";"));
        GeometryDTO geometryDTO = new GeometryDTO();
        // The coordinate type is always set to the gps key, whatever system the coordinates came
        // from.
        geometryDTO.setCoordinateType(CoordtypeEnum.gps.getKey());
        geometryDTO.setLngLats(lngLats);
        switch (geometry.getGeometryType()) {
            case "Point":
                geometryDTO.setShapeType(ShapeTypeEnum.POINT.getKey());
                break;
            case "LineString":
                geometryDTO.setShapeType(ShapeTypeEnum.POLYLINE.getKey());
                break;
            case "Polygon":
                geometryDTO.setShapeType(ShapeTypeEnum.POLYGON.getKey());
                break;
            // Multi-types and collections leave the shape type unset while lngLats still holds all
            // their coordinates.
            default:
                break;
        }
        return geometryDTO;
    }

    /**
     * Length 2 gives an XY coordinate; any other length reads index 2 as Z, so a length-1 array
     * throws and entries past the third are ignored.
     */
    private static Coordinate buildCoordinate(double[] coordinate){
        if(coordinate.length == 2){
            return new Coordinate(coordinate[0], coordinate[1]);
        }
        return new Coordinate(coordinate[0], coordinate[1], coordinate[2]);
    }

    /**
     * 构造多边形的点，首尾点一样
     */
    private static Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        // Callers always pass at least one coordinate; an empty array would throw
        // ArrayIndexOutOfBoundsException here.
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[(coordinates.length - 1)];
        // Only X and Y are compared, so a ring whose ends differ only in Z counts as closed.
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }
        Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
        System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);
        // The closing point is a copy of the first, Z included, so the ring is not sharing that
        // instance.
        newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY(), first.getZ());
        return newCoordinates;
    }

}

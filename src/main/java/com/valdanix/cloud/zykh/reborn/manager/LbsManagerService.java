/*
 * Converts map shapes between DTOs and the JTS geometries held on entities. A DTO carries a shape
 * type, a coordinate system key and a semicolon-separated "lng,lat" string. transferToEntity and
 * transferFromEntity find each Geometry field on an entity and copy it through matching getter and
 * setter pairs, handing each value to transferToGeometry or transferToGeometryDTO. Both
 * conversions reproject points in one coordconvert2 call on the LBS SDK, between the DTO's
 * coordinate type and the GPS key, so geometries stored on entities are in GPS coordinates.
 */
package com.valdanix.cloud.zykh.reborn.manager;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LbsManagerService {

    @Autowired
    private ILbsSDKService lbsSDKService;

    /**
     * For each Geometry field declared directly on the entity's class (inherited fields are not
     * visited), reads the same-named DTO property through its getter, which must return a
     * GeometryDTO, and writes the converted geometry through the entity setter that takes
     * Geometry; a field named area uses getArea and setArea. A missing method, a failing
     * invocation or a wrong return type is rethrown as VortexException.
     */
    public void transferToEntity(Object entity, Object dto) {
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (Objects.equals(field.getType(), Geometry.class)) {
                try {
                    String getMethodName = "get" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                    String setMethodName = "set" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                    GeometryDTO geometryDTO = (GeometryDTO) dto.getClass().getMethod(getMethodName).invoke(dto);
                    Geometry geometry = transferToGeometry(geometryDTO);
                    entity.getClass().getMethod(setMethodName, Geometry.class).invoke(entity, geometry);
                } catch (Exception e) {
                    throw new VortexException("地图数据处理异常", e);
                }
            }
        }
    }

    /**
     * Reverse of transferToEntity: each Geometry field is read from the entity, converted to a DTO
     * in coordinateType and set on the VO through a setter taking GeometryDTO; a null geometry
     * sets null.
     */
    public void transferFromEntity(Object entity, Object vo, String coordinateType) {
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (Objects.equals(field.getType(), Geometry.class)) {
                try {
                    String getMethodName = "get" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                    String setMethodName = "set" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                    Geometry geometry = (Geometry) entity.getClass().getMethod(getMethodName).invoke(entity);
                    GeometryDTO geometryDTO = transferToGeometryDTO(coordinateType, geometry);
                    vo.getClass().getMethod(setMethodName, GeometryDTO.class).invoke(vo, geometryDTO);
                } catch (Exception e) {
                    throw new VortexException("地图数据处理异常", e);
                }
            }
        }
    }

    /**
     * Returns null when the DTO is null, when any of shape type, coordinate type or lngLats is
     * blank, or when the SDK returns no points, so callers must accept null.
     */
    public Geometry transferToGeometry(GeometryDTO geometryDTO) {
        if (Objects.isNull(geometryDTO)) {
            return null;
        }

        String shapeType = geometryDTO.getShapeType();
        String coordinateType = geometryDTO.getCoordinateType();
        String lngLats = geometryDTO.getLngLats();
        if (StringUtils.isBlank(shapeType) || StringUtils.isBlank(coordinateType) || StringUtils.isBlank(lngLats)) {
            return null;
        }

        Geometry geometry = null;
        // All points are converted in one call from the DTO's coordinate system to GPS; each
        // converted longitude becomes the JTS x and each latitude the y.
        List<BasicLocation> basicLocations = lbsSDKService.coordconvert2(lngLats, coordinateType, CoordtypeEnum.gps.getKey());
        if (CollectionUtils.isNotEmpty(basicLocations)) {
            Coordinate[] coordinates = basicLocations.stream().map(basicLocation -> new Coordinate(basicLocation.getLongitudeDone(), basicLocation.getLatitudeDone())).toArray(Coordinate[]::new);
            ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(geometryDTO.getShapeType());
            GeometryFactory geometryFactory = new GeometryFactory();
            // LINE and POLYLINE both build a LineString; a shape type with no case here leaves
            // geometry null.
            switch (shapeTypeEnum) {
                case POINT:
                    geometry = geometryFactory.createPoint(coordinates[0]);
                    break;
                case LINE:
                case POLYLINE:
                    geometry = geometryFactory.createLineString(coordinates);
                    break;
                case POLYGON:
                    // JTS needs a closed polygon shell, so an open ring is closed before the
                    // polygon is built.
                    geometry = geometryFactory.createPolygon(constructCoordinates(coordinates));
                    break;
                default:
            }
        }
        return geometry;

    }

    public GeometryDTO transferToGeometryDTO(String coordinateType, Geometry geometry) {
        if (Objects.isNull(geometry)) {
            return null;
        }

        // Serialises points as "x,y" joined by ";", the format transferToGeometry reads; points
        // (120.1, 30.2) and (120.3, 30.4) give "120.1,30.2;120.3,30.4". A polygon's coordinates
        // include its closing point, so it appears in the string.
        String lngLats = Arrays.stream(geometry.getCoordinates()).map(coordinate -> coordinate.getX() + "," + coordinate.getY()).collect(Collectors.joining(";"));
        List<BasicLocation> basicLocations = lbsSDKService.coordconvert2(lngLats, CoordtypeEnum.gps.getKey(), coordinateType);

        GeometryDTO geometryDTO = new GeometryDTO();
        geometryDTO.setCoordinateType(coordinateType);
        geometryDTO.setLngLats(basicLocations.stream().map(basicLocation -> basicLocation.getLongitudeDone() + "," + basicLocation.getLatitudeDone()).collect(Collectors.joining(";")));
        // JTS type names map back to shape keys; a LineString always becomes POLYLINE, never LINE,
        // and any other type leaves the shape type unset.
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
            default:
        }
        return geometryDTO;
    }

    /**
     * Closes a ring by appending a copy of the first coordinate when first and last differ by
     * exact x and y comparison; A,B,C becomes A,B,C,A (three points to four), while A,B,C,A is
     * returned as is.
     */
    private Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length -1];
        // 判断是否封闭
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }

        // 不封闭
        Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
        System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);
        newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY());
        return newCoordinates;
    }
}

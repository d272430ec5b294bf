/*
 * Converts between JTS geometries held in GPS coordinates and GeometryDTOs whose coordinates are a
 * "lng,lat;lng,lat" string in a named coordinate system. transferToGeometry and
 * transferFromGeometry do a single shape, and the list methods apply them one by one. Both run
 * coordinateConvert, which either only parses, converts each point locally among the baidu, gaode
 * and gps systems, or sends the whole string to the LBS SDK for other systems. Polygons get a
 * closed ring before they are built.
 */
package com.valdanix.cloud.ums.manager;

import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class LbsManagerService {

    @Autowired
    private ILbsSDKService lbsSDKService;

    /**
     * Expects a non-null list; a null or incomplete DTO gives a null entry at the same position
     * instead of being dropped.
     */
    public List<Geometry> transferToGeometryList(List<GeometryDTO> geometryDTOList) {
        List<Geometry> geometryList = Lists.newArrayList();
        for (GeometryDTO geometryDTO : geometryDTOList) {
            geometryList.add(transferToGeometry(geometryDTO));
        }
        return geometryList;
    }

    /**
     * Every geometry is converted to the same target coordinateType; null geometries give null
     * entries.
     */
    public List<GeometryDTO> transferFromGeometryList(List<Geometry> geometryList, String coordinateType) {
        List<GeometryDTO> geometryDTOList = Lists.newArrayList();
        for (Geometry geometry : geometryList) {
            geometryDTOList.add(transferFromGeometry(geometry, coordinateType));
        }
        return geometryDTOList;
    }

    /**
     * 将GeometryDTO转换成Geometry
     * 经纬度转换成GPS
     *
     * @param geometryDTO
     * @return
     */
    public Geometry transferToGeometry(GeometryDTO geometryDTO) {

        if (Objects.isNull(geometryDTO)) {
            return null;
        }

        String shapeType = geometryDTO.getShapeType();
        String coordinateType = geometryDTO.getCoordinateType();
        String lngLats = geometryDTO.getLngLats();

        // A DTO missing any of shape type, coordinate type or coordinate string gives null rather
        // than an exception.
        if (StringUtils.isBlank(shapeType) || StringUtils.isBlank(coordinateType) || StringUtils.isBlank(lngLats)) {
            return null;
        }

        Geometry geometry = null;
        // The stored geometry is always in GPS, so the input is converted from the DTO's own
        // system to gps.
        List<double[]> coordinateDoneList = coordinateConvert(coordinateType, CoordtypeEnum.gps.getKey(), lngLats);
        Coordinate[] coordinates = coordinateDoneList.stream().map(r -> new Coordinate(r[0], r[1])).toArray(Coordinate[]::new);
        if (ArrayUtils.isNotEmpty(coordinates)) {
            ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(geometryDTO.getShapeType());
            GeometryFactory geometryFactory = new GeometryFactory();
            // A shape key not handled below leaves geometry null.
            switch (shapeTypeEnum) {
                case POINT:
                    // A point uses only the first coordinate, and any further pairs are ignored.
                    geometry = geometryFactory.createPoint(coordinates[0]);
                    break;
                case LINE:
                // LINE and POLYLINE both become a LineString.
                case POLYLINE:
                    geometry = geometryFactory.createLineString(coordinates);
                    break;
                case POLYGON:
                    // JTS polygon shells must be closed rings, so the first point is repeated at
                    // the end when needed.
                    geometry = geometryFactory.createPolygon(constructCoordinates(coordinates));
                    break;
                default:
                    break;
            }
        }
        return geometry;
    }


    /**
     * 将Geometry转换成GeometryDTO
     *
     * @param geometry
     * @param coordinateType 目标坐标类型
     * @return
     */
    public GeometryDTO transferFromGeometry(Geometry geometry, String coordinateType) {

        if (Objects.isNull(geometry)) {
            return null;
        }

        // The geometry's GPS coordinates are written out as "x,y" pairs joined by ";", e.g.
        // "120.1,30.2;120.3,30.4", which is the format coordinateConvert parses.
        String lngLats = Arrays.stream(geometry.getCoordinates()).map(coordinate -> coordinate.getX() + "," + coordinate.getY()).collect(Collectors.joining(";"));
        GeometryDTO geometryDTO = new GeometryDTO();
        geometryDTO.setCoordinateType(coordinateType);
        geometryDTO.setLngLats(coordinateConvert(CoordtypeEnum.gps.getKey(), coordinateType, lngLats).stream().map(r -> r[0] + "," + r[1]).collect(Collectors.joining(";")));
        // A LineString always maps to POLYLINE, so a DTO created as LINE comes back as POLYLINE;
        // other geometry types leave the shape type unset.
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
                break;
        }
        return geometryDTO;
    }


    /**
     * Closes a ring by exact comparison of the first and last X and Y. For example
     * (0,0),(1,0),(1,1) becomes (0,0),(1,0),(1,1),(0,0), while an input that already ends at (0,0)
     * is returned as is. Expects at least one coordinate.
     */
    private Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];
        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }
        Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
        System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);
        newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY());
        return newCoordinates;
    }

    private List<double[]> coordinateConvert(String fromCoordinateType, String toCoordinateType, String lngLats) {
        // 判断源坐标系和目标坐标系的枚举状态
        CoordtypeEnum fromCoordinateTypeEnum = CoordtypeEnum.getByKey(fromCoordinateType);
        CoordtypeEnum toCoordinateTypeEnum = CoordtypeEnum.getByKey(toCoordinateType);

        // 当数据坐标系与转换坐标系相同时，直接返回经纬度不需要进行转换
        if (Objects.equals(fromCoordinateTypeEnum, toCoordinateTypeEnum)) {
            // Same-system input is only parsed: each ";"-separated pair must split on "," into
            // exactly two numeric parts, or an IllegalArgumentException is thrown.
            String[] lngLatList = lngLats.split(";");
            List<double[]> lngLatDoneList = Lists.newArrayList();
            for (String lngLat : lngLatList) {
                String[] lngLatArray = lngLat.split(",");
                Assert.isTrue(lngLatArray.length == 2, "经纬度只能为经度,纬度的格式");
                String lngString = lngLatArray[0];
                String latString = lngLatArray[1];
                Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "经纬度只是能是数字格式");
                double lng = NumberUtils.toDouble(lngString);
                double lat = NumberUtils.toDouble(latString);
                lngLatDoneList.add(new double[]{lng, lat});
            }
            return lngLatDoneList;
        }

        // 如果属于以下转换则进行本地调用
        // 百度、高德、GPS转换成百度、高德、GPS
        if ((Objects.equals(fromCoordinateTypeEnum, CoordtypeEnum.baidu) || Objects.equals(fromCoordinateTypeEnum, CoordtypeEnum.gaode) || Objects.equals(fromCoordinateTypeEnum, CoordtypeEnum.gps))
                && (Objects.equals(toCoordinateTypeEnum, CoordtypeEnum.baidu) || Objects.equals(toCoordinateTypeEnum, CoordtypeEnum.gaode) || Objects.equals(toCoordinateTypeEnum, CoordtypeEnum.gps))) {
            // The earlier equality check means from and to differ here, so each point falls into
            // one of the six pair branches of coordinateConvertByLocal.
            String[] lngLatList = lngLats.split(";");

            List<double[]> lngLatDoneList = Lists.newArrayList();
            for (String lngLat : lngLatList) {
                lngLatDoneList.add(coordinateConvertByLocal(fromCoordinateTypeEnum, toCoordinateTypeEnum, lngLat));
            }
            return lngLatDoneList;
        } else {
            // Other systems pass the raw type keys and the whole coordinate string to the SDK in
            // one call.
            return coordinateConvertByRemote(fromCoordinateType, toCoordinateType, lngLats);
        }
    }


    /**
     * Parses one "lng,lat" pair with the same checks as the same-system path and applies the
     * matching conversion for the ordered pair. Returns null only for a pair not listed, which
     * coordinateConvert's branch conditions keep from reaching here.
     */
    private double[] coordinateConvertByLocal(CoordtypeEnum fromCoordinateType, CoordtypeEnum toCoordinateType, String lngLat) {
        String[] lngLatArray = lngLat.split(",");
        Assert.isTrue(lngLatArray.length == 2, "经纬度只能为经度,纬度的格式");
        String lngString = lngLatArray[0];
        String latString = lngLatArray[1];
        Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "经纬度只是能是数字格式");
        double lng = NumberUtils.toDouble(lngString);
        double lat = NumberUtils.toDouble(latString);

        double[] lngLatDone = null;
        if (Objects.equals(CoordtypeEnum.gps, fromCoordinateType) && Objects.equals(CoordtypeEnum.baidu, toCoordinateType)) {
            lngLatDone = MapCoordinateConvertUtils.wgs84Tobd09(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gps, fromCoordinateType) && Objects.equals(CoordtypeEnum.gaode, toCoordinateType)) {
            lngLatDone = MapCoordinateConvertUtils.wgs84Togcj02(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.baidu, fromCoordinateType) && Objects.equals(CoordtypeEnum.gps, toCoordinateType)) {
            lngLatDone = MapCoordinateConvertUtils.bd09Towgs84(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.baidu, fromCoordinateType) && Objects.equals(CoordtypeEnum.gaode, toCoordinateType)) {
            lngLatDone = MapCoordinateConvertUtils.bd09Togcj02(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gaode, fromCoordinateType) && Objects.equals(CoordtypeEnum.gps, toCoordinateType)) {
            lngLatDone = MapCoordinateConvertUtils.gcj02Towgs84(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gaode, fromCoordinateType) && Objects.equals(CoordtypeEnum.baidu, toCoordinateType)) {
            lngLatDone = MapCoordinateConvertUtils.gcj02Tobd09(lng, lat);
        }

        return lngLatDone;
    }

    private List<double[]> coordinateConvertByRemote(String fromCoordinateType, String toCoordinateType, String lngLats) {
        List<BasicLocation> coordconvert = lbsSDKService.coordconvert2(lngLats, fromCoordinateType, toCoordinateType);
        // Each returned location becomes a {longitude, latitude} array in the order the SDK
        // returns them.
        return coordconvert.stream().map(r -> new double[]{r.getLongitudeDone(), r.getLatitudeDone()}).collect(Collectors.toList());
    }
}

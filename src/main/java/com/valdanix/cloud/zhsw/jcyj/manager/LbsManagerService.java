/*
 * Converts geometry between API-facing GeometryDTO values (shape type, coordinate-system key and a
 * "lng,lat;lng,lat" string) and JTS Geometry objects held on entities, with entity-side
 * coordinates kept in the gps system. The entity and DTO methods find same-named
 * Geometry/GeometryDTO field pairs by reflection, read every matching field into one flat list,
 * convert that list in bulk, then write the results back by a running index, so getter and setter
 * lists must share one order. Coordinate conversion runs locally among gps, baidu and gaode and
 * goes through the remote LBS SDK for any other pair of systems. Reflection and lookup failures
 * are logged and rethrown as VortexException.
 */
package com.valdanix.cloud.zhsw.jcyj.manager;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 地图数据管理服务
 */
@Service
public class LbsManagerService {

    private final Logger logger = LoggerFactory.getLogger(LbsManagerService.class);

    /**
     * Used only for conversions that involve a coordinate system outside gps, baidu and gaode.
     */
    @Autowired
    private ILbsSDKService lbsService;

    /**
     * dto转entity
     *
     * @param entityList 实体列表
     * @param dtoList    dto列表
     * @param <Entity>   实体对象
     * @param <DTO>      dto对象
     */
    public <Entity extends AbstractBaseModel, DTO extends AbstractBaseDTO> void transferToEntityList(List<Entity> entityList, List<DTO> dtoList) {
        // An empty list on either side makes the call a no-op, so a size mismatch where one side
        // is empty never reaches the assertion below.
        if (CollectionUtils.isEmpty(entityList) || CollectionUtils.isEmpty(dtoList)) {
            return;
        }

        Assert.isTrue(entityList.size() == dtoList.size(), "批量处理经纬度的2个集合参数必须长度相同");

        List<Method> dtoGetGeometryMethodList = Lists.newArrayList();
        List<Method> entitySetGeometryMethodList = Lists.newArrayList();

        // Getters and setters are resolved from the runtime classes of the first elements only and
        // reused for every element, so all DTOs must share one class and all entities another.
        fetchGetAndSetGeometryMethods(dtoList.get(0), GeometryDTO.class, dtoGetGeometryMethodList, entityList.get(0), Geometry.class, entitySetGeometryMethodList);

        List<GeometryDTO> geometryDTOList = Lists.newArrayList();
        // Values are gathered element by element: for two DTOs with geometry fields a and b the
        // list is [dto0.a, dto0.b, dto1.a, dto1.b], and the write-back loop relies on that exact
        // order.
        for (Object dto : dtoList) {
            for (Method method : dtoGetGeometryMethodList) {
                GeometryDTO geometryDTO;
                try {
                    geometryDTO = (GeometryDTO) method.invoke(dto);
                    geometryDTOList.add(geometryDTO);
                } catch (Exception e) {
                    logger.error("地图数据处理异常,内容:{}", dto);
                    throw new VortexException("地图数据处理异常", e);
                }
            }
        }

        // Conversion keeps one output per input in the same order, with null DTOs or DTOs with
        // blank parts becoming null, so positions stay aligned with the setter loop.
        List<Geometry> geometryList = transferToGeometryList(geometryDTOList);

        int i = 0;
        for (Object entity : entityList) {
            for (Method method : entitySetGeometryMethodList) {
                try {
                    // i advances once per entity-setter pair, mirroring the read order; with two
                    // setters, entity 1's second setter receives index 1*2+1 = 3.
                    method.invoke(entity, geometryList.get(i++));
                } catch (Exception e) {
                    logger.error("地图数据处理异常,内容:{}", entity);
                    throw new VortexException("地图数据处理异常", e);
                }
            }
        }
    }

    /**
     * entity转vo
     *
     * @param entityList     实体列表
     * @param voList         vo列表
     * @param coordinateType 坐标类型
     * @param <Entity>       实体对象
     * @param <VO>           vo对象
     */
    public <Entity extends AbstractBaseModel, VO extends AbstractBaseDTO> void transferFromEntityList(List<Entity> entityList, List<VO> voList, String coordinateType) {
        // As in transferToEntityList, an empty list on either side returns without copying
        // anything.
        if (CollectionUtils.isEmpty(entityList) || CollectionUtils.isEmpty(voList)) {
            return;
        }

        Assert.isTrue(entityList.size() == voList.size(), "批量处理经纬度的2个集合参数必须长度相同");

        List<Method> entityGetGeometryMethodList = Lists.newArrayList();
        List<Method> voSetGeometryMethodList = Lists.newArrayList();

        // Source and target swap roles here: Geometry fields are read from the entity and
        // GeometryDTO fields are set on the VO, again resolved from the first elements only.
        fetchGetAndSetGeometryMethods(entityList.get(0), Geometry.class, entityGetGeometryMethodList, voList.get(0), GeometryDTO.class, voSetGeometryMethodList);

        List<Geometry> geometryList = Lists.newArrayList();
        for (Object entity : entityList) {
            for (Method method : entityGetGeometryMethodList) {
                Geometry geometry;
                try {
                    geometry = (Geometry) method.invoke(entity);
                    geometryList.add(geometry);
                } catch (Exception e) {
                    logger.error("地图数据处理异常,内容:{}", entity);
                    throw new VortexException("地图数据处理异常", e);
                }
            }
        }

        // Each stored gps geometry is converted to coordinateType, so every VO receives lngLats in
        // the system the caller asked for.
        List<GeometryDTO> geometryDTOList = transferFromGeometryList(geometryList, coordinateType);

        int i = 0;
        for (Object dto : voList) {
            for (Method method : voSetGeometryMethodList) {
                try {
                    // Same running-index pairing as the read loop, so the n-th VO setter call
                    // receives the n-th geometry read.
                    method.invoke(dto, geometryDTOList.get(i++));
                } catch (Exception e) {
                    logger.error("地图数据处理异常,内容:{}", dto);
                    throw new VortexException("地图数据处理异常", e);
                }
            }
        }
    }

    /**
     * dto转entity
     *
     * @param entity   实体对象
     * @param dto      dto对象
     * @param <Entity> 实体对象
     * @param <DTO>    dto对象
     */
    public <Entity extends AbstractBaseModel, DTO extends AbstractBaseDTO> void transferToEntity(Entity entity, DTO dto) {
        // Single-object form of transferToEntityList; a null entity or dto makes the method lookup
        // return early with empty lists, so nothing is read or written.
        List<Method> dtoGetGeometryMethodList = Lists.newArrayList();
        List<Method> entitySetGeometryMethodList = Lists.newArrayList();

        fetchGetAndSetGeometryMethods(dto, GeometryDTO.class, dtoGetGeometryMethodList, entity, Geometry.class, entitySetGeometryMethodList);

        List<GeometryDTO> geometryDTOList = Lists.newArrayList();
        for (Method method : dtoGetGeometryMethodList) {
            GeometryDTO geometryDTO;
            try {
                geometryDTO = (GeometryDTO) method.invoke(dto);
                geometryDTOList.add(geometryDTO);
            } catch (Exception e) {
                logger.error("地图数据处理异常,内容:{}", dto);
                throw new VortexException("地图数据处理异常", e);
            }
        }

        // Incoming coordinates end up in gps inside transferToGeometry, whatever system each DTO
        // declares.
        List<Geometry> geometryList = transferToGeometryList(geometryDTOList);

        int i = 0;
        for (Method method : entitySetGeometryMethodList) {
            try {
                // Getter and setter lists come from the same alphabetically sorted field names, so
                // index i pairs fields with the same name on both objects.
                method.invoke(entity, geometryList.get(i++));
            } catch (Exception e) {
                logger.error("地图数据处理异常,内容:{}", entity);
                throw new VortexException("地图数据处理异常", e);
            }
        }
    }

    /**
     * entity转vo
     *
     * @param entity         实体对象
     * @param vo             vo对象
     * @param coordinateType 坐标类型
     * @param <Entity>       实体对象
     * @param <VO>           vo对象
     */
    public <Entity extends AbstractBaseModel, VO extends AbstractBaseDTO> void transferFromEntity(Entity entity, VO vo, String coordinateType) {
        List<Method> entityGetGeometryMethodList = Lists.newArrayList();
        List<Method> voSetGeometryMethodList = Lists.newArrayList();

        // A null entity or VO leaves both method lists empty, turning the whole method into a
        // no-op.
        fetchGetAndSetGeometryMethods(entity, Geometry.class, entityGetGeometryMethodList, vo, GeometryDTO.class, voSetGeometryMethodList);

        List<Geometry> geometryList = Lists.newArrayList();
        for (Method method : entityGetGeometryMethodList) {
            Geometry geometry;
            try {
                geometry = (Geometry) method.invoke(entity);
                geometryList.add(geometry);
            } catch (Exception e) {
                logger.error("地图数据处理异常,内容:{}", entity);
                throw new VortexException("地图数据处理异常", e);
            }
        }

        // Converts the gps geometries into coordinateType before they are assigned to the VO.
        List<GeometryDTO> geometryDTOList = transferFromGeometryList(geometryList, coordinateType);

        int i = 0;
        for (Method method : voSetGeometryMethodList) {
            try {
                method.invoke(vo, geometryDTOList.get(i++));
            } catch (Exception e) {
                logger.error("地图数据处理异常,内容:{}", vo);
                throw new VortexException("地图数据处理异常", e);
            }
        }
    }

    /**
     * dtoList转geometryList
     *
     * @param geometryDTOList geometryDTOList
     * @return geometryList
     */
    public List<Geometry> transferToGeometryList(List<GeometryDTO> geometryDTOList) {
        // Produces exactly one entry per input in the same order, keeping nulls, which the
        // index-based callers depend on.
        List<Geometry> geometryList = Lists.newArrayList();

        for (GeometryDTO geometryDTO : geometryDTOList) {
            geometryList.add(transferToGeometry(geometryDTO));
        }

        return geometryList;
    }

    /**
     * geometryList转dtoList
     *
     * @param geometryList   geometryList
     * @param coordinateType 坐标类型
     * @return geometryDTOList
     */
    public List<GeometryDTO> transferFromGeometryList(List<Geometry> geometryList, String coordinateType) {
        // One DTO per geometry in input order, with null geometries giving null entries, all
        // converted to the same coordinateType.
        List<GeometryDTO> geometryDTOList = Lists.newArrayList();

        for (Geometry geometry : geometryList) {
            geometryDTOList.add(transferFromGeometry(geometry, coordinateType));
        }

        return geometryDTOList;
    }

    /**
     * GeometryDTO转JTS地图对象
     *
     * @param geometryDTO 图形DTO
     * @return JTS地图对象
     */
    public Geometry transferToGeometry(GeometryDTO geometryDTO) {
        // Returns null for a null DTO or when any of shape type, coordinate type or lngLats is
        // blank, rather than building a partial geometry.
        if (Objects.isNull(geometryDTO)) {
            return null;
        }
        String shapeType = geometryDTO.getShapeType();
        String coordinateType = geometryDTO.getCoordinateType();
        String lngLats = geometryDTO.getLngLats();
        if (StringUtils.isBlank(shapeType) ||
                StringUtils.isBlank(coordinateType) ||
                StringUtils.isBlank(lngLats)) {
            return null;
        }

        Geometry geometry = null;

        // Coordinates are converted from the DTO's system into gps before building the geometry,
        // with x as longitude and y as latitude; for example a baidu DTO goes through the local
        // bd09-to-wgs84 conversion.
        Coordinate[] coordinates = coordinateConvert(coordinateType, CoordtypeEnum.gps.getKey(), lngLats)
                .stream()
                .map(r -> new Coordinate(r[0], r[1]))
                .toArray(Coordinate[]::new);

        if (ArrayUtils.isNotEmpty(coordinates)) {
            // POINT uses only the first coordinate and drops the rest, LINE and POLYLINE both
            // become a LineString, and any other shape type leaves the result null.
            ShapeTypeEnum shapeTypeEnum = ShapeTypeEnum.getByKey(geometryDTO.getShapeType());
            GeometryFactory geometryFactory = new GeometryFactory();
            switch (shapeTypeEnum) {
                case POINT:
                    geometry = geometryFactory.createPoint(coordinates[0]);
                    break;
                case LINE:
                case POLYLINE:
                    geometry = geometryFactory.createLineString(coordinates);
                    break;
                case POLYGON:
                    // The ring is closed first because JTS requires a polygon shell whose first
                    // and last points are equal.
                    geometry = geometryFactory.createPolygon(constructCoordinates(coordinates));
                    break;
                default:
                    break;
            }
        }

        return geometry;
    }

    /**
     * JTS地图对象转GeometryDTO
     *
     * @param geometry JTS地图对象
     * @return 图形DTO
     */
    public GeometryDTO transferFromGeometry(Geometry geometry, String coordinateType) {
        if (Objects.isNull(geometry)) {
            return null;
        }

        // Coordinates of every part are flattened into "x,y;x,y", for example a point at (120.1,
        // 30.2) gives "120.1,30.2", and the string is treated as gps before conversion to the
        // requested system.
        String lngLats = Arrays.stream(geometry.getCoordinates())
                .map(coordinate -> coordinate.getX() + "," + coordinate.getY())
                .collect(Collectors.joining(";"));

        GeometryDTO geometryDTO = new GeometryDTO();
        geometryDTO.setCoordinateType(coordinateType);
        geometryDTO.setLngLats(coordinateConvert(CoordtypeEnum.gps.getKey(), coordinateType, lngLats)
                .stream()
                .map(r -> r[0] + "," + r[1])
                .collect(Collectors.joining(";")));

        // LineString maps to POLYLINE, so a DTO that went in as LINE comes back as POLYLINE; types
        // other than Point, LineString and Polygon (such as a multi-part geometry) leave shapeType
        // unset.
        switch (geometry.getGeometryType()) {
            case "Point":
                geometryDTO.setShapeType(com.valdanix.cloud.lbs.enums.ShapeTypeEnum.POINT.getKey());
                break;
            case "LineString":
                geometryDTO.setShapeType(com.valdanix.cloud.lbs.enums.ShapeTypeEnum.POLYLINE.getKey());
                break;
            case "Polygon":
                geometryDTO.setShapeType(com.valdanix.cloud.lbs.enums.ShapeTypeEnum.POLYGON.getKey());
                break;
            default:
                break;
        }

        return geometryDTO;
    }

    /**
     * 创建完整闭合多边形坐标
     *
     * @param coordinates
     * @return
     */
    private Coordinate[] constructCoordinates(Coordinate[] coordinates) {
        // The caller has already checked that the array is non-empty; closure is tested by exact
        // equality of the double x and y values.
        Coordinate first = coordinates[0];
        Coordinate last = coordinates[coordinates.length - 1];

        if (first.getX() == last.getX() && first.getY() == last.getY()) {
            return coordinates;
        }

        // An open ring [A, B, C] becomes [A, B, C, A'], where A' is a new Coordinate with A's
        // values.
        Coordinate[] newCoordinates = new Coordinate[coordinates.length + 1];
        System.arraycopy(coordinates, 0, newCoordinates, 0, coordinates.length);

        newCoordinates[coordinates.length] = new Coordinate(first.getX(), first.getY());

        return newCoordinates;
    }

    /**
     * 转坐标系
     *
     * @param fromCoordinateType 当前的经纬度类型
     * @param toCoordinateType   期望的经纬度类型
     * @param lngLats            转换的经纬度（格式：[经度,纬度;经度,纬度]）
     * @return 转换完毕后的经纬度
     */
    private List<double[]> coordinateConvert(String fromCoordinateType, String toCoordinateType, String lngLats) {
        CoordtypeEnum fromCoordinateTypeEnum = CoordtypeEnum.getByKey(fromCoordinateType);
        CoordtypeEnum toCoordinateTypeEnum = CoordtypeEnum.getByKey(toCoordinateType);

        // When both keys resolve to the same enum value the points are only parsed, not
        // transformed; for example "120.1,30.2;121,31" gives [[120.1, 30.2], [121.0, 31.0]].
        if (Objects.equals(fromCoordinateTypeEnum, toCoordinateTypeEnum)) {
            // String.split drops trailing empty strings, so a trailing ";" is tolerated, but an
            // empty segment in the middle fails the assertion below.
            String[] lngLatList = lngLats.split(";");
            List<double[]> lngLatDoneList = Lists.newArrayList();
            for (String lngLat : lngLatList) {
                String[] lngLatArray = lngLat.split(",");
                // Each segment must split into exactly two parsable numbers, otherwise Assert
                // throws IllegalArgumentException and the whole conversion fails.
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

        // Local conversion is chosen only when both sides are among baidu, gaode and gps; since
        // equal systems were handled above, only the six cross pairs reach it.
        boolean flag = (Objects.equals(fromCoordinateTypeEnum, CoordtypeEnum.baidu) ||
                Objects.equals(fromCoordinateTypeEnum, CoordtypeEnum.gaode) ||
                Objects.equals(fromCoordinateTypeEnum, CoordtypeEnum.gps))

                &&

                (Objects.equals(toCoordinateTypeEnum, CoordtypeEnum.baidu) ||
                        Objects.equals(toCoordinateTypeEnum, CoordtypeEnum.gaode) ||
                        Objects.equals(toCoordinateTypeEnum, CoordtypeEnum.gps));



        if (flag) {
            String[] lngLatList = lngLats.split(";");
            List<double[]> lngLatDoneList = Lists.newArrayList();
            for (String lngLat : lngLatList) {
                lngLatDoneList.add(coordinateConvertByLocal(fromCoordinateTypeEnum, toCoordinateTypeEnum, lngLat));
            }
            return lngLatDoneList;
        }

        // Any other pair of systems goes to the remote service with the raw keys and the unparsed
        // string.
        return coordinateConvertByRemote(fromCoordinateType, toCoordinateType, lngLats);
    }

    /**
     * 本地转坐标系
     *
     * @param fromCoordinateType 当前的经纬度类型
     * @param toCoordinateType   期望的经纬度类型
     * @param lngLat             转换的经纬度(格式：经度,纬度)
     * @return 转换完毕后的经纬度
     */
    private double[] coordinateConvertByLocal(CoordtypeEnum fromCoordinateType, CoordtypeEnum toCoordinateType, String lngLat) {
        String[] lngLatArray = lngLat.split(",");
        // Same shape and number validation as the same-system path, applied to one "lng,lat" pair.
        Assert.isTrue(lngLatArray.length == 2, "经纬度只能为经度,纬度的格式");
        String lngString = lngLatArray[0];
        String latString = lngLatArray[1];
        Assert.isTrue(NumberUtils.isParsable(lngString) && NumberUtils.isParsable(latString), "经纬度只是能是数字格式");
        double lng = NumberUtils.toDouble(lngString);
        double lat = NumberUtils.toDouble(latString);

        double[] lngLatDone = null;

        // Each branch handles one of the six directed pairs among gps, baidu and gaode and yields
        // a [lng, lat] pair.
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

    /**
     * 远程转坐标系
     * 用于非GPS、百度、高德之间的转换
     *
     * @param fromCoordinateType 当前的经纬度类型
     * @param toCoordinateType   期望的经纬度类型
     * @param lngLats            转换的经纬度（格式：[经度,纬度;经度,纬度]）
     * @return 转换完毕后的经纬度
     */
    private List<double[]> coordinateConvertByRemote(String fromCoordinateType, String toCoordinateType, String lngLats) {
        // Each remote result becomes [longitudeDone, latitudeDone], and the output follows the
        // order the SDK returns.
        return lbsService.coordconvert2(lngLats, fromCoordinateType, toCoordinateType).stream()
                .map(r -> new double[]{r.getLongitudeDone(), r.getLatitudeDone()})
                .collect(Collectors.toList());
    }

    /**
     * 获取和设置经纬度的get和set方法
     *
     * @param source                  源对象
     * @param sourceFieldType         源对象字段类型
     * @param getMethods              获取经纬度字段值的get方法
     * @param target                  目标对象
     * @param targetFieldType         目标对象字段类型
     * @param setMethods              设置经纬度字段值的set方法
     * @param <Source>                源对象
     * @param <Target>                目标对象
     */
    private <Source, Target> void fetchGetAndSetGeometryMethods(
            Source source, Class sourceFieldType,
            List<Method> getMethods,
            Target target, Class targetFieldType,
            List<Method> setMethods
    ) {
        // Any null argument returns without adding methods, which leaves the caller's lists empty
        // and turns the caller's copy into a no-op.
        if (Objects.isNull(source) || Objects.isNull(sourceFieldType) || Objects.isNull(getMethods) ||
                Objects.isNull(target) || Objects.isNull(targetFieldType) || Objects.isNull(setMethods)) {
            return;
        }

        Class sourceClass = source.getClass();
        Class targetClass = target.getClass();

        //获取源对象指定类型的字段名
        Set<String> sourceFieldNames = Arrays.stream(sourceClass.getDeclaredFields())
                .filter(r -> Objects.equals(r.getType(), sourceFieldType))
                .map(Field::getName)
                .collect(Collectors.toSet());
        //获取目标对象指定类型的字段名
        Set<String> targetFieldNames = Arrays.stream(targetClass.getDeclaredFields())
                .filter(r -> Objects.equals(r.getType(), targetFieldType))
                .map(Field::getName)
                .collect(Collectors.toSet());
        //获取两个集合中的公共字段
        Set<String> fieldNames = Sets.intersection(sourceFieldNames, targetFieldNames)
                .stream()
                .map(r -> StringUtils.capitalize(r))
                .collect(Collectors.toSet());

        // Sorting makes getter and setter lists align by position; fields "area" and "location"
        // give [getArea, getLocation] and [setArea, setLocation].
        getMethods.addAll(fieldNames.stream()
                .sorted()
                .map(r -> {
                    String getMethodName = "get" + r;
                    try {
                        // getMethod finds public methods, inherited ones included; a missing
                        // getter aborts the conversion with VortexException.
                        return sourceClass.getMethod(getMethodName);
                    } catch (Exception e) {
                        logger.error("地图数据处理异常,内容:{}", getMethodName);
                        throw new VortexException("地图数据处理异常", e);
                    }
                })
                .collect(Collectors.toList()));

        setMethods.addAll(fieldNames.stream()
                .sorted()
                .map(r -> {
                    String setMethodName = "set" + r;
                    try {
                        // The setter must take exactly the target field type as its only
                        // parameter, otherwise lookup fails and VortexException is thrown.
                        return targetClass.getMethod(setMethodName, targetFieldType);
                    } catch (Exception e) {
                        logger.error("地图数据处理异常,内容:{}", setMethodName);
                        throw new VortexException("地图数据处理异常", e);
                    }
                })
                .collect(Collectors.toList()));
    }
}

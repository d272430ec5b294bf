/*
 * Converts coordinate strings between coordinate systems, either locally or by calling a remote
 * LBS service. convertLngLats is the hub: when both source and target resolve to baidu, gaode, gps
 * or suzhou, the private transfer overloads split the string and call MapCoordinateConvertUtils
 * per point. For any other pair, coordconvert posts the string to the service and the returned
 * locations are reformatted. transferToJson fans one input out to several targets in a JSON map,
 * and getLngLatsFromJson and getLngLatFromJson read one target back out of that map. Strings are
 * 'lng,lat' points joined by ';', or 'lng,lat,radius' for a circle.
 */
package com.valdanix.cloud.lbs.util;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.dto.BasicLocation;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 将wgs84转百度等坐标
 *
 */
@Component
public class LbsRestClient {

    /**
     * Base URL of the LBS service. It comes from vortex.rest.url.lbs, else vortex.feign.url.lbs,
     * else a built-in default; coordconvert appends the API path to it.
     */
    @Value("#{'${vortex.rest.url.lbs:${vortex.feign.url.lbs:http://gateway.example}}'}")
    private String lbsUrl;

    /**
     * Sends the form POST in coordconvert.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    /**
     * Builds one JSON object holding the shape type and the input converted into each requested
     * system, keyed by that system's key. getLngLatsFromJson reads entries back out of it.
     */
    public String transferToJson(String fromCoordType, Set<String> toCoordTypes, ShapeTypeEnum shapeTypeEnum, String lngLats) {

        Map<String, String> map = Maps.newHashMap();
        // Stored beside the coordinate entries under the fixed key shapeType.
        map.put("shapeType", shapeTypeEnum.getKey());

        for (String toCoordType : toCoordTypes) {
            // Each target is converted independently from the original string; a target for which
            // convertLngLats returns null gets a null value.
            map.put(toCoordType, convertLngLats(fromCoordType, toCoordType, shapeTypeEnum, lngLats));
        }

        return JSONObject.toJSONString(map);
    }

    /**
     * 获取经纬度
     *
     * @param fromCoordType
     * @param toCoordType
     * @param shapeTypeEnum
     * @param lngLats
     * @return
     */
    public String convertLngLats(String fromCoordType, String toCoordType, ShapeTypeEnum shapeTypeEnum, String lngLats) {
        /**
         * from to 都属于下面那四种时本地转换, 其他的调lbs服务
         */
        if (StringUtils.isBlank(fromCoordType)
                || StringUtils.isBlank(toCoordType)
                || Objects.isNull(shapeTypeEnum)
                || StringUtils.isBlank(lngLats)) {
            // Any missing argument yields null rather than an exception.
            return null;
        }

        // Raw keys are compared before the enum lookup, so the input comes back unchanged, circle
        // radius included.
        if (Objects.equals(fromCoordType, toCoordType)) {//相同坐标系不计算
            return lngLats;
        }

        // Only the local path uses this split; the remote path sends the original string.
        String[] lngLatStrs = lngLats.split(";");

        // A key that resolves to anything other than the four types tested below sends the pair to
        // the remote service.
        CoordtypeEnum fromCoordTypeEnum = CoordtypeEnum.getByKey(fromCoordType);
        CoordtypeEnum toCoordTypeEnum = CoordtypeEnum.getByKey(toCoordType);

        // Local conversion needs both ends among baidu, gaode, gps and suzhou; gps to cgcs2000,
        // for example, goes remote.
        if ((Objects.equals(fromCoordTypeEnum, CoordtypeEnum.baidu)
                || Objects.equals(fromCoordTypeEnum, CoordtypeEnum.gaode)
                || Objects.equals(fromCoordTypeEnum, CoordtypeEnum.gps)
                || Objects.equals(fromCoordTypeEnum, CoordtypeEnum.suzhou))
                && (Objects.equals(toCoordTypeEnum, CoordtypeEnum.baidu)
                || Objects.equals(toCoordTypeEnum, CoordtypeEnum.gaode)
                || Objects.equals(toCoordTypeEnum, CoordtypeEnum.gps)
                || Objects.equals(toCoordTypeEnum, CoordtypeEnum.suzhou))) {
            return transfer(fromCoordTypeEnum, toCoordTypeEnum, shapeTypeEnum, lngLatStrs);
        } else {//其他调lbs服务

            // The radius is cut off before the call and appended unchanged to the converted
            // centre.
            if (Objects.equals(shapeTypeEnum, ShapeTypeEnum.CIRCLE)) {
                // For '120.1,31.2,500' this yields '120.1,31.2' and radius '500'.
                String lngLat = lngLats.substring(0, lngLats.lastIndexOf(","));
                String radius = lngLats.substring(lngLats.lastIndexOf(",") + 1);

                List<BasicLocation> basicLocations = coordconvert(fromCoordType, toCoordType, lngLat);

                if (CollectionUtils.isEmpty(basicLocations)) {
                    return null;
                }

                // Only the first returned location is used, as a circle has one centre.
                return basicLocations.get(0).getLongitudeDone() + "," + basicLocations.get(0).getLatitudeDone() + "," + radius;
            } else {
                List<BasicLocation> basicLocations = coordconvert(fromCoordType, toCoordType, lngLats);

                if (CollectionUtils.isEmpty(basicLocations)) {
                    return null;
                }

                // Rebuilds the 'lng,lat;lng,lat' form from the service's converted values, in the
                // order they were returned.
                return basicLocations.stream()
                        .map(basicLocation -> basicLocation.getLongitudeDone() + "," + basicLocation.getLatitudeDone())
                        .collect(Collectors.joining(";"));
            }
        }
    }

    /**
     * 坐标转换
     *
     * @param fromCoordType
     * @param toCoordType
     * @param lng
     * @param lat
     * @return
     */
    public double[] convertLngLat(String fromCoordType, String toCoordType, Double lng, Double lat) {
        if (StringUtils.isBlank(fromCoordType)
                || StringUtils.isBlank(toCoordType)
                || Objects.isNull(lng)
                || Objects.isNull(lat)) {
            // Missing input gives {0, 0}, the same value returned for a failed conversion.
            return new double[]{0, 0};
        }

        // Reuses the string path as a POINT; Double concatenation gives, for example,
        // '120.5,31.2'.
        String lngLat = convertLngLats(fromCoordType, toCoordType, ShapeTypeEnum.POINT, lng + "," + lat);

        if (StringUtils.isBlank(lngLat)) {
            return new double[]{0, 0};
        }

        String[] lnglatArr = lngLat.split(",");

        return new double[]{NumberUtils.toDouble(lnglatArr[0]), NumberUtils.toDouble(lnglatArr[1])};
    }

    /**
     * 获取相应的经纬度
     *
     * @param lngLatJson
     * @param coordType
     * @return
     */
    public String getLngLatsFromJson(String lngLatJson, String coordType) {

        if (StringUtils.isBlank(lngLatJson)
                || StringUtils.isBlank(coordType)) {
            return null;
        }

        // Reads the whole object as a String-to-String map, matching what transferToJson writes.
        JavaType javaType = JsonMapperUtil.contructMapType(Map.class, String.class, String.class);
        Map<String, String> map = JsonMapperUtil.fromJson(lngLatJson, javaType);

        if (MapUtils.isEmpty(map)) {
            return null;
        }

        // Null when the map has no entry for this type.
        return map.get(coordType);
    }

    /**
     * 只针对点位数据
     *
     * @param lngLatJson
     * @param coordType
     * @return
     */
    public double[] getLngLatFromJson(String lngLatJson, String coordType) {
        // Meant for point entries; a 'lng,lat,radius' entry yields only its centre here.
        String lngLat = getLngLatsFromJson(lngLatJson, coordType);

        if (StringUtils.isBlank(lngLat)) {
            return new double[]{0, 0};
        }

        String[] lnglatArr = lngLat.split(",");
        return new double[]{NumberUtils.toDouble(lnglatArr[0]), NumberUtils.toDouble(lnglatArr[1])};
    }

    /**
     * Converts every element of the split string locally and rejoins the results with ';'. A
     * circle uses only the first element and needs exactly three parts; every other shape needs
     * exactly two parts per element.
     */
    private String transfer(CoordtypeEnum fromCoordTypeEnum, CoordtypeEnum toCoordTypeEnum, ShapeTypeEnum shapeTypeEnum, String[] lngLatStrs) {
        List<String> lngLatDones = new ArrayList<>();

        if (Objects.equals(ShapeTypeEnum.CIRCLE, shapeTypeEnum)) {
            String[] arr = lngLatStrs[0].split(",");

            // Spring's Assert throws IllegalArgumentException with this message when the parts are
            // not lng,lat,radius.
            Assert.isTrue(arr.length == 3, "圆形只能为经度,纬度,半径的格式");

            // Parsed as a double, so radius '500' comes back as '500.0'.
            double radius = NumberUtils.toDouble(arr[2]);

            // The three-part array can be passed as is, since only its first two entries are read.
            double[] lngLatDone = transfer(fromCoordTypeEnum, toCoordTypeEnum, arr);
            // StringUtils.join of the double array gives 'lng,lat', and the radius is appended
            // after it.
            lngLatDones.add(StringUtils.join(lngLatDone, ',') + "," + radius);
        } else {
            for (String lngLatStr : lngLatStrs) {
                String[] arr = lngLatStr.split(",");

                // A missing or extra comma in any point stops the whole conversion with this
                // message.
                Assert.isTrue(arr.length == 2, "经纬度只能为经度,纬度的格式");

                double[] lngLatDone = transfer(fromCoordTypeEnum, toCoordTypeEnum, arr);
                lngLatDones.add(StringUtils.join(lngLatDone, ','));
            }
        }

        return lngLatDones.stream().collect(Collectors.joining(";"));
    }

    /**
     * Picks one MapCoordinateConvertUtils routine by the (from, to) pair. Twelve branches cover
     * every ordered pair of distinct types among baidu, gaode, gps and suzhou.
     */
    private double[] transfer(CoordtypeEnum fromCoordTypeEnum, CoordtypeEnum toCoordTypeEnum, String[] arr) {
        // Blank or malformed numbers become 0.0 rather than failing.
        double lng = NumberUtils.toDouble(arr[0]);
        double lat = NumberUtils.toDouble(arr[1]);

        double[] lngLatDone = null;

        if (Objects.equals(CoordtypeEnum.gps, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.baidu, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.wgs84Tobd09(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gps, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.gaode, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.wgs84Togcj02(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.baidu, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.gps, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.bd09Towgs84(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.baidu, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.gaode, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.bd09Togcj02(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gaode, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.gps, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.gcj02Towgs84(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gaode, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.baidu, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.gcj02Tobd09(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gps, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.suzhou, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.wgs84Tosuzhou(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.baidu, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.suzhou, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.bd09Tosuzhou(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.gaode, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.suzhou, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.gcj02Tosuzhou(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.suzhou, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.gps, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.suzhouTowgs84(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.suzhou, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.baidu, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.suzhouTobd09(lng, lat);
        } else if (Objects.equals(CoordtypeEnum.suzhou, fromCoordTypeEnum)
                && Objects.equals(CoordtypeEnum.gaode, toCoordTypeEnum)) {
            lngLatDone = MapCoordinateConvertUtils.suzhouTogcj02(lng, lat);
        }

        // Stays null if the pair matched no branch.
        return lngLatDone;
    }

    /**
     * Asks the remote service to convert a location string and returns its results as
     * BasicLocation objects.
     */
    private List<BasicLocation> coordconvert(String from, String to, String location) {
        Map<String, String> parameters = Maps.newHashMap();
        parameters.put("from", from);
        parameters.put("to", to);
        parameters.put("location", location);

        // Posts from, to and location as form fields and receives the raw response body as a
        // string.
        String resultStr = restTemplateComponent.postForm(lbsUrl + "/vortexapi/rest/lbs/coordconvert/v2", parameters, String.class, null);
        RestResultDto<List<Map<String, Object>>> restResultDto = JsonMapperUtil.fromJson(resultStr, RestResultDto.class);

        // The result is checked, with this message, before its data is read.
        RestResultUtil.handleRestResult(restResultDto, "LBS偏转服务异常！");
        // The first parse leaves the data as plain maps, so it is serialised again and read back
        // as a typed BasicLocation list.
        return JsonMapperUtil.fromJson(JsonMapperUtil.toJson(restResultDto.getData()),
                JsonMapperUtil.contructCollectionType(List.class, BasicLocation.class));
    }

}

/*
 * Builds request payloads for the injected GdsApi client, serializes them to JSON with one shared
 * ObjectMapper and returns the decoded response body synchronously. Most payloads nest a
 * tenant-scoped authParam map and a query param map, with dates written as yyyy-MM-dd HH:mm:ss in
 * the JVM default time zone. The history-position methods rework a successful response in place,
 * filling each point's delta mileage from the cumulative mileage of the point before it.
 * Exceptions raised inside each try block, including failed Spring Assert checks, become
 * ResultDto.handleException results instead of propagating.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.GdsApi;
import com.valdanix.cloud.rest.dto.DataStore;
import com.valdanix.cloud.rest.dto.ResultDataDto;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.gds.CarHistoryPointDto;
import com.valdanix.cloud.rest.dto.gds.CarMilleageDto;
import com.valdanix.cloud.rest.dto.gds.CarOilDto;
import com.valdanix.cloud.rest.dto.gds.CarPositionDto;
import com.valdanix.cloud.rest.dto.gds.CarPositionV2Dto;
import com.valdanix.cloud.rest.dto.gds.DispatcherDto;
import com.valdanix.cloud.rest.dto.gds.GpsCarShiftDto;
import com.valdanix.cloud.rest.dto.gds.OilInfoDto;
import com.valdanix.cloud.rest.dto.gds.OilRealtimeDto;
import com.valdanix.cloud.rest.dto.gds.PositionsDto;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class GdsRestService {

    /**
     * A single mapper is shared by all methods and is never reconfigured here. Jackson's
     * ObjectMapper is thread-safe for serialization in that state.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private GdsApi gdsApi;

    /**
     * 查询历史数据
     *
     * @param deviceCode
     * @param startTime
     * @param endTime
     * @return
     */
    public ResultDto<List<CarHistoryPointDto>> listHistoryPoint(String deviceCode, Date startTime, Date endTime) {
        try {
            // These checks turn a blank device code or a null time into a handleException result
            // before anything is sent.
            Assert.hasText(deviceCode, "设备编号不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");
            Map<String, Object> parameterMap = new HashMap<>();
            parameterMap.put("deviceCode", deviceCode);
            // Joda's DateTime renders the Date in the JVM default zone, so the same instant can
            // yield different strings on servers set to different zones.
            parameterMap.put("startTime", new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
            parameterMap.put("endTime", new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
            String parameters = objectMapper.writeValueAsString(parameterMap);
            return gdsApi.listPositionHistory(parameters).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 实时点位查询
     *
     * @param carIds 车辆ID
     * @param tenantId 平台唯一标识
     * @param isCaculateMileage 是否显示车辆的里程计数器信息
     * @return
     */
    public ResultDto<ResultDataDto<List<CarPositionDto>>> listRealTimePosition(String tenantId, List<String> carIds, Boolean isCaculateMileage) {
        try {
            Map<String, Object> params = new HashMap<>();
            // Double-brace initialization creates an anonymous HashMap subclass that captures
            // tenantId; Jackson serializes it like any other map.
            params.put("authParam", new HashMap<String, String>() {{
                put("tenantId", tenantId);
            }});
            Map<String, Object> param = new HashMap<>();
            // A null or empty carIds list sends isShowAll=1 in place of carIds. Otherwise the IDs
            // are comma-joined, so [A1, B2] becomes "A1,B2".
            if (CollectionUtils.isEmpty(carIds)) {
                param.put("isShowAll", "1");
            } else {
                param.put("carIds", carIds.stream().collect(Collectors.joining(",")));
            }
            // BooleanUtils.isTrue treats null as false, so only Boolean.TRUE sends "1" and null
            // sends "0".
            if (BooleanUtils.isTrue(isCaculateMileage)) {
                param.put("isCaculateMileage", "1");
            } else {
                param.put("isCaculateMileage", "0");
            }
            params.put("param", param);
            String paramStr = objectMapper.writeValueAsString(params);
            return gdsApi.listRealTimePosition(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     *
     * @param carId 车辆ID
     * @param tenantId 平台唯一标识
     * @param rectifyTrack 轨迹是否纠偏处理（true为是；false为否）
     */
    public ResultDto<ResultDataDto<List<CarPositionDto>>> listHistoryPosition(String tenantId, String carId, Date startTime, Date endTime, Boolean rectifyTrack) {
        // Passes null for both filters, which leaves zeroFilter and stopFilter out of the payload
        // entirely.
        return listHistoryPosition(tenantId, carId, startTime, endTime, rectifyTrack, null, null);
    }

    /**
     *
     * @param carId 车辆ID
     * @param tenantId 平台唯一标识
     * @param rectifyTrack 轨迹是否纠偏处理（true为是；false为否）
     * @param filterZero 是否过滤掉经纬度为0的数据
     * @param filterStop 是否过滤掉停留的数据
     * @return
     */
    public ResultDto<ResultDataDto<List<CarPositionDto>>> listHistoryPosition(String tenantId, String carId, Date startTime, Date endTime, Boolean rectifyTrack, Boolean filterZero, Boolean filterStop) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("authParam", new HashMap<String, String>() {{
                put("tenantId", tenantId);
            }});
            params.put("param", new HashMap<String, Object>() {{
                put("startTime", new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
                put("endTime", new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
                put("carId", carId);
                put("rectifyTrack", rectifyTrack);
                // A null filter flag is omitted rather than sent as false, so that key is simply
                // absent from the JSON.
                if(Objects.nonNull(filterStop)){
                    put("stopFilter",filterStop);
                }
                if(Objects.nonNull(filterZero)){
                    put("zeroFilter",filterZero);
                }
                // filterAsV2 is sent as true on every call through this method.
                put("filterAsV2",true);
            }});
            String paramStr = objectMapper.writeValueAsString(params);
            // The response object is kept so its points can be adjusted before it is returned.
            ResultDto<ResultDataDto<List<CarPositionDto>>> resultDto = gdsApi.listHistoryPosition(paramStr).execute().body();
            // The mileage pass runs only when the body exists, the result equals 0 and the point
            // list is non-empty. In every other case the response is returned untouched.
            if (Objects.nonNull(resultDto) && Objects.equals(resultDto.getResult(), 0) && Objects.nonNull(resultDto.getData()) && !CollectionUtils.isEmpty(resultDto.getData().getData())) {
                CarPositionDto previous = null;
                // Points are taken in the order the server returns them, and each point becomes
                // previous for the next one whichever branch it takes.
                for (CarPositionDto dto : resultDto.getData().getData()) {
                    // A point with no mileage gets mileage 0 and delta 0, and it still becomes the
                    // reference for the following point.
                    if (Objects.isNull(dto.getMileage())) {
                        dto.setMileage(0D);
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    if (Objects.isNull(previous)) {
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    // A point on a later calendar day than the previous one, judged by
                    // default-zone LocalDate, gets delta 0. Deltas therefore never span midnight.
                    if (new LocalDate(previous.getEquipmentTime()).isBefore(new LocalDate(dto.getEquipmentTime()))) {
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    // A gap of more than five minutes (300000 ms) counts as a break with delta 0.
                    // For example, a previous point at 10:00 with mileage 120.0 and a current one
                    // at 10:03 with mileage 121.5 give delta 1.5 and deltaMileageM 1500.0, while a
                    // current point at 10:06 gets delta 0.
                    if (dto.getEquipmentTime().getTime() - previous.getEquipmentTime().getTime() > 5 * 60 * 1000L) {
                        // deltaMileageM is set only in the else branch, so points given delta 0
                        // keep whatever value was deserialized.
                        dto.setDeltaMileage(0D);
                    } else {
                        double distance = dto.getMileage() - previous.getMileage();
                        dto.setDeltaMileage(distance);
                        dto.setDeltaMileageM(distance * 1000);
                    }
                    previous = dto;
                }
            }
            return resultDto;
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     *
     * @param carId 车辆ID
     * @param tenantId 平台唯一标识
     * @param rectifyTrack 轨迹是否纠偏处理（true为是；false为否）
     * @param coordType  坐标类型
     */
    public ResultDto<ResultDataDto<List<CarPositionDto>>> listHistoryPositionV2(String tenantId, String carId, Date startTime, Date endTime, Boolean rectifyTrack, String coordType) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("authParam", new HashMap<String, String>() {{
                put("tenantId", tenantId);
            }});
            // Compared with listHistoryPosition, this payload adds mapType from coordType and
            // always sends stopFilter=false. It sends neither zeroFilter nor filterAsV2.
            params.put("param", new HashMap<String, Object>() {{
                put("startTime", new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
                put("endTime", new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
                put("carId", carId);
                put("mapType",coordType);
                put("rectifyTrack", rectifyTrack);
                put("stopFilter",false);
            }});
            String paramStr = objectMapper.writeValueAsString(params);
            ResultDto<ResultDataDto<List<CarPositionDto>>> resultDto = gdsApi.listHistoryPosition(paramStr).execute().body();
            // Runs the same in-place delta-mileage pass as listHistoryPosition, with the same
            // null-mileage, day-boundary and five-minute gap rules.
            if (Objects.nonNull(resultDto) && Objects.equals(resultDto.getResult(), 0) && Objects.nonNull(resultDto.getData()) && !CollectionUtils.isEmpty(resultDto.getData().getData())) {
                CarPositionDto previous = null;
                for (CarPositionDto dto : resultDto.getData().getData()) {
                    if (Objects.isNull(dto.getMileage())) {
                        dto.setMileage(0D);
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    if (Objects.isNull(previous)) {
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    if (new LocalDate(previous.getEquipmentTime()).isBefore(new LocalDate(dto.getEquipmentTime()))) {
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    if (dto.getEquipmentTime().getTime() - previous.getEquipmentTime().getTime() > 5 * 60 * 1000L) {
                        dto.setDeltaMileage(0D);
                    } else {
                        double distance = dto.getMileage() - previous.getMileage();
                        dto.setDeltaMileage(distance);
                        dto.setDeltaMileageM(distance * 1000);
                    }
                    previous = dto;
                }
            }
            return resultDto;
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     *
     * @param tenantId 平台唯一标识
     * @param userId  用户名
     * @param coordType 坐标类型
     * @param carId     车辆ID
     * @param startTime  开始时间（格式为yyyy-MM-dd HH:mm:ss）
     * @param endTime  结束时间（格式为yyyy-MM-dd HH:mm:ss）
     * @param rectifyTrack  轨迹是否纠偏处理（true为是；false为否）
     * @return
     */
    public ResultDto<PositionsDto> listHistoryPositionV2(String tenantId, String userId, String coordType, String carId, Date startTime, Date endTime, Boolean rectifyTrack) {
        try {
            // This overload calls a different API method and passes each value as a separate
            // argument instead of one JSON string.
            ResultDto<PositionsDto> resultDto = gdsApi.listHistoryPositionV2(tenantId, userId, carId
                , rectifyTrack, new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"), new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"),
                coordType).execute().body();
            // This pass reads sumMileage from getPositions() and has no five-minute gap check, so
            // any pair of points on the same day gets a difference. For example, sumMileage 50.2
            // followed by 50.9 gives a delta of about 0.7 and a deltaMileageM of about 700.
            if (Objects.nonNull(resultDto) && Objects.equals(resultDto.getResult(), 0) && Objects.nonNull(resultDto.getData()) && !CollectionUtils.isEmpty(resultDto.getData().getPositions())) {
                CarPositionV2Dto previous = null;
                for (CarPositionV2Dto dto : resultDto.getData().getPositions()) {
                    if (Objects.isNull(dto.getSumMileage())) {
                        dto.setSumMileage(0D);
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    if (Objects.isNull(previous)) {
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    if (new LocalDate(previous.getEquipmentTime()).isBefore(new LocalDate(dto.getEquipmentTime()))) {
                        dto.setDeltaMileage(0D);
                        previous = dto;
                        continue;
                    }
                    // deltaMileageM is derived from the delta just stored, which keeps the two
                    // fields consistent for every point that reaches this line.
                    dto.setDeltaMileage(dto.getSumMileage() - previous.getSumMileage());
                    dto.setDeltaMileageM(dto.getDeltaMileage() * 1000);
                    previous = dto;
                }
            }
            return resultDto;
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 油量信息
     * @param tenantId 租户ID
     * @param userId 用户名
     * @param carTypeCode 车辆类型
     * @param carManageUnitId 所属分组
     * @param carId 车辆ID
     * @param startTime 查询开始时间
     * @param endTime 查询结束时间
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param sort asc 升序; desc 降序
     * @return
     */
    public ResultDto<ResultDataDto<DataStore<OilInfoDto>>> listOilInfo(String tenantId, String userId,
                                                                       String carManageUnitId, String carTypeCode, String carId, Date startTime, Date endTime,
                                                                       int pageNo,
                                                                       int pageSize, String sort) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("authParam", new HashMap<String, String>() {{
                put("tenantId", tenantId);
                put("userId", userId);
            }});
            params.put("param", new HashMap<String, Object>() {{
                put("startTime", new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
                // The end time is moved to the last millisecond of its day, so an end at 14:30 is
                // sent as 23:59:59 of that same date and the final day is covered in full.
                put("endTime", new DateTime(endTime).millisOfDay().withMaximumValue().toString("yyyy-MM-dd HH:mm:ss"));
                // carTypeCode goes out under the key carClassesCode and carManageUnitId under
                // companyId. Keep this in mind because of the order of the method's parameters.
                put("carClassesCode", carTypeCode);
                put("companyId", carManageUnitId);
                put("carId", carId);
                put("page", pageNo);
                put("rows", pageSize);
                put("sort",sort);
            }});
            params.put("reqMethod", new HashMap<String, Object>(){{
                // isJsonP is sent as the number 0, not as a string flag.
                put("isJsonP", 0);
            }});
            String paramStr = objectMapper.writeValueAsString(params);
            return gdsApi.listOilInfo(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }


    /**
     * 车辆定时启动油量监测
     * @param tenantId 租户标识
     * @param carIds 车辆ID集合
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    public ResultDto<ResultDataDto<List<CarOilDto>>> listCarOil(String tenantId, Set<String> carIds, Date startTime, Date endTime) {
        try {
            // A blank tenant or a null time is rejected here and returned as a handleException
            // result.
            Assert.hasText(tenantId, "租户ID不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");
            Map<String, Object> authParam = new HashMap<>();
            authParam.put("tenantId", tenantId);
            Map<String, Object> param = new HashMap<>();
            // Without car IDs the carIds key is left out. When IDs are given, their joined order
            // follows the Set's iteration order.
            if(!CollectionUtils.isEmpty(carIds)){
                param.put("carIds", carIds.stream().collect(Collectors.joining(",")));
            }
            // DateTimeFormat.forPattern gives the same text as the plain pattern string used by
            // the other methods.
            param.put("startTime", new DateTime(startTime).toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")));
            param.put("endTime", new DateTime(endTime).toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")));
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("authParam", authParam);
            parameters.put("param", param);
            String paramStr = objectMapper.writeValueAsString(parameters);
            return gdsApi.listCarOil(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }


    /**
     * 车辆实时油量监测
     * @param tenantId  租户标识
     * @param carIds    车辆ID集合
     * @return
     */
    public ResultDto<ResultDataDto<List<OilRealtimeDto>>> listOilRealtime(String tenantId, Set<String> carIds) {
        try {
            Assert.hasText(tenantId, "租户ID不能为空");
            Map<String, Object> authParam = new HashMap<>();
            authParam.put("tenantId", tenantId);
            Map<String, Object> param = new HashMap<>();
            // As in listCarOil, an empty or null set sends an empty param map rather than a carIds
            // key.
            if(!CollectionUtils.isEmpty(carIds)){
                param.put("carIds", carIds.stream().collect(Collectors.joining(",")));
            }
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("authParam", authParam);
            parameters.put("param", param);
            String paramStr = objectMapper.writeValueAsString(parameters);
            return gdsApi.listOilRealtime(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询某个租户下所有车辆在线离线统计信息
     * @param tenantId 租户ID
     * @return
     */
    public ResultDto<List<GpsCarShiftDto>> listGpsCarShift(String tenantId) {
        try {
            Assert.hasText(tenantId, "租户ID不能为空");
            // This payload is a flat object holding only tenantId, with no authParam or param
            // wrapper.
            Map<String, String> params = new HashMap<>();
            params.put("tenantId", tenantId);
            String paramStr = objectMapper.writeValueAsString(params);
            return gdsApi.listGpsCarShift(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 调度员列表
     * @param tenantId 租户ID
     */
    public ResultDto<ResultDataDto<DataStore<DispatcherDto>>> listCarDispatcher(String tenantId) {

        // The payload is built before the try block, so only serialization and the call are
        // caught, and tenantId is not checked.
        Map<String, Map<String, Object>> params = new HashMap<>(1);
        Map<String, Object> authParam = new HashMap<>(1);
        Map<String, Object> param = new HashMap<>(1);
        authParam.put("tenantId", tenantId);
        params.put("authParam", authParam);
        // Requests only the first page with at most 500 rows, so any dispatchers past the first
        // 500 are not returned.
        param.put("page", 1);
        param.put("rows", 500);
        params.put("param", param);

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return gdsApi.listCarDispatcher(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 按时间段查询车辆里程信息
     * @param tenantId 平台唯一标识
     * @param startTime  开始时间（格式为yyyy-MM-dd HH:mm:ss）
     * @param endTime  结束时间（格式为yyyy-MM-dd HH:mm:ss）
     * @param carId 车辆ID
     * @return
     */
    public ResultDto<ResultDataDto<CarMilleageDto>> getGpsInfoByTime(String tenantId,Date startTime, Date endTime, String carId) {
        // The map, including the date formatting, is built outside the try block. An exception
        // raised here reaches the caller instead of becoming a ResultDto.
        Map<String, Object> params = new HashMap<>();
        params.put("authParam", new HashMap<String, String>() {{
            put("tenantId", tenantId);
        }});
        params.put("param", new HashMap<String, Object>() {{
            put("startTime", new DateTime(startTime).toString("yyyy-MM-dd HH:mm:ss"));
            put("endTime", new DateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
            put("carId", carId);
            // The three need* options are sent as the string "0", in the same "1"/"0" string style
            // as listRealTimePosition.
            put("needTime", "0");
            put("needAddress", "0");
            put("needPosition", "0");

        }});

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return gdsApi.getGpsInfoByTime(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

}

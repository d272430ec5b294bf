/*
 * Turns calls on the GPS data service interface into HTTP requests to a remote gps-data service.
 * Most methods build a parameter map or DTO and post it as a form or JSON body to a path under the
 * base URL from vortexUrlConfig. The text reply is parsed with fastjson into an EnvResultDTO and
 * passed to EnvResultDTO.handleResult, then its ret payload is read. Point records arrive as
 * GpsFullData or GpsMiniFullData; speeds are usually rounded half-down to two decimals, and the
 * static transform copies each record into a CarPosition. Large requests are split into
 * device-list chunks or per-day ranges, and the partial results are merged.
 */
package com.valdanix.cloud.sdk.gpsdata.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.lbs.util.LbsRestClient;
import com.valdanix.cloud.sdk.api.comparator.PositionEquipmentTimeComparator;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.env.EnvPageDTO;
import com.valdanix.cloud.sdk.api.dto.env.EnvResultDTO;
import com.valdanix.cloud.sdk.api.dto.env.gps.BasicCarPositionDTO;
import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.sdk.api.dto.env.gps.MultiCarHistoryQueryDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.CarStopInfoDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.DailyReportSdkDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.GpsFullData;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.GpsMiniFullData;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.HasPositionByDateQueryDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.PositionMillage;
import com.valdanix.cloud.sdk.api.dto.gds.AddressDevice;
import com.valdanix.cloud.sdk.api.dto.gds.CarMileageDTO;
import com.valdanix.cloud.sdk.api.service.IGpsDataService;
import com.valdanix.cloud.sdk.api.util.CommonUtil;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Spring field-injects the three collaborators below. Apart from them and the constants, no state
 * is kept between calls.
 */
@Component
public class GpsDataServiceImpl implements IGpsDataService {

    private static final Logger logger = LoggerFactory.getLogger(GpsDataServiceImpl.class);

    /**
     * Supplies the gps-data base URL. It is read again on every request and never cached here.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Sends every form and JSON POST in this class and returns the raw reply text, which fastjson
     * then parses.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Only getPositionByShape uses this, to convert coordinates between map types before querying.
     */
    @Autowired
    private LbsRestClient lbsRestClient;

    /**
     * Gps数据-最大查实时点位设备数量
     */
    private static final int GET_REALTIME_GPS_DEVICE_CODE_MAX_NUM = 5000;

    /**
     * Gps数据-最大查询是否存在点位设备数量
     */
    private static final int HAS_POSITION_DEVICE_CODE_MAX_NUM = 100;

    /**
     * 查询轨迹天数超过该值时记录日志
     */
    private final static int MAX_DAYS = 10;


    /**
     * Returns the latest point per device, keyed by the guid the service reports. Codes are sent
     * in chunks of GET_REALTIME_GPS_DEVICE_CODE_MAX_NUM, joined by commas. The replies of all
     * chunks are merged into one map, so a guid that appears twice keeps its last point.
     */
    @Override
    public Map<String, CarPosition> getRealtimeGps(String[] deviceCodes) {
        long t1 = System.currentTimeMillis();

        // The map is created before any check, so a null or empty array and an array of only blank
        // codes all return an empty map with no remote call.
        Map<String, CarPosition> returnValue = Maps.newHashMap();

        if (ArrayUtils.isEmpty(deviceCodes)) {
            return returnValue;
        }

        // Blank codes are dropped first, so they never reach the service and do not count toward a
        // chunk.
        List<String> deviceCodeList = Lists.newArrayList();
        for (String deviceCode : deviceCodes) {
            if (StringUtil.isNullOrEmpty(deviceCode)) {
                continue;
            }
            deviceCodeList.add(deviceCode);
        }

        if (CollectionUtils.isEmpty(deviceCodeList)) {
            return returnValue;
        }

        for (int i = 0; i < deviceCodeList.size(); i += GET_REALTIME_GPS_DEVICE_CODE_MAX_NUM) {
            int fromIndex = i;
            // The end index is capped at the list size. With 12000 codes the chunks are [0,5000),
            // [5000,10000) and [10000,12000), which gives three requests.
            int toIndex = (i + GET_REALTIME_GPS_DEVICE_CODE_MAX_NUM) <= deviceCodeList.size() ? (i + GET_REALTIME_GPS_DEVICE_CODE_MAX_NUM) : deviceCodeList.size();

            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("guids", StringUtils.join(deviceCodeList.subList(fromIndex, toIndex), ","));

            if (logger.isInfoEnabled()) {
                logger.info("url: {}", vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/realtime/getLastPoints");
                logger.info("parameters: {}", JSON.toJSONString(parameters));
            }

            String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/realtime/getLastPoints", parameters, String.class, null);

            EnvResultDTO<List<GpsFullData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<GpsFullData>>>() {
            });
            if (null != restResultDto && logger.isInfoEnabled()) {
                logger.info("restResultDto: {}", JSON.toJSONString(restResultDto));
            }

            // handleResult receives the parsed reply and a label naming the call, and it runs
            // before ret is read.
            EnvResultDTO.handleResult(restResultDto, "GPSDATA-实时点位");

            BigDecimal formatValue = null;

            if (CollectionUtils.isNotEmpty(restResultDto.getRet())) {
                for (GpsFullData position : restResultDto.getRet()) {
                    // Null entries in the reply list are skipped instead of converted.
                    if (position == null) continue;
                    formatValue = new BigDecimal(position.getGpsSpeed());
                    // HALF_DOWN at two places sends an exact tie down: 0.125 becomes 0.12, while
                    // 12.3456 becomes 12.35 because its dropped part is above half. new BigDecimal
                    // takes the float's exact binary value, so only binary-exact values can tie.
                    position.setGpsSpeed(formatValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
                    returnValue.put(position.getGuid(), transform(position));
                }
            }
        }
        // t1 is reused to hold the elapsed time across all chunks, which is logged once.
        t1 = System.currentTimeMillis() - t1;
        logger.info("调用GPS_DATA查询实时点位，耗时:{}ms", t1);
        return returnValue;
    }

    /**
     * GPS与定位-调用gps数据服务
     */
    @Override
    public List<CarPosition> getHistoryData(String deviceCode, Date startTime, Date endTime) throws Exception {
        // Fetches one device's track. It loops over the day ranges from CommonUtil.getDays, calls
        // findGpsMiniData once per range and concatenates the points. Spring Assert throws
        // IllegalArgumentException for a null time or a blank device code before anything is sent.
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.hasText(deviceCode, "设备号不能为空");
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("guid", deviceCode);
        // Page 0 with size Integer.MAX_VALUE asks for all points of a range in one page. The same
        // map is reused across ranges, and only the time keys are overwritten each time.
        paramMap.put("pageNum", 0);
        paramMap.put("pageSize", Integer.MAX_VALUE);
        List<CarPosition> resultValue = Lists.newArrayList();
        // Each element is read as a pair of date strings, index 0 the range start and index 1 its
        // end. DateUtil.parse turns each into epoch milliseconds below.
        List<String[]> days = CommonUtil.getDays(startTime, endTime);
        // Long spans are only logged. MAX_DAYS does not cap how many ranges are requested.
        if (days.size() > MAX_DAYS && logger.isInfoEnabled()) {
            logger.info("查询轨迹天数大于10天:{},{},{}", deviceCode, startTime, endTime);
        }
        for (String[] strings : days) {

            // A range whose start and end strings are equal has zero length, so it is skipped
            // without a request.
            if(strings[0].equals(strings[1])) {
                continue;
            }
            paramMap.put("startTime", DateUtil.parse(strings[0]).getTime());
            paramMap.put("endTime", DateUtil.parse(strings[1]).getTime());
            long start = System.currentTimeMillis();
            String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/findGpsMiniData", paramMap, String.class, null);
            // start and t are turned from timestamps into durations for the debug log: the request
            // time, then the parse and check time.
            start = System.currentTimeMillis() - start;
            long t = System.currentTimeMillis();
            EnvResultDTO<EnvPageDTO<GpsMiniFullData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<GpsMiniFullData>>>() {
            });
            EnvResultDTO.handleResult(restResultDto, "GPSDATA-历史轨迹");
            t = System.currentTimeMillis() - t;
            if (logger.isDebugEnabled()) {
                logger.debug("调用GPS_DATA查询历史点位[查询时间:{}ms,解析时间:{}ms,数量：{}]", start, t, restResultDto.getRet().getItems().size());
            }
            if (CollectionUtils.isNotEmpty(restResultDto.getRet().getItems())) {
                BigDecimal formatValue = null;
                for (GpsMiniFullData data : restResultDto.getRet().getItems()) {
                    GpsFullData data2 = new GpsFullData(data);
                    // Each mini record is widened into GpsFullData and stamped with the requested
                    // code as guid, so transform fills deviceCode with the caller's value.
                    data2.setGuid(deviceCode);
                    // Speed is rounded only when present. A null speed is left for transform,
                    // which then does not set it.
                    if (Objects.nonNull(data2.getGpsSpeed())) {
                        formatValue = new BigDecimal(data2.getGpsSpeed());
                        data2.setGpsSpeed(formatValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
                    }
                    resultValue.add(transform(data2));
                }
            }
        }
        // Points from all ranges are concatenated in range order, then the whole list is sorted
        // once with PositionEquipmentTimeComparator.
        Collections.sort(resultValue, new PositionEquipmentTimeComparator());
        return resultValue;
	}

	/**
	 * Follows getHistoryData step for step, except that each range is requested from
	 * findGpsMiniFullData. The reply is parsed into the same GpsMiniFullData page type and
	 * post-processed the same way, so a change to one loop usually has to be mirrored in the
	 * other.
	 */
	@Override
	public List<CarPosition> getFullHistoryData(String deviceCode, Date startTime, Date endTime) throws Exception {
		Assert.notNull(startTime, "起始时间不能为空");
		Assert.notNull(endTime, "结束时间不能为空");
		Assert.hasText(deviceCode, "设备号不能为空");
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("guid", deviceCode);
		paramMap.put("pageNum", 0);
		paramMap.put("pageSize", Integer.MAX_VALUE);
		List<CarPosition> resultValue = Lists.newArrayList();
		List<String[]> days = CommonUtil.getDays(startTime, endTime);
		if (days.size() > MAX_DAYS && logger.isInfoEnabled()) {
			logger.info("查询轨迹天数大于10天:{},{},{}", deviceCode, startTime, endTime);
		}
		for (String[] strings : days) {
			
			// As in getHistoryData, zero-length ranges are skipped without a request.
			if(strings[0].equals(strings[1])) {
				continue;
			}
			paramMap.put("startTime", DateUtil.parse(strings[0]).getTime());
			paramMap.put("endTime", DateUtil.parse(strings[1]).getTime());
			long start = System.currentTimeMillis();
			String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/findGpsMiniFullData", paramMap, String.class, null);
			start = System.currentTimeMillis() - start;
			long t = System.currentTimeMillis();
			EnvResultDTO<EnvPageDTO<GpsMiniFullData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<GpsMiniFullData>>>() {
			});
			EnvResultDTO.handleResult(restResultDto, "GPSDATA-历史轨迹");
			t = System.currentTimeMillis() - t;
			if (logger.isDebugEnabled()) {
				logger.debug("调用GPS_DATA查询历史点位[查询时间:{}ms,解析时间:{}ms,数量：{}]", start, t, restResultDto.getRet().getItems().size());
			}
			if (CollectionUtils.isNotEmpty(restResultDto.getRet().getItems())) {
				BigDecimal formatValue = null;
				for (GpsMiniFullData data : restResultDto.getRet().getItems()) {
					GpsFullData data2 = new GpsFullData(data);
					// The guid is overwritten with the requested code, so every point carries the
					// caller's device code.
					data2.setGuid(deviceCode);
					if (Objects.nonNull(data2.getGpsSpeed())) {
						formatValue = new BigDecimal(data2.getGpsSpeed());
						data2.setGpsSpeed(formatValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
					}
					resultValue.add(transform(data2));
				}
			}
		}
		Collections.sort(resultValue, new PositionEquipmentTimeComparator());
		return resultValue;
	}


    /**
     * Multi-device variant. deviceCodes goes out unchanged as the guids field, so the caller
     * supplies the comma-joined list, and nothing is chunked. Unlike the single-device methods, it
     * caps pageSize at 1000000, does not skip zero-length ranges, and keeps whatever guid
     * GpsFullData copies from each mini record.
     */
    @Override
    public List<CarPosition> batchGetHistoryData(String deviceCodes, Date startTime, Date endTime) throws Exception {
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.hasText(deviceCodes, "设备号不能为空");
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("guids", deviceCodes);
        paramMap.put("pageNum", 0);
        paramMap.put("pageSize", 1000000);
        List<CarPosition> resultValue = Lists.newArrayList();
        List<String[]> days = CommonUtil.getDays(startTime, endTime);
        if (days.size() > MAX_DAYS && logger.isInfoEnabled()) {
            logger.info("查询轨迹天数大于10天:{},{},{}", deviceCodes, startTime, endTime);
        }
        for (String[] strings : days) {
            paramMap.put("startTime", DateUtil.parse(strings[0]).getTime());
            paramMap.put("endTime", DateUtil.parse(strings[1]).getTime());
            long start = System.currentTimeMillis();
            String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/batchFindGpsMiniData", paramMap, String.class, null);
            EnvResultDTO<EnvPageDTO<GpsMiniFullData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<GpsMiniFullData>>>() {
            });
            EnvResultDTO.handleResult(restResultDto, "GPSDATA-批量查询历史轨迹");

            // This debug time covers the request, the parse and handleResult together.
            logger.debug("调用GPS_DATA查询历史点位:{}ms", (System.currentTimeMillis() - start));
            if (CollectionUtils.isNotEmpty(restResultDto.getRet().getItems())) {
                BigDecimal formatValue = null;
                for (GpsMiniFullData data : restResultDto.getRet().getItems()) {
                    GpsFullData data2 = new GpsFullData(data);
                    if (Objects.nonNull(data2.getGpsSpeed())) {
                        formatValue = new BigDecimal(data2.getGpsSpeed());
                        data2.setGpsSpeed(formatValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
                    }
                    resultValue.add(transform(data2));
                }
            }
        }

        // Points of every device and range share one list sorted once. They are not grouped by
        // device.
        Collections.sort(resultValue, new PositionEquipmentTimeComparator());

        if (logger.isInfoEnabled()) {
            logger.info("查询历史轨迹，点位数量:{}", resultValue.size());
        }

        return resultValue;
    }

    /**
     * GPS与定位-查询时间段内某设备的gps数据所产生的总里程.
     */
    @Override
    public Double getCalMillage(String deviceCode, Date startTime, Date endTime) throws Exception {
        // Unlike the track queries, the whole interval goes out in one request, with times in
        // epoch milliseconds from Date.getTime. The service's millage value is returned without
        // rounding.
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.hasText(deviceCode, "设备号不能为空");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceCode", deviceCode);
        paramMap.put("startTime", startTime.getTime());
        paramMap.put("endTime", endTime.getTime());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() +
                "/gpsdata/full/calMillage", paramMap, String.class, null);
        EnvResultDTO<PositionMillage> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<PositionMillage>>() {
        });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-查询里程");

        return restResultDto.getRet().getMillage();
    }

    /**
     * Finds points near a shape. No argument is asserted here. Unless mapType already equals the
     * gps key of CoordtypeEnum, locations is first converted to GPS coordinates through
     * lbsRestClient. That conversion always passes ShapeTypeEnum.LINE, whatever shape the points
     * form.
     */
    @Override
    public List<CarPosition> getPositionByShape(String deviceCodes, Date startTime, Date endTime, String nearType, String mapType, String locations, String radius) throws Exception {
        //地图类型不一致，转换坐标
        if (!Objects.equals(mapType, CoordtypeEnum.gps.getKey())) {
            //调取lbs工具转换坐标，点线面都支持
            String lngLats = lbsRestClient.convertLngLats(mapType, CoordtypeEnum.gps.getKey(),
                    ShapeTypeEnum.LINE, locations);
            locations = lngLats;
        }

        //gps-data 固定传入字符串 WGS84
        mapType = "WGS84";

        Map<String, Object> param = Maps.newHashMap();
        param.put("startTime", startTime.getTime());
        param.put("endTime", endTime.getTime());
        param.put("nearType", nearType);
        // mapType was overwritten with WGS84 above, so this value is constant. The caller's
        // mapType only decided whether the conversion ran.
        param.put("mapType", mapType);
        // Semicolons between coordinate pairs become commas, which flattens the list:
        // "120.1,30.2;120.3,30.4" is sent as "120.1,30.2,120.3,30.4".
        param.put("locations", locations.replace(";", ","));
        // A null or empty radius is sent as 0.0. Any other text goes through Double.valueOf, which
        // throws NumberFormatException if it is not numeric.
        param.put("radius", StringUtils.isEmpty(radius) ? 0.0 : Double.valueOf(radius));
        param.put("deviceCodes", deviceCodes);

        String url = vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/queryByNear";
        String result = restTemplateComponent.postForm(url, param, String.class, null);
        EnvResultDTO<List<GpsFullData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<GpsFullData>>>() {
        });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-区域搜索");
        List<CarPosition> positions = Lists.newArrayList();
        // Each returned record is converted as received. Unlike the other point queries, speed is
        // not rounded here.
        for (GpsFullData data : restResultDto.getRet()) {
            positions.add(transform(data));
        }
        return positions;
    }

    @Override
    public Map<String, Boolean> hasPosition(String deviceCodes, Date startTime, Date endTime) throws Exception {
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.hasText(deviceCodes, "设备号不能为空");

        // StringUtils.split drops empty tokens, so "a,,b" yields only a and b, and stray commas
        // add no blank codes.
        List<String> deviceCodeList = Arrays.stream(StringUtils.split(deviceCodes, ",")).collect(Collectors.toList());

        Map<String, Boolean> map = Maps.newHashMap();

        for (int i = 0; i < deviceCodeList.size(); i += HAS_POSITION_DEVICE_CODE_MAX_NUM) {
            int fromIndex = i;
            // Codes are asked about HAS_POSITION_DEVICE_CODE_MAX_NUM at a time over the same
            // interval. For example, 250 codes make requests of 100, 100 and 50.
            int toIndex = (i + HAS_POSITION_DEVICE_CODE_MAX_NUM) <= deviceCodeList.size() ? (i + HAS_POSITION_DEVICE_CODE_MAX_NUM) : deviceCodeList.size();

            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("deviceCodes", StringUtils.join(deviceCodeList.subList(fromIndex, toIndex), ","));
            paramMap.put("startTime", startTime.getTime());
            paramMap.put("endTime", endTime.getTime());

            String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/hasPosition", paramMap, String.class, null);
            EnvResultDTO<Map<String, Boolean>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Map<String, Boolean>>>() {
            });

            EnvResultDTO.handleResult(restResultDto, "GPSDATA-是否存在点位");

            // putAll merges the chunk answers, so a code that appears in several replies keeps the
            // value from the last chunk.
            map.putAll(restResultDto.getRet());
        }

        return map;
    }

    @Override
    public Map<String, Boolean> hasIgnitionPosition(String deviceCodes, Date startTime, Date endTime) throws Exception {
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.hasText(deviceCodes, "设备号不能为空");

        // Unlike hasPosition, the whole comma-joined string goes out in one request with no
        // splitting or chunking, and the service's map is returned directly.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceCodes", deviceCodes);
        paramMap.put("startTime", startTime.getTime());
        paramMap.put("endTime", endTime.getTime());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/hasIgnitionPosition", paramMap, String.class, null);
        EnvResultDTO<Map<String, Boolean>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Map<String, Boolean>>>() {
        });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-是否存在点火点位");

        return restResultDto.getRet();
    }

    /**
     * 判断在某段时间内是否存在点位
     */
    @Override
    public Map<String, Boolean> hasPositionByTime(List<String> deviceCodes, Date startTime, Date endTime) throws Exception{
        // Sends a JSON body rather than a form, with the codes in the list field deviceIdList and
        // the times in epoch milliseconds. The reply map is returned as is.
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.notEmpty(deviceCodes, "设备号不能为空");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("deviceIdList", deviceCodes);
        paramMap.put("startTime", startTime.getTime());
        paramMap.put("endTime", endTime.getTime());

        String result = restTemplateComponent.postJson(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/position/hasPositionByTime", paramMap, String.class, null);
        EnvResultDTO<Map<String, Boolean>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Map<String, Boolean>>>() {
        });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-是否存在点位");

        return restResultDto.getRet();
    }

    /**
     * 判断设备在哪些天存在轨迹
     */
    @Override
    public Map<String, Map<String, Boolean>> hasPositionByDate(List<HasPositionByDateQueryDTO> list) throws Exception{
        Assert.notEmpty(list, "设备列表不能为空");

        Map<String, Object> paramMap = Maps.newHashMap();
        // The body maps each device code to its dates. If the list holds one code twice, the later
        // entry's dates replace the earlier ones, so only one date set is queried for that code.
        // The reply maps each code to a per-date map.
        for (HasPositionByDateQueryDTO v : list) {
            paramMap.put(v.getDeviceCode(), v.getDates());
        }

        String result = restTemplateComponent.postJson(vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/position/hasPositionByDate", paramMap, String.class, null);
        EnvResultDTO<Map<String, Map<String, Boolean>>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Map<String, Map<String, Boolean>>>>() {
        });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-是否存在点位");

        return restResultDto.getRet();
    }


    /**
     * 批量请求时间段内所有设备的总里程，和单个请求里面的逻辑一样，
     * 接口每次接受设备id和对应的开始时间、结束时间，返回是所有的里程，map的key=设备id，value=行驶里程；
     */
    @Override
    public Map<String, Double> calMillageByMultiDevices(List<CarMileageDTO> ls) throws Exception {


        // No assertion guards ls. The list of per-device ranges is posted unchanged as the JSON
        // body, and an empty reply yields an empty map.
        Map<String, Double> map = Maps.newHashMap();

        String result = restTemplateComponent.postJson(vortexUrlConfig.getEnv().getUrl().getGpsData() +
                "/gpsdata/full/calMillageByMultiDevices", ls, String.class, null);
        EnvResultDTO<List<Map<String, Object>>> restResultDto =
                JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<Map<String, Object>>>>() {  });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-查询多设备里程");

        if (CollectionUtils.isNotEmpty(restResultDto.getRet())) {
            for (Map<String, Object> json : restResultDto.getRet()) {

                // Each reply entry is read as a loose map: id becomes the key, and millage is
                // rounded half-down to two places. For example, 12.345 gives 12.34 and 12.346
                // gives 12.35. A repeated id keeps the last entry's value.
                map.put((String) json.get("id"), ((BigDecimal)json.get("millage")).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue() );
            }
        }

        return map;
    }


    /**
     * 批量请求时间段内所有设备的最新位置，map的key=设备id，value=最新位置；
     *
     * @param deviceCodes 设备号
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param ignitionStatus   是否过滤位置没有点火的点位
     * @return Map<String   ,   CarPosition>  key : deviceCode , value : 点位的信息
     * @throws Exception
     */
    @Override
    public Map<String, CarPosition> latestValidGpsDataByMultiDevices(String deviceCodes, Date startTime, Date endTime, Boolean ignitionStatus) throws Exception {
        Assert.notNull(startTime, "起始时间不能为空");
        Assert.notNull(endTime, "结束时间不能为空");
        Assert.hasText(deviceCodes, "设备号不能为空");

        Map<String, Object> paramMap = Maps.newHashMap();
        // String.split turns the codes into an array, which the JSON body carries as an array
        // field. ignitionStatus is passed through even when null.
        paramMap.put("deviceCodes", deviceCodes.split(","));
        paramMap.put("startTime", startTime.getTime());
        paramMap.put("endTime", endTime.getTime());
        paramMap.put("ignitionStatus",ignitionStatus);

        String result = restTemplateComponent.postJson(vortexUrlConfig.getEnv().getUrl().getGpsData() +
                "/gpsdata/full/latestValidGpsDataByMultiDevices", paramMap, String.class, null);
        EnvResultDTO<Map<String, GpsFullData>> restResultDto =
                JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Map<String, GpsFullData>>>() {  });

        EnvResultDTO.handleResult(restResultDto, "GPSDATA-查询多设备里程");

        Map<String, CarPosition> map = Maps.newHashMap();
        GpsFullData t = null;
        BigDecimal formatValue = null;
        // Keys are the device codes exactly as the service returned them. Each value's speed is
        // rounded half-down to two places before transform.
        for (String key : restResultDto.getRet().keySet()) {
            t = restResultDto.getRet().get(key);
            formatValue = new BigDecimal(t.getGpsSpeed());
            t.setGpsSpeed(formatValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());

            map.put(key, transform(t));
        }

        return map;
    }

    /**
     * 处理封装物理地址，当前为空实现
     */
    @Override
    public void syncAddressDevice(String tenantId, List<AddressDevice> ls) throws Exception {
    }


    /**
     * GpsData-车辆GPS数据包装类.
     */
    public static CarPosition transform(GpsFullData data) {
        // Copies one GpsFullData into a new CarPosition field by field. Every method here that
        // returns CarPosition goes through this, so a new field only reaches callers if it is
        // copied here. guid maps to deviceCode, and gpsTime becomes a Date read as epoch
        // milliseconds. altitude, latitude, longitude and gpsMileage land in CarPosition fields
        // with different names.
        CarPosition c = new CarPosition();
        c.setId(data.getId());
        c.setAnalog0(data.getAnalog0());
        c.setAnalog1(data.getAnalog1());
        c.setAnalog2(data.getAnalog2());
        c.setAnalog3(data.getAnalog3());
        c.setDeviceCode(data.getGuid());
        c.setEquipmentTime(new Date(data.getGpsTime()));
        c.setGpsAltitude(data.getAltitude());
        c.setGpsDirection(data.getGpsDirection());
        c.setGpsLatitude(data.getLatitude());
        c.setGpsLongitude(data.getLongitude());
        // Speed is set only when present; otherwise CarPosition keeps its own default. The float
        // passes through Double.valueOf and back to float.
        if (Objects.nonNull(data.getGpsSpeed())) {
            c.setGpsSpeed(Double.valueOf(data.getGpsSpeed()).floatValue());
        }
        c.setGpsValid(data.isGpsValid());
        c.setIgnitionStatus(data.isIgnitionStatus());
        c.setLngLatDoneJson(data.getLngLatDoneJson());
        c.setMileage(data.getGpsMileage());
        c.setOccurTime(data.getOccurTime());
        c.setOilLevel(data.getOilLevel());
        c.setSwitching0(data.isSwitching0());
        c.setSwitching1(data.isSwitching1());
        c.setSwitching2(data.isSwitching2());
        c.setSwitching3(data.isSwitching3());
        c.setSwitching4(data.isSwitching4());
        c.setSwitching5(data.isSwitching5());
        c.setSwitching6(data.isSwitching6());
        c.setSwitching7(data.isSwitching7());
        return c;
    }

    @Override
    public DataStore<DailyReportSdkDTO> findDailyReportByGuidsAndTenant(String tenantId, Set<String> deviceCodes,
                                                                        LocalDate startDate, LocalDate endDate,
                                                                        Integer pageIndex, Integer pageSize) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        // Codes are joined in the Set's iteration order. The dates go out as yyyy-MM-dd text from
        // LocalDate.toString, while pageIndex and pageSize pass through unchanged.
        paramMap.put("guids", StringUtils.join(deviceCodes, ","));
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", pageSize);
        paramMap.put("startTime", startDate.toString());
        paramMap.put("endTime", endDate.toString());
        String url = vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/statinfo/findDailyReportByGuidsAndTenant";
        String result = restTemplateComponent.postForm(url, paramMap, String.class, null);
        EnvResultDTO<JSONObject> envResultDTO = JSON.parseObject(result, new TypeReference<EnvResultDTO<JSONObject>>(){});
        EnvResultDTO.handleResult(envResultDTO, "GPSDATA-查询日报表");
        JSONObject jsonObject = envResultDTO.getRet();
        // A null payload returns an empty page with total 0 instead of null.
        if (Objects.isNull(jsonObject)) {
            return new DataStore<>(0L, Lists.newArrayList());
        }
        // The payload is read as a page object: totalElements gives the total, and content is
        // re-serialized and parsed into typed rows.
        Long total = jsonObject.getLong("totalElements");
        List<DailyReportSdkDTO> rows = JSON.parseObject(JSON.toJSONString(jsonObject.getJSONArray("content")),
                new TypeReference<List<DailyReportSdkDTO>>(){});
        return new DataStore<>(total, rows);
    }

    @Override
    public List<String> findValidGuids(Long startTime, Long endTime, Set<String> guids) {
        // Returns the codes the service reports as valid for the interval. The list comes straight
        // from ret and is neither filtered nor copied here.
        String url = vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/daytime/findValidGuids";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("guids", StringUtils.join(guids, ","));
        paramMap.put("startTime", startTime);
        paramMap.put("endTime", endTime);
        String result = restTemplateComponent.postForm(url, paramMap, String.class, null);
        EnvResultDTO<List<String>> envResultDTO = JSON.parseObject(result, new TypeReference<EnvResultDTO<List<String>>>(){});
        EnvResultDTO.handleResult(envResultDTO, "GPS-DATA-查询有效设备失败! ");
        return envResultDTO.getRet();
    }

    @Override
    public DataStore<CarStopInfoDTO> findStopPositionByCompare(String tenantId, Set<String> deviceCodes,
                                                               Long startTime, Long endTime, Integer pageIndex,
                                                               Integer pageSize) {
        // Handles the page the same way as the daily report, but the times are sent as the given
        // Long values and the rows are CarStopInfoDTO.
        String url = vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/statinfo/findStopPositionByCompare";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("guids", StringUtils.join(deviceCodes, ","));
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", pageSize);
        paramMap.put("startTime", startTime);
        paramMap.put("endTime", endTime);
        String result = restTemplateComponent.postForm(url, paramMap, String.class, null);
        EnvResultDTO<JSONObject> envResultDTO = JSON.parseObject(result, new TypeReference<EnvResultDTO<JSONObject>>(){});
        EnvResultDTO.handleResult(envResultDTO, "GPSDATA-查询停车统计数据失败");
        JSONObject jsonObject = envResultDTO.getRet();
        if (Objects.isNull(jsonObject)) {
            return new DataStore<>(0L, Lists.newArrayList());
        }
        Long total = jsonObject.getLong("totalElements");
        List<CarStopInfoDTO> rows = JSON.parseObject(JSON.toJSONString(jsonObject.getJSONArray("content")),
                new TypeReference<List<CarStopInfoDTO>>(){});
        return new DataStore<>(total, rows);
    }

    /**
     * 查询实时停车信息
     * @param guid 目前只支持单台车查询
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param stopTime 停车时长
     * @param speed 速度
     */
    @Override
    public List<CarStopInfoDTO> listRealCarStopInfos(String guid, Long startTime, Long endTime, Long stopTime, Double speed) {
        // All five filters are sent as form fields unchanged and without validation. The stop list
        // is returned straight from ret.
        Map<String, Object> param = Maps.newHashMap();
        param.put("guid", guid);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("stopTime", stopTime);
        param.put("speed", speed);
        String url = vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/statinfo/findRealTimeStopPositionByGuid";
        String result = restTemplateComponent.postForm(url, param, String.class, null);
        EnvResultDTO<List<CarStopInfoDTO>> envResultDTO = JSON.parseObject(result,
                new TypeReference<EnvResultDTO<List<CarStopInfoDTO>>>(){});
        EnvResultDTO.handleResult(envResultDTO, "GPS-DATA-查询停车信息失败! ");
        return envResultDTO.getRet();
    }

    /**
     * 多车历史轨迹
     *
     * @param deviceCodes 设备号集合
     * @param startTime   开始时间
     * @param endTime     结束时间
     */
    @Override
    public Map<String, List<CarPosition>> multiCarHistory(Set<String> deviceCodes, Long startTime, Long endTime) {
        Assert.notEmpty(deviceCodes, "设备编号不能为空");
        Assert.notNull(startTime, "开始时间不能为空！");
        Assert.notNull(endTime, "结束时间不能为空！");
        // Posts the codes and the interval once as a MultiCarHistoryQueryDTO JSON body, and gets
        // back point lists keyed by device code.
        MultiCarHistoryQueryDTO query = new MultiCarHistoryQueryDTO(deviceCodes, startTime, endTime);
        String url = vortexUrlConfig.getEnv().getUrl().getGpsData() + "/gpsdata/full/findDevicesGpsData";
        String result = restTemplateComponent.postJson(url, query, String.class, null);
        EnvResultDTO<Map<String, List<GpsMiniFullData>>> envResultDTO = JSON.parseObject(result, new TypeReference<EnvResultDTO<Map<String, List<GpsMiniFullData>>>>(){});
        EnvResultDTO.handleResult(envResultDTO, "GPSDATA-查询多车历史数据失败！");
        Map<String, List<GpsMiniFullData>> datas = envResultDTO.getRet();
        // A null or empty payload yields a new empty map instead of null.
        if (MapUtils.isEmpty(datas)) {
            return Maps.newHashMap();
        }
        Map<String, List<CarPosition>> resultMap = Maps.newHashMap();
        for(Map.Entry<String, List<GpsMiniFullData>> entry: datas.entrySet()) {
            List<GpsMiniFullData> values = entry.getValue();
            // Devices with a null or empty list are left out of the result, not mapped to an empty
            // list.
            if (CollectionUtils.isEmpty(values)) {
                continue;
            }
            List<CarPosition> positions = Lists.newArrayList();
            for (GpsMiniFullData data : values) {
                GpsFullData data2 = new GpsFullData(data);
                data2.setGuid(entry.getKey());
                if (Objects.nonNull(data2.getGpsSpeed())) {
                    // BigDecimal.valueOf works from the double's decimal string rather than its
                    // exact binary value. HALF_DOWN at two places still turns 0.125 into 0.12.
                    data2.setGpsSpeed(BigDecimal.valueOf(data2.getGpsSpeed())
                            .setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue());
                }
                positions.add(transform(data2));
            }
            // Each device's points are sorted by equipment time, with null times placed last.
            // transform always builds that time from gpsTime.
            positions.sort(Comparator.comparing(BasicCarPositionDTO::getEquipmentTime, Comparator.nullsLast(Comparator.naturalOrder())));
            resultMap.put(entry.getKey(), positions);
        }
        return resultMap;
    }
}

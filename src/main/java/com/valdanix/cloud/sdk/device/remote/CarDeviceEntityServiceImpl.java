/*
 * Implements the car device service as a thin HTTP client. Each method builds a fresh HttpHeaders
 * with the SDK header key and value from VortexSdkConfig, adding a tenantId header for the
 * tenant-scoped calls. It packs its arguments into a form map and posts it through
 * RestTemplateComponent to a path under VortexUrlConfig's device URL. The JSON text is parsed with
 * a fastjson TypeReference into a RestResultDto of the method's return type, handed to
 * RestResultUtil.handleRestResult, and its data is returned. No state is kept between calls beyond
 * the three injected collaborators, so the methods need no particular call order.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.car.CarPositionDTO;
import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.CarStopInfoDTO;
import com.valdanix.cloud.sdk.api.dto.env.gpsdata.DailyReportSdkDTO;
import com.valdanix.cloud.sdk.api.service.ICarDeviceEntityService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * @description: 车辆设备服务实现类
 */
@Component
public class CarDeviceEntityServiceImpl implements ICarDeviceEntityService {
    private static final Logger log = LoggerFactory.getLogger(CarDeviceEntityServiceImpl.class);
    /**
     * Passed unchanged as the second argument to every RestResultUtil.handleRestResult call in
     * this class, so changing it affects all eight remote methods at once.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    /**
     * Supplies the base URL; each endpoint path is appended to getDeviceUrl() by plain string
     * concatenation, so this value decides the host and any prefix for every call here.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Supplies the header name and value that every request in this class carries.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    /**
     * Performs the form posts; each call asks it for the raw response as a String, so fastjson
     * rather than the REST layer chooses the generic target type.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    @Override
    public List<CarPositionDTO> realTime(Set<String> carIds, String coordType) {
        // A new header set is built per call, so headers added for one request never carry over
        // into another.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> param = Maps.newHashMap();
        // The car ids travel as one comma-joined string: {"c1","c2"} becomes "c1,c2" or "c2,c1",
        // since the Set's iteration order decides, and an empty set sends an empty string.
        param.put("carIds", String.join(",", carIds));
        param.put("coordType", coordType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/realTime"
                , param, String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type
        // RestResultDto<List<CarPositionDTO>> at run time, which a class literal would erase, so
        // list elements are built as CarPositionDTO instead of generic JSON objects.
        RestResultDto<List<CarPositionDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarPositionDTO>>>() {
        });
        // The envelope goes to handleRestResult before its data is read, so whatever that step
        // does with a failed response happens before the caller sees any result.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<CarPosition> history(String carId, String coordType, Long startTimestamp, Long endTimestamp) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> param = Maps.newHashMap();
        // Only a single car is queried here, unlike realTime; the boxed timestamps are put as-is,
        // so how they are written into the form is left to postForm.
        param.put("carId", carId);
        param.put("startTimestamp", startTimestamp);
        param.put("endTimestamp", endTimestamp);
        param.put("coordType", coordType);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/history"
                , param, String.class, httpHeaders);
        RestResultDto<List<CarPosition>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarPosition>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Double getCalMillage(String carId, Long startTimestamp, Long endTimestamp) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> param = Maps.newHashMap();
        param.put("carId", carId);
        param.put("startTimestamp", startTimestamp);
        param.put("endTimestamp", endTimestamp);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/getCalMillage"
                , param, String.class, httpHeaders);
        // The mileage is a boxed Double taken straight from the envelope, so a reply without data
        // yields null rather than zero.
        RestResultDto<Double> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Double>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<String> findValidCars(Set<String> carIds, Long startTimestamp, Long endTimestamp) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> param = Maps.newHashMap();
        // Uses the same comma-joined id encoding as realTime, with the time window sent as two
        // separate form fields.
        param.put("carIds", String.join(",", carIds));
        param.put("startTimestamp", startTimestamp);
        param.put("endTimestamp", endTimestamp);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/findValidCars"
                , param, String.class, httpHeaders);
        RestResultDto<List<String>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<CarStopInfoDTO> getCarStopInfo(String tenantId, Set<String> carIds, Long startTimestamp, Long endTimestamp) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // This call is tenant-scoped: the tenant id travels in a header named tenantId, next to
        // the SDK header, not in the form body.
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> param = Maps.newHashMap();
        param.put("carIds", String.join(",", carIds));
        param.put("startTimestamp", startTimestamp);
        param.put("endTimestamp", endTimestamp);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/getCarStopInfo"
                , param, String.class, httpHeaders);
        RestResultDto<List<CarStopInfoDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarStopInfoDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<CarStopInfoDTO> listRealCarStopInfos(String carId, Long startTimestamp, Long endTimestamp, Long stopTime, Double speed) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> param = Maps.newHashMap();
        param.put("carId", carId);
        param.put("startTimestamp", startTimestamp);
        param.put("endTimestamp", endTimestamp);
        // stopTime and speed are forwarded unchanged; this method performs no null or range checks
        // on them or on the timestamps.
        param.put("stopTime", stopTime);
        param.put("speed", speed);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/listRealCarStopInfos"
                , param, String.class, httpHeaders);
        RestResultDto<List<CarStopInfoDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CarStopInfoDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<DailyReportSdkDTO> pageDailyReport(String tenantId, Set<String> carIds, LocalDate startDate, LocalDate endDate,
                                                        Integer pageIndex, Integer pageSize) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> param = Maps.newHashMap();
        param.put("carIds", String.join(",", carIds));
        // Dates are put as LocalDate objects, whereas listDailyReport sends caller-formatted
        // strings; how a LocalDate is written into the form depends on postForm.
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        // Paging arguments are passed through untouched, and the reply is parsed as a DataStore
        // page rather than a plain list.
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/pageDailyReport"
                , param, String.class, httpHeaders);
        RestResultDto<DataStore<DailyReportSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<DailyReportSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<DailyReportSdkDTO> listDailyReport (String tenantId, Set<String> carIds, String startDate, String endDate) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        Map<String, Object> param = Maps.newHashMap();
        param.put("carIds", String.join(",", carIds));
        // Here the dates are sent exactly as the caller formatted them, and no paging fields are
        // included.
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/car/position/listDailyReport"
                , param, String.class, httpHeaders);
        RestResultDto<List<DailyReportSdkDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<DailyReportSdkDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}

/*
 * Client for a remote shift-scheduling HTTP service: each public method turns its arguments into
 * query or form parameters, a JSON body, or headers, and calls the service through
 * restTemplateComponent. Every call reads the reply as a JSON string, parses it with fastjson into
 * a RestResultDto, and passes it to RestResultUtil.handleRestResult with ERROR_MESSAGE_PREFIX
 * before any data is read. The base address pbUrl is shared by all calls; each endpoint path is
 * appended to it directly, so the configured value must end with the path separator. The sdk
 * endpoints also get the header pair from vortexSdkConfig. Shift records returned by the query
 * endpoint pass through transferFromRest, which flattens selected extendedFields entries into
 * GeneralShiftRoadDto.
 */
package com.valdanix.cloud.sdk.pbgl.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.dto.pbgl.EmbedBusinessDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftBatchDTO;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftQueryDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftResponseDTO;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftRoadDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftSingleDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftTimeDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.ShiftTypeDTO;
import com.valdanix.cloud.sdk.api.dto.pbgl.ShiftsTimeDTO;
import com.valdanix.cloud.sdk.api.service.IPbglService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 排班远程接口实现
 */
@Component
public class PbglServiceImpl implements IPbglService {

    /**
     * Message prefix handed to RestResultUtil.handleRestResult on every call, so all failures
     * reported through it from this class share one leading text.
     */
    private static final String ERROR_MESSAGE_PREFIX = "排班服务调用失败！";

    /**
     * Base address of the scheduling service, read from the vortex.rest.url.pbgl property;
     * endpoint paths are concatenated onto it without adding a separator.
     */
    @Value("${vortex.rest.url.pbgl:}")
    private String pbUrl;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the header key and value added to each call whose path contains /sdk/.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Form-posts one field, "parameters", to the shiftsTime endpoint and returns the data list
     * from the reply as it is.
     */
    @Override
    public List<ShiftsTimeDTO> getShiftsList(String tenantId) {
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);

        // The shift type and enabled flag are fixed, so callers can only choose the tenant.
        parameters.put("shiftsType", "ALARM_CAR");
        parameters.put("isEnabled", true);
        Map<String, Object> paramMap = Maps.newHashMap();
        // The filter map is serialized into one JSON string and sent as the single form field, not
        // as separate fields.
        paramMap.put("parameters", JsonMapperUtil.toJson(parameters));
        String result = restTemplateComponent.postForm(pbUrl + "cloud/shifts/api/np/v1/shiftsTime/getShiftsTime.smvc", paramMap, String.class, null);
        RestResultDto<List<ShiftsTimeDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<ShiftsTimeDTO>>>() {
        }, new Feature[0]);
        // The reply is checked before getData is read, so an error reply surfaces through
        // handleRestResult rather than as a null list.
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Shift type code whose car filter uses the shiftCar extended field instead of car.
     */
    private static final String SY_SHIFT = "SyShift";

    /**
     * Query-object form of listGeneralShift; it validates its inputs, sends optional filters only
     * when set, and returns every returned record converted through transferFromRest.
     */
    @Override
    public List<GeneralShiftRoadDto> listGeneralShiftNew(String tenantId, GeneralShiftQueryDto queryDTO) {
        // Both checks throw IllegalArgumentException before any request is built: a null, empty or
        // whitespace-only tenant id, or a null query object.
        Assert.hasText(tenantId, "租户id不允许为空");
        Assert.notNull(queryDTO, "查询参数不能为null");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("DATA_TYPE", "LIST");
        paramMap.put("tenantId", tenantId);
        paramMap.put("shiftTypeCode", queryDTO.getShiftTypeCode());

        // Dates are sent only when non-blank and haveHourMs only when non-null, so an empty value
        // leaves that filter out rather than sending it empty.
        if (StringUtils.isNotBlank(queryDTO.getStartDate())) {
            paramMap.put("startDate", queryDTO.getStartDate());
        }
        if (StringUtils.isNotBlank(queryDTO.getEndDate())) {
            paramMap.put("endDate", queryDTO.getEndDate());
        }
        if (Objects.nonNull(queryDTO.getHaveHourMs())) {
            paramMap.put("haveHourMs", queryDTO.getHaveHourMs());
        }

        // These filters are put even when null; what the HTTP component does with null values is
        // up to it.
        paramMap.put("showDisplay", queryDTO.getShowDisplay());
        paramMap.put("beFilterStartTime", queryDTO.getBeFilterStartTime());
        paramMap.put("shiftObjIds", queryDTO.getShiftObjIds());
        paramMap.put("shiftObjId", queryDTO.getShiftObjId());
        paramMap.put("shiftObjName", queryDTO.getShiftObjName());
        paramMap.put("shiftTimeIds", queryDTO.getShiftTimeIds());

        // The car ids go under a key chosen by shift type: "SyShift" sends
        // extendedFields.shiftCar.IdField, any other code, null included, sends
        // extendedFields.car.IdField.
        if (SY_SHIFT.equals(queryDTO.getShiftTypeCode())) {
            paramMap.put("extendedFields.shiftCar.IdField", queryDTO.getCarIds());
        } else {
            paramMap.put("extendedFields.car.IdField", queryDTO.getCarIds());
        }
        // Added last with putAll, so a caller entry with the same key as a built-in one replaces
        // it; an entry named tenantId would replace the tenant.
        if (MapUtils.isNotEmpty(queryDTO.getExtendedFields())) {
            paramMap.putAll(queryDTO.getExtendedFields());
        }

        String result = restTemplateComponent.get(pbUrl + "cloud/pbgl/api/v1/generalShift/query", paramMap, String.class, null);

        RestResultDto<List<GeneralShiftResponseDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<GeneralShiftResponseDTO>>>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // Each record in the reply's data list is converted through transferFromRest, keeping the
        // service's order.
        return restResultDto.getData().stream().map(this::transferFromRest).collect(Collectors.toList());
    }


    /**
     * Positional-argument version of the list query; all arguments are sent as given, with no
     * validation and no omission of empty values.
     */
    @Override
    public List<GeneralShiftRoadDto> listGeneralShift(String tenantId, String shiftTypeCode, LocalDate startDate, LocalDate endDate, Boolean showDisplay, Boolean beFilterStartTime, String shiftObjId, String shiftObjName, String carIds) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("DATA_TYPE", "LIST");
        paramMap.put("tenantId", tenantId);
        paramMap.put("shiftTypeCode", shiftTypeCode);
        // Joda LocalDate.toString gives the ISO year-month-day form; both dates are required,
        // since toString on a null date throws NullPointerException.
        paramMap.put("startDate", startDate.toString());
        paramMap.put("endDate", endDate.toString());
        paramMap.put("showDisplay", showDisplay);
        paramMap.put("beFilterStartTime", beFilterStartTime);
        paramMap.put("shiftObjId", shiftObjId);
        paramMap.put("shiftObjName", shiftObjName);

        if (SY_SHIFT.equals(shiftTypeCode)) {
            paramMap.put("extendedFields.shiftCar.IdField", carIds);
        } else {
            paramMap.put("extendedFields.car.IdField", carIds);
        }

        String result = restTemplateComponent.get(pbUrl + "cloud/pbgl/api/v1/generalShift/query", paramMap, String.class, null);

        RestResultDto<List<GeneralShiftResponseDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<GeneralShiftResponseDTO>>>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData().stream().map(this::transferFromRest).collect(Collectors.toList());
    }

    /**
     * Same query endpoint as the list methods, but the reply is a page holding a total and one
     * page of rows.
     */
    @Override
    public DataStore<GeneralShiftRoadDto> pageGeneralShift(String tenantId, int pageNo, int pageSize, String shiftTypeCode, LocalDate startDate, LocalDate endDate, Boolean showDisplay, Boolean beFilterStartTime, String shiftObjId, String shiftObjName, String carIds) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // "PAGE" instead of "LIST" tells the endpoint to return a paged DataStore; pageNo and
        // pageSize are added below.
        paramMap.put("DATA_TYPE", "PAGE");
        paramMap.put("tenantId", tenantId);
        paramMap.put("shiftTypeCode", shiftTypeCode);
        paramMap.put("startDate", startDate.toString());
        paramMap.put("endDate", endDate.toString());
        paramMap.put("showDisplay", showDisplay);
        paramMap.put("beFilterStartTime", beFilterStartTime);
        paramMap.put("shiftObjId", shiftObjId);
        paramMap.put("shiftObjName", shiftObjName);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);

        if (SY_SHIFT.equals(shiftTypeCode)) {
            paramMap.put("extendedFields.shiftCar.IdField", carIds);
        } else {
            paramMap.put("extendedFields.car.IdField", carIds);
        }

        String result = restTemplateComponent.get(pbUrl + "cloud/pbgl/api/v1/generalShift/query", paramMap, String.class, null);
        RestResultDto<DataStore<GeneralShiftResponseDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<DataStore<GeneralShiftResponseDTO>>>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // The total is copied as returned, and only the rows on this page are converted through
        // transferFromRest.
        return new DataStore<>(restResultDto.getData().getTotal(), restResultDto.getData().getRows().stream().map(this::transferFromRest).collect(Collectors.toList()));
    }

    /**
     * Lists the shift time definitions for a tenant and shift type; the result is never null.
     */
    @Override
    public List<GeneralShiftTimeDto> listShiftTime(String tenantId, String shiftTypeCode) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("DATA_TYPE", "LIST");
        paramMap.put("tenantId", tenantId);
        paramMap.put("shiftTypeCode", shiftTypeCode);
        String result = restTemplateComponent.get(pbUrl + "cloud/pbgl/api/v1/generalShiftTime/query", paramMap, String.class, null);
        RestResultDto<List<GeneralShiftTimeDto>> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<List<GeneralShiftTimeDto>>>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        // A null or empty data list becomes a new empty ArrayList, so callers can iterate without
        // a null check.
        return CollectionUtils.isNotEmpty(restResultDto.getData()) ? restResultDto.getData() : Lists.newArrayList();
    }

    /**
     * Sends the whole DTO as the JSON body to the sdk save endpoint; nothing is returned, and
     * failures come only from handleRestResult.
     */
    @Override
    public void saveShiftTime(String tenantId, GeneralShiftTimeDto dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        // Key and value come from configuration; the sdk endpoints receive the tenant in a header
        // rather than as a parameter.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(pbUrl + "cloud/pbgl/api/v1/generalShiftTime/sdk/save", dto, String.class, httpHeaders);
        // Parsed as a raw RestResultDto only so its result status can be checked; any payload is
        // ignored.
        RestResultDto restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Same request shape as saveShiftTime, sent to the sdk update endpoint.
     */
    @Override
    public void updateShiftTime(String tenantId, GeneralShiftTimeDto dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(pbUrl + "cloud/pbgl/api/v1/generalShiftTime/sdk/update", dto, String.class, httpHeaders);
        RestResultDto restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Fetches one shift by id with no tenant or sdk header, then returns a new DTO filled from the
     * reply.
     */
    @Override
    public GeneralShiftSingleDto getShiftById(String shiftId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", shiftId);
        String result = restTemplateComponent.get(pbUrl + "cloud/pbgl/api/v1/generalShift/get", paramMap, String.class, null);
        RestResultDto<GeneralShiftSingleDto> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<GeneralShiftSingleDto>>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        GeneralShiftSingleDto dto = new GeneralShiftSingleDto();
        // Spring copies each readable property of the parsed data onto the same-named writable
        // property of the new instance, so the caller gets a separate object.
        BeanUtils.copyProperties(restResultDto.getData(), dto);
        return dto;
    }

    /**
     * Posts a batch of shifts as JSON; the tenant, acting user and sdk header pair travel as
     * headers.
     */
    @Override
    public void generalShiftSaveBatch(String tenantId, String userId, GeneralShiftBatchDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(pbUrl + "cloud/pbgl/api/v1/generalShift/sdk/batch", dto, String.class, httpHeaders);
        RestResultDto restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Deletes shifts by sending the id string and time bounds as form fields; the strings are
     * passed through unchanged.
     */
    @Override
    public void generalShiftDeleteBatch(String tenantId, String userId, String ids, String startTime, String endTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add("userId", userId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        paramMap.put("startTime", startTime);
        paramMap.put("endTime", endTime);

        // Unlike the batch save, this call is a form post, with the identity headers attached.
        String result = restTemplateComponent.postForm(pbUrl + "cloud/pbgl/api/v1/generalShift/sdk/batchDelete", paramMap, String.class, httpHeaders);
        RestResultDto restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    /**
     * Looks up a shift type by its code through the sdk endpoint and returns the reply data as
     * parsed.
     */
    @Override
    public ShiftTypeDTO getShiftTypeByCode(String tenantId, String shiftTypeCode) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("code", shiftTypeCode);
        String result = restTemplateComponent.get(pbUrl + "cloud/pbgl/api/v1/shiftType/sdk/getByCode", paramMap, String.class, httpHeaders);
        RestResultDto<ShiftTypeDTO> restResultDto = JSONObject.parseObject(result, new TypeReference<RestResultDto<ShiftTypeDTO>>() {
        }, new Feature[0]);
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * Copies the fixed fields of one query record into a GeneralShiftRoadDto, then unpacks times,
     * speed, job type and cars from extendedFields; with empty or null extendedFields those stay
     * at the DTO's defaults.
     */
    @SuppressWarnings("unchecked")
    public GeneralShiftRoadDto transferFromRest(GeneralShiftResponseDTO g) {
        GeneralShiftRoadDto dto = new GeneralShiftRoadDto();
        dto.setId(g.getId());
        dto.setTenantId(g.getTenantId());
        dto.setShiftObjId(g.getShiftObjId());
        dto.setShiftObjName(g.getShiftObjName());
        dto.setShiftObjDeptId(g.getShiftObjDeptId());
        dto.setShiftObjDeptName(g.getShiftObjDeptName());
        dto.setShiftTypeId(g.getShiftTypeId());
        dto.setShiftTimeId(g.getShiftTimeId());
        dto.setShiftTimeName(g.getShiftTimeName());
        // Start and end take the record's full start and end times, not other time fields.
        dto.setStartTime(g.getFullStartTime());
        dto.setEndTime(g.getFullEndTime());
        dto.setCrossDay(g.getCrossDay());
        dto.setComment(g.getComment());
        dto.setDate(g.getDate());
        // The map is kept whole on the DTO and also read below, so the unpacked values and the map
        // agree.
        dto.setExtendedFields(g.getExtendedFields());
        dto.setOperateUserId(g.getOperateUserId());
        dto.setOperateUserName(g.getOperateUserName());

        Map<String, Object> extendedFields = g.getExtendedFields();
        if (MapUtils.isNotEmpty(extendedFields)) {
            // A missing value becomes "0", so times is 0; a stored "3" gives 3. The text must be
            // an integer: a value printed as "3.0" makes parseInt throw NumberFormatException,
            // which this method does not catch.
            dto.setTimes(Integer.parseInt(Objects.toString(extendedFields.get("times"), "0")));
            // Speed uses the same default; a stored 12.5 parses to 12.5, and a missing value gives
            // 0.0.
            dto.setSpeed(Double.parseDouble(Objects.toString(extendedFields.get("speed"), "0")));

            // The job type is read as a map with IdField and DisplayField; missing keys become
            // empty strings.
            Map<String, Object> jobType = (Map<String, Object>) extendedFields.get("jobType");
            if (MapUtils.isNotEmpty(jobType)) {
                dto.setWorkTypeId(Objects.toString(jobType.get("IdField"), ""));
                dto.setWorkTypeName(Objects.toString(jobType.get("DisplayField"), ""));
            }

            // The normal case: "car" holds a list of maps, and each becomes one EmbedBusinessDto
            // with IdField as id and DisplayField as name.
            try {
                List<Map<String, Object>> carList = (List<Map<String, Object>>) extendedFields.get("car");
                if (CollectionUtils.isNotEmpty(carList)) {
                    dto.setBusinesses(carList.stream().map(m -> {
                        EmbedBusinessDto b = new EmbedBusinessDto();
                        b.setId(Objects.toString(m.get("IdField"), ""));
                        b.setName(Objects.toString(m.get("DisplayField"), ""));
                        return b;
                    }).collect(Collectors.toList()));
                }
            } catch (Exception e) {
                // Reached when the value under "car" is not a List, since the cast then throws
                // ClassCastException; other exceptions raised while mapping the list land here as
                // well.
                e.printStackTrace();

                // "car" holds a single object instead of a list
                Map<String, Object> carMap = (Map<String, Object>) extendedFields.get("car");
                List<Map<String, Object>> carList = Lists.newArrayList();
                // Wrapping the single map gives a one-element list, so the same
                // IdField/DisplayField mapping yields exactly one business.
                carList.add(carMap);
                if (CollectionUtils.isNotEmpty(carList)) {
                    dto.setBusinesses(carList.stream().map(m -> {
                        EmbedBusinessDto b = new EmbedBusinessDto();
                        b.setId(Objects.toString(m.get("IdField"), ""));
                        b.setName(Objects.toString(m.get("DisplayField"), ""));
                        return b;
                    }).collect(Collectors.toList()));

                }
            }
        }
        // Fields not set above, including businesses when "car" is absent or empty, keep the
        // values a new GeneralShiftRoadDto starts with.
        return dto;
    }
}

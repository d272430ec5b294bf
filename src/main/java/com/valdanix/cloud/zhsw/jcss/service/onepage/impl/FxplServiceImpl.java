/*
 * Answers the facility one-page queries by combining the facility service (jcssService), the
 * patrol task service, the case service and a remote device HTTP endpoint. deviceList turns a
 * facility into a set of object ids and hands them to getDeviceList, which posts the query and
 * unwraps the RestResultDto envelope. The set is a road plus its start and end points, or a water
 * supply or sewage plant plus its product lines and process units. nearFacilityList loads
 * facilities for each requested type code and orders them by distance from the caller's location.
 * getXcglList and getGdList widen the facility to include its region object id, then count tasks
 * or cases by their state text into statistics DTOs whose counters start at zero.
 */
package com.valdanix.cloud.zhsw.jcss.service.onepage.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.lbs.dto.BaseGpsPoint;
import com.valdanix.cloud.lbs.dto.BasePrimitive;
import com.valdanix.cloud.lbs.util.GpsComputeUtil;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IZhxtService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.FacilityDistanceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.FxplSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.GdStatDTO;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.XcglStatDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.service.http.IFacilityService;
import com.valdanix.cloud.zhsw.jcss.service.onepage.IFxplService;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TaskRecordPageSearch;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskObjectDetailDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskPageDTO;
import com.valdanix.zhsw.xcgl.ui.xcgl.IXcglService;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class FxplServiceImpl implements IFxplService {

    /**
     * Facility lookups by id and by search; each of the four interface methods reads facilities
     * through it.
     */
    @Autowired
    private IJcssService jcssService;
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    @Autowired
    private IFacilityService facilityService;
    @Autowired
    private IXcglService xcglService;
    @Autowired
    private IZhxtService zhxtService;
    private static final Logger log = LoggerFactory.getLogger(FxplServiceImpl.class);

    /**
     * Resolves which object ids the device query covers. The object is first searched as a road.
     * If that search returns nothing, it is fetched by id and checked for plant types. The query
     * ends up carrying either a set of ids (setObjectIds) or a single id (setObjectId).
     */
    @Override
    public Object deviceList(String tenantId, String objectId) {
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();

        // 先看看道路不
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        // Restricting a ROAD-type search to this one id makes a non-empty result mean the object
        // is a road.
        facilitySearchDTO.setTypeCode(FacilityTypeCodeEnum.ROAD.getValue());
        facilitySearchDTO.setIds(Sets.newHashSet(objectId));
        Collection<FacilityDTO> facilityList = jcssService.getList(tenantId, facilitySearchDTO);
        if (CollectionUtil.isNotEmpty(facilityList)) {
            // Only the first returned facility is used.
            FacilityDTO facilityDTO = Lists.newArrayList(facilityList).get(0);
            if(FacilityTypeCodeEnum.ROAD.getValue().equals(facilityDTO.getTypeCode())){
                Map<String, Object> dataJson = facilityDTO.getDataJson();
                HashSet<String> objects = Sets.newHashSet();
                objects.add(objectId);
                // 道路
                if(dataJson.get("startPointId") != null){
                    objects.add(dataJson.get("startPointId").toString());
                }
                if(dataJson.get("endPointId") != null){
                    objects.add(dataJson.get("endPointId").toString());
                }
                query.setObjectIds(objects);
            }
        }else{
            FacilityDTO facilityDTO = jcssService.get(tenantId, objectId);
            // A missing facility, or any type other than water supply plant or sewage plant, is
            // queried by its own id alone.
            if(facilityDTO == null || (!FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue().equals(facilityDTO.getTypeCode())
            && !FacilityTypeCodeEnum.SEWAGE_PLANT.getValue().equals(facilityDTO.getTypeCode()))
            ){
                query.setObjectId(objectId);
            }else{
                // 水厂、污水厂
                if(FacilityTypeCodeEnum.WATER_SUPPLY_PLANT.getValue().equals(facilityDTO.getTypeCode())){
                    // 查询水厂 产线、工艺
                    Collection<FacilityDTO> productLines = getProductFacilitys(tenantId,
                            new FacilitySearchDTO(), Sets.newHashSet(facilityDTO.getId()), FacilityTypeEnum.GS_PRODUCT_LINE.name());
                    Collection<FacilityDTO> productUnits = getProductFacilitys(tenantId,
                            new FacilitySearchDTO(), Sets.newHashSet(facilityDTO.getId()), FacilityTypeEnum.GS_PROCESS_UNIT.name());
                    // The plant's own id is always included; null or empty line and unit results
                    // add nothing, so a plant with no children queries only itself.
                    Set<String> objects = new HashSet<>(16);
                    objects.add(facilityDTO.getId());
                    if (CollUtil.isNotEmpty(productLines)){
                        objects.addAll(productLines.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
                    }
                    if (CollUtil.isNotEmpty(productUnits)){
                        objects.addAll(productUnits.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
                    }
                    query.setObjectIds(objects);
                }
                // Mirrors the water supply branch using the WS_ enum names in place of the GS_
                // ones.
                if(FacilityTypeCodeEnum.SEWAGE_PLANT.getValue().equals(facilityDTO.getTypeCode())){
                    // 查询污水厂 产线、工艺
                    Collection<FacilityDTO> productLines = getProductFacilitys(tenantId,
                            new FacilitySearchDTO(), Sets.newHashSet(facilityDTO.getId()), FacilityTypeEnum.WS_PRODUCT_LINE.name());
                    Collection<FacilityDTO> productUnits = getProductFacilitys(tenantId,
                            new FacilitySearchDTO(), Sets.newHashSet(facilityDTO.getId()), FacilityTypeEnum.WS_PROCESS_UNIT.name());
                    Set<String> objects = new HashSet<>(16);
                    objects.add(facilityDTO.getId());
                    if (CollUtil.isNotEmpty(productLines)){
                        objects.addAll(productLines.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
                    }
                    if (CollUtil.isNotEmpty(productUnits)){
                        objects.addAll(productUnits.stream().map(FacilityDTO::getId).collect(Collectors.toSet()));
                    }
                    query.setObjectIds(objects);
                }
            }
        }
        // 查询设备
        return getDeviceList(tenantId, query);
    }

    /**
     * Finds child facilities of the given plants. It adds an extendData filter "sewagePlantId in
     * facilityIdList" and a type code equal to the lowercased enum name; for example,
     * GS_PRODUCT_LINE becomes "gs_product_line". Both plant kinds are matched through the
     * sewagePlantId key. The passed searchDTO is mutated, and its extendData is replaced.
     * Locale.ROOT keeps the lowercasing independent of the server's default locale.
     */
    private Collection<FacilityDTO> getProductFacilitys(String tenantId, FacilitySearchDTO searchDTO, Set<String> facilityIdList, String facilityTypeName){
        // 查询产线、工艺单元
        List<FacilityMapperDTO> extendData = Lists.newArrayList();
        FacilityMapperDTO mapperDTO = new FacilityMapperDTO();
        mapperDTO.setKey("sewagePlantId");
        mapperDTO.setOperator("in");
        mapperDTO.setValue(facilityIdList);
        extendData.add(mapperDTO);
        searchDTO.setExtendData(extendData);
        searchDTO.setTypeCode(facilityTypeName.toLowerCase(Locale.ROOT));
        return jcssService.getList(tenantId, searchDTO);
    }

    @Override
    public Object nearFacilityList(String params, String tenantId, String codes, String currentLocation, String coordType, String sortTpe, Sort sort, String userId, Boolean desensitization) {
        List<FacilityDistanceDTO> facilityList = Lists.newArrayList();
        // currentLocation is a JSON geometry; if parsing yields null, the Assert throws
        // IllegalArgumentException with the given message.
        GeometryInfoDTO geometryInfoDTO = JSONObject.parseObject(currentLocation, GeometryInfoDTO.class);
        Assert.notNull(geometryInfoDTO, "currentLocation转换失败");
        // 根据,分割
        for (String typeCode : codes.split(",")){
            FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
            facilitySearchDTO.setTypeCode(typeCode);
            facilityList.addAll(BeanUtil.copyToList(jcssService.getList(tenantId, facilitySearchDTO), FacilityDistanceDTO.class));
        }
        // 计算距离
        for (FacilityDistanceDTO facilityDistanceDTO : facilityList) {
            try {
                BasePrimitive bp = new BasePrimitive();
                bp.setShapeType(geometryInfoDTO.getType());
                bp.setParams(geometryInfoDTO.getLngLats());
                BaseGpsPoint bgp = new BaseGpsPoint();
                String lngLats = facilityDistanceDTO.getGeometryInfo().getLngLats();
                String [] split = lngLats.split(",");
                bgp.setLongitude(Double.valueOf(split[0]));
                bgp.setLatitude(Double.valueOf(split[1]));
                Double distance = GpsComputeUtil.overMeter(bp, bgp);
                // The distance in meters is truncated, not rounded: 152.9 becomes 152.
                facilityDistanceDTO.setDistance(distance.intValue());
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }

        if (CollectionUtil.isNotEmpty(facilityList)){
            // Sorts by ascending distance; nullsLast puts facilities whose distance could not be
            // computed at the end instead of failing on a null key.
            facilityList.sort(Comparator.comparing(FacilityDistanceDTO::getDistance, Comparator.nullsLast(Integer::compareTo)));
        }
        return facilityList;
    }

    @Override
    public XcglStatDTO getXcglList(String tenantId, FxplSearchDTO searchDTO) {
        // Counters start at zero so the increments below can read them back through the getters
        // without null checks.
        XcglStatDTO result = new XcglStatDTO();
        result.setXczs(0);
        result.setXcywc(0);
        result.setXcwwc(0);
        result.setYhzs(0);
        result.setYhywc(0);
        result.setYhwwc(0);
        result.setList(Lists.newArrayList());
        List<Object> detailList = Lists.newArrayList();
        FacilityDTO facilityDTO = jcssService.get(tenantId, searchDTO.getFacilityId());
        Assert.notNull(facilityDTO, "未查询到设施信息");
        //所属区域
        List<String> facilityIdList = Lists.newArrayList();
        facilityIdList.add(facilityDTO.getId());
        if(facilityDTO.getDataJson() != null && facilityDTO.getDataJson().containsKey("regionObjectId")){
            Object o = facilityDTO.getDataJson().get("regionObjectId");
            if(o != null){
                facilityIdList.add(String.valueOf(o));
            }
        }
        TaskRecordPageSearch taskRecordPageSearch = new TaskRecordPageSearch();
        taskRecordPageSearch.setStartTime(searchDTO.getStartTime());
        taskRecordPageSearch.setEndTime(searchDTO.getEndTime());
        taskRecordPageSearch.setJobClass(searchDTO.getJobClass());
        // Tasks are fetched only by time range and job class; narrowing them to this facility
        // happens in memory below.
        List<TaskPageDTO> list = xcglService.list(tenantId, null, taskRecordPageSearch);
        HashSet<Integer> stateSet = Sets.newHashSet();
        // state is a comma-separated list of integer codes, such as "1,3"; a non-numeric part
        // makes Integer.valueOf throw NumberFormatException. A blank state leaves the set empty,
        // which disables state filtering.
        if(StringUtils.isNotBlank(searchDTO.getState())){
            for (String s : searchDTO.getState().split(",")) {
                stateSet.add(Integer.valueOf(s));
            }
        }
        for (TaskPageDTO taskPageDTO : list) {
            if(CollectionUtil.isNotEmpty(stateSet) && !stateSet.contains(taskPageDTO.getStateInt())){
                continue;
            }
            List<TaskObjectDetailDTO> objectInfos = taskPageDTO.getObjectInfos();
            boolean flag = false;
            // Stops at the first object info whose job object id is in facilityIdList; a task
            // touching both the facility and its region is still counted once.
            for (TaskObjectDetailDTO objectInfo : objectInfos) {
                if(facilityIdList.contains(objectInfo.getJobObjectId())){
                    flag = true;
                    break;
                }
            }
            if(flag){
                detailList.add(taskPageDTO);
                // Counts by job class ("XJ" or "YH") and by state text "已完成" or "待完成". A matched
                // task with any other class or state is put in the list but in no counter.
                if(StringUtils.equals(taskPageDTO.getJobClass(), "XJ")){
                    if(StringUtils.equals(taskPageDTO.getState(), "已完成")){
                        result.setXcywc(result.getXcywc() + 1);
                    }else if(StringUtils.equals(taskPageDTO.getState(), "待完成")){
                        result.setXcwwc(result.getXcwwc() + 1);
                    }
                }else if(StringUtils.equals(taskPageDTO.getJobClass(), "YH")){
                    if(StringUtils.equals(taskPageDTO.getState(), "已完成")){
                        result.setYhywc(result.getYhywc() + 1);
                    }else if(StringUtils.equals(taskPageDTO.getState(), "待完成")){
                        result.setYhwwc(result.getYhwwc() + 1);
                    }
                }
            }
        }
        // Totals sum only the completed and pending counts; for example, 3 completed plus 2
        // pending XJ tasks gives xczs 5. The list can therefore hold more tasks than xczs + yhzs.
        result.setXczs(result.getXcwwc() + result.getXcywc());
        result.setYhzs(result.getYhwwc() + result.getYhywc());
        // The raw List cast lets the List<Object> of TaskPageDTO be stored through the result's
        // list setter.
        result.setList((List) detailList);
        return result;
    }

    @Override
    public GdStatDTO getGdList(String tenantId, String userId, FxplSearchDTO searchDTO) {
        GdStatDTO result = new GdStatDTO();
        result.setGdzs(0);
        result.setDpf(0);
        result.setDcz(0);
        result.setDhc(0);
        result.setDfh(0);
        result.setYjs(0);
        result.setList(Lists.newArrayList());
        // 根据设施id查询设施
        FacilityDTO facilityDTO = jcssService.get(tenantId, searchDTO.getFacilityId());
        Assert.notNull(facilityDTO, "未查询到设施信息");
        // objId joins the facility id and region id with a comma, as in "F1,R9", and is sent as
        // the case query's object filter.
        String objId = facilityDTO.getId();
        //所属区域
        List<String> facilityIdList = Lists.newArrayList();
        facilityIdList.add(facilityDTO.getId());
        if(facilityDTO.getDataJson() != null && facilityDTO.getDataJson().containsKey("regionObjectId")){
            Object o = facilityDTO.getDataJson().get("regionObjectId");
            if(o != null){
                objId += ","+o;
                facilityIdList.add(String.valueOf(o));
            }
        }
        // allCaseList
        CaseInfoQueryDTO caseInfoQueryDTO = new CaseInfoQueryDTO();
        // startTime and endTime must be ISO dates (yyyy-MM-dd); any other text throws
        // DateTimeParseException, and null throws NullPointerException.
        caseInfoQueryDTO.setReportDateStart(LocalDate.parse(searchDTO.getStartTime()));
        caseInfoQueryDTO.setReportDateEnd(LocalDate.parse(searchDTO.getEndTime()));
        caseInfoQueryDTO.setStatus(searchDTO.getStatus());
        caseInfoQueryDTO.setObjId(objId);
        caseInfoQueryDTO.setCaseSource(searchDTO.getCaseSource());
        log.error("allCaseList参数："+JSONObject.toJSONString(caseInfoQueryDTO));
        List<CaseInfoVO> list = zhxtService.caseHistoryList(tenantId, userId, caseInfoQueryDTO);
        log.error("allCaseList结果："+JSONObject.toJSONString(list));
        // A null result is replaced by an empty list, so the counters stay zero and the returned
        // list is never null.
        if(list == null){
            list = Lists.newArrayList();
        }
        for (CaseInfoVO taskPageDTO : list) {
            // Each case falls into at most one of five buckets by its status text; cases with any
            // other status stay in the list but in no bucket.
            if(StringUtils.equals(taskPageDTO.getStatusStr(), "待派发")){
                result.setDpf(result.getDpf() + 1);
            }else if(StringUtils.equals(taskPageDTO.getStatusStr(), "待处置")){
                result.setDcz(result.getDcz() + 1);
            }else if(StringUtils.equals(taskPageDTO.getStatusStr(), "待核查")){
                result.setDhc(result.getDhc() + 1);
            }else if(StringUtils.equals(taskPageDTO.getStatusStr(), "待复核")){
                result.setDfh(result.getDfh() + 1);
            }else if(StringUtils.equals(taskPageDTO.getStatusStr(), "已结束")){
                result.setYjs(result.getYjs() + 1);
            }
        }
        // gdzs is the sum of the five buckets, so it can be smaller than the size of the returned
        // list.
        result.setGdzs(result.getDpf() + result.getDcz() + result.getDhc() + result.getDfh() + result.getYjs());
        result.setList(list);

        return result;
    }

    /**
     * Posts the query as a form to the device service's deviceList path. The tenantId header and
     * the configured SDK header pair are sent with it. The response text is parsed into
     * RestResultDto<List<Object>>, which goes through RestResultUtil.handleRestResult with an
     * empty message before its data is returned.
     */
    public List<Object> getDeviceList(@NotBlank String tenantId, DeviceEntityQueryDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/sdk/device/info/deviceList", query, String.class, httpHeaders);
        RestResultDto<List<Object>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<Object>>>() {
        }, new Feature[0]);

        RestResultUtil.handleRestResult(restResultDto, "");
        return restResultDto.getData();
    }
}

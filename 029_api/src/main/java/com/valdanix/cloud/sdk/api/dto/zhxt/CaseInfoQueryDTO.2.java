package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Holds the criteria for querying case records, plus paging and sorting. Every field is a wrapper
 * type, so null means the criterion was not supplied, as distinct from false or 0. A Boolean
 * filter therefore has three states: absent, true and false.
 */
public class CaseInfoQueryDTO implements Serializable {
    @ApiModelProperty(value = "自定义排序模式")
    private Integer customSortMode;
    @ApiModelProperty(value = "自定义排序字段名")
    private String orderVariableName;
    @ApiModelProperty(value = "是否正序")
    private Boolean beenAsc;

    /**
     * The example page is 0, which marks the first page.
     */
    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;
    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;
    // 格式为'[字段名称],[排序方式(asc或者desc)]'
    @ApiModelProperty(value = "排序", example = "createTime,asc")
    private String sort;
    @ApiModelProperty(value = "坐标类型")
    private String coordinateType;

    @ApiModelProperty(value = "流程定义ID")
    private String processDefinitionKey;

    @ApiModelProperty(value = "任务号")
    private String taskNo;

    @ApiModelProperty(value = "位置")
    private String address;

    @ApiModelProperty(value = "问题描述")
    private String caseDesc;

    @ApiModelProperty(value = "问题来源")
    private String caseSource;

    @ApiModelProperty(value = "案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    /**
     * Holds several category ids, unlike the single-id eventAndComponentManageId above.
     */
    @ApiModelProperty(value = "案件类别ids")
    private Set<String> eventAndComponentManageIds;

    /**
     * Takes a single type only. Use eventAndComponentManageIds to select several categories.
     */
    @ApiModelProperty(value = "案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    @ApiModelProperty(value = "案件环节/状态")
    private Integer status;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "上报时间开始")
    private LocalDate reportDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "上报时间结束")
    private LocalDate reportDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "来件时间开始")
    private LocalDate caseDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "来件时间结束")
    private LocalDate caseDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "各节点完成时间开始")
    private LocalDate completeDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "各节点完成时间结束")
    private LocalDate completeDateEnd;

    /**
     * Longitude comes before latitude, for example "120.15,30.28".
     */
    @ApiModelProperty(value = "当前经纬度", example = "格式为'经度,纬度'")
    private String lngLats;

    @ApiModelProperty(value = "是否回退件")
    private Boolean rollBack;

    @ApiModelProperty(value = "是否回退件(移动端查询条件)")
    private Boolean beenReturn;

    @ApiModelProperty(value = "图元(后端处理坐标后的查询条件)")
    private String geometryText;

    @ApiModelProperty(value = "是否被并案")
    private Boolean beenMerge;

    @ApiModelProperty(value = "数据权限过滤(绍兴)")
    private Boolean sxPermission;

    @ApiModelProperty(value = "当前用户所属部门id()")
    private String currentDeptId;

    @ApiModelProperty(value = "是否为我经办的(绍兴)")
    private Boolean sxBeenMyFinish;

    /**
     * The update-time bounds are plain strings, not dates, so nothing in this class parses or
     * checks them. Callers must send the full "yyyy-MM-dd HH:mm:ss" form, seconds included, for
     * the value to match the stated format.
     */
    @ApiModelProperty(value = "按更新时间查询开始(yyyy-MM-dd HH:mm:ss)")
    private String updateTimeStart;

    /**
     * Same format as updateTimeStart.
     */
    @ApiModelProperty(value = "按更新时间查询结束(yyyy-MM-dd HH:mm:ss)")
    private String updateTimeEnd;
    @ApiModelProperty(value = "是否需要权限控制(莆田)")
    private Boolean needAuthControl;
    @ApiModelProperty(value = "电话热线-诉求人电话")
    private String movantPhone;

    @ApiModelProperty(value = "对象的地图形状", example = "point/line/polyline/polygon")
    private String queryShapeType;

    /**
     * Each point is "longitude,latitude", longitude first, and points are separated by ';'. A
     * point shape takes one pair. Line, polyline and polygon shapes take several pairs, such as
     * "120.1,30.2;120.3,30.4". The text must not end with ';'.
     */
    @ApiModelProperty(value = "对象的经纬度集合", example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    private String queryLngLats;

    /**
     * The search radius around the queryLngLats shape, in metres. It is a BigDecimal, so a
     * fractional distance such as 12.5 is kept exactly.
     */
    @ApiModelProperty(value = "查询距离,单位m")
    private BigDecimal queryDistance;

    @ApiModelProperty(value = "是否过滤权限(设备维修根据所选设施组织机构过滤) 默认不过滤")
    private Boolean isFilterDataPermission;

    /**
     * Holds the organisation units used for data-permission filtering. The description of
     * isFilterDataPermission says no filtering is done by default.
     */
    @ApiModelProperty(value = "权限过滤组织机构")
    private Set<String> filterManageUnitIds;

    @ApiModelProperty(value = "维度 为空默认返回累计值 day-日 month-月 year-年 obj-对象")
    private String dimension;
    @ApiModelProperty(value = "故障位置id")
    private String faultLocation;
    @ApiModelProperty(value = "编号不包含的值")
    private Set<String> notContainsValue;

    private String hzDistrictDivisionId;

    private String hzDistrictStreetId;

    @ApiModelProperty(value = "仅查区划-传区划id")
    private String onlyDivisionId;

    @ApiModelProperty(value = "仅查街道-传街道id")
    private String onlyStreetId;

    @ApiModelProperty(value = "仅查莆田市，传true")
    private Boolean onlyCity;

    /**
     * Null leaves overtime out of the query. False is itself a filter meaning no node has timed
     * out.
     */
    @ApiModelProperty(value = "通用流程是否超时查询:为true时至少一个节点超时，为false所有节点都未超时")
    private Boolean commonOvertime;

    @ApiModelProperty(value = "关联所属设施id,单个查询,模糊匹配")
    private String caseFacilityId;

    /**
     * This is a prefix match, unlike caseFacilityId. For example, "F01" matches "F01", "F012" and
     * "F01-3" but not "AF01".
     */
    @ApiModelProperty(value = "关联所属设施id,右like模糊匹配")
    private String caseFacilityIdLikeRight;

    @ApiModelProperty(value = "关联所属设施id对应根节点id")
    private String rootFacilityId;

    @ApiModelProperty(value = "关联所属设施ids对应根节点id,仅在flowable查询中使用")
    private Set<String> rootFacilityIds;

    @ApiModelProperty(value = "是否我的关注")
    private Boolean beenInterest;

    @ApiModelProperty(value = "是否我的批注")
    private Boolean beenMyComment;

    @ApiModelProperty(value = "是否批注过")
    private Boolean beenComment;

    /**
     * Each call returns a fresh builder, so builders are not shared between queries.
     */
    public static CaseInfoQueryDTOBuilder builder() {
        return new CaseInfoQueryDTOBuilder();
    }

    /**
     * The no-argument constructor lets Jackson and Spring data binding create an empty instance
     * and then fill the fields one by one.
     */
    public CaseInfoQueryDTO() {}

    /**
     * Each argument is stored in the field of the same name, in the order listed. Many
     * neighbouring parameters share a type (String, Boolean, Set), so two swapped arguments still
     * compile and silently filter on the wrong criterion. When a field is added or removed, this
     * list and every positional call must change together. Sets and lists are kept by reference,
     * so a caller that changes a collection after construction changes this query too.
     */
    public CaseInfoQueryDTO(Integer customSortMode, String orderVariableName, Boolean beenAsc, Integer page,
            Integer size, String sort, String coordinateType, String processDefinitionKey, String taskNo,
            String address, String caseDesc, String caseSource, String eventAndComponentManageId,
            Set<String> eventAndComponentManageIds, String eventAndComponentType, String largeClass, String subClass,
            Integer status, LocalDate reportDateStart, LocalDate reportDateEnd, LocalDate caseDateStart,
            LocalDate caseDateEnd, LocalDate completeDateStart, LocalDate completeDateEnd, String lngLats,
            Boolean rollBack, Boolean beenReturn, String geometryText, Boolean beenMerge, String divisionId,
            String gridId, List<String> gridIds, List<Integer> neStatusList, List<Integer> statusList,
            Boolean hasReceive, String receiveManId, Boolean typicalCase, Set<String> ids, BigDecimal maxRemainingTime,
            Boolean currentDeptPermission, Boolean gridPermission, Boolean mySupervisesUrge, Boolean hasSupervisesUrge,
            String supervisesUrgeLabel, Boolean hasSupervises, Boolean hasUrge, LocalDate createDateStart,
            LocalDate createDateEnd, String objectType, String targetCode, String objectId, Set<String> labelNames,
            Set<String> neLabelNames, String labelObjectType, String labelObjectId, String openid,
            Integer snapshotStatus, String businessId, String manageDeptId, Boolean hzBack, String classType,
            Boolean interveneSupervises, String taskName, String disposeDeptId, Boolean hasDispose,
            Integer overtimeStatus, Boolean hasWithdraw, String urgencyLevelId, Boolean inTime, Boolean hzMySupervises,
            String reportMan, String supervisesDeptId, Boolean qualityTest, String satisfactionTypes,
            Integer readTagType, Integer callBackCount, String keyword, LocalDate lastReplyTimeStart,
            LocalDate lastReplyTimeEnd, String hzDivisionId, Set<String> hzDivisionIds, String finishLimitTimeMax,
            String finishLimitTimeMin, String objId, String facilityId, Integer hzTagType, String mainObjId,
            Integer nbSourceType, String nbSourceTypes, Integer nbOrderStatusType, String satisfactionType,
            Integer accuracyQueryTag, Boolean isFillTask, Integer backAgainTag, Boolean hzDistrictIsNotNull,
            Boolean copyTo, Boolean abnormalCase, String caseSources, String facilityManageUnitId,
            String commonFieldOne, String commonFieldThree, String commonFieldFive, List<String> commonFieldFiveList,
            String commonFieldSeven, String commonFieldNine, List<String> commonFieldNineList, String commonFieldEleven,
            Boolean sxOvertime, Boolean sxPermission, String currentDeptId, Boolean sxBeenMyFinish,
            String updateTimeStart, String updateTimeEnd, Boolean needAuthControl, String movantPhone,
            String queryShapeType, String queryLngLats, BigDecimal queryDistance, Boolean isFilterDataPermission,
            Set<String> filterManageUnitIds, String dimension, String faultLocation, Set<String> notContainsValue,
            String hzDistrictDivisionId, String hzDistrictStreetId, String onlyDivisionId, String onlyStreetId,
            Boolean onlyCity, Boolean commonOvertime, String caseFacilityId, String caseFacilityIdLikeRight,
            String rootFacilityId, Set<String> rootFacilityIds, Boolean beenInterest, Boolean beenMyComment,
            Boolean beenComment) {
        this.customSortMode = customSortMode;
        this.orderVariableName = orderVariableName;
        this.beenAsc = beenAsc;
        this.page = page;
        this.size = size;
        this.sort = sort;
        this.coordinateType = coordinateType;
        this.processDefinitionKey = processDefinitionKey;
        this.taskNo = taskNo;
        this.address = address;
        this.caseDesc = caseDesc;
        this.caseSource = caseSource;
        this.eventAndComponentManageId = eventAndComponentManageId;
        this.eventAndComponentManageIds = eventAndComponentManageIds;
        this.eventAndComponentType = eventAndComponentType;
        this.largeClass = largeClass;
        this.subClass = subClass;
        this.status = status;
        this.reportDateStart = reportDateStart;
        this.reportDateEnd = reportDateEnd;
        this.caseDateStart = caseDateStart;
        this.caseDateEnd = caseDateEnd;
        this.completeDateStart = completeDateStart;
        this.completeDateEnd = completeDateEnd;
        this.lngLats = lngLats;
        this.rollBack = rollBack;
        this.beenReturn = beenReturn;
        this.geometryText = geometryText;
        this.beenMerge = beenMerge;
        this.divisionId = divisionId;
        this.gridId = gridId;
        this.gridIds = gridIds;
        this.neStatusList = neStatusList;
        this.statusList = statusList;
        this.hasReceive = hasReceive;
        this.receiveManId = receiveManId;
        this.typicalCase = typicalCase;
        this.ids = ids;
        this.maxRemainingTime = maxRemainingTime;
        this.currentDeptPermission = currentDeptPermission;
        this.gridPermission = gridPermission;
        this.mySupervisesUrge = mySupervisesUrge;
        this.hasSupervisesUrge = hasSupervisesUrge;
        this.supervisesUrgeLabel = supervisesUrgeLabel;
        this.hasSupervises = hasSupervises;
        this.hasUrge = hasUrge;
        this.createDateStart = createDateStart;
        this.createDateEnd = createDateEnd;
        this.objectType = objectType;
        this.targetCode = targetCode;
        this.objectId = objectId;
        this.labelNames = labelNames;
        this.neLabelNames = neLabelNames;
        this.labelObjectType = labelObjectType;
        this.labelObjectId = labelObjectId;
        this.openid = openid;
        this.snapshotStatus = snapshotStatus;
        this.businessId = businessId;
        this.manageDeptId = manageDeptId;
        this.hzBack = hzBack;
        this.classType = classType;
        this.interveneSupervises = interveneSupervises;
        this.taskName = taskName;
        this.disposeDeptId = disposeDeptId;
        this.hasDispose = hasDispose;
        this.overtimeStatus = overtimeStatus;
        this.hasWithdraw = hasWithdraw;
        this.urgencyLevelId = urgencyLevelId;
        this.inTime = inTime;
        this.hzMySupervises = hzMySupervises;
        this.reportMan = reportMan;
        this.supervisesDeptId = supervisesDeptId;
        this.qualityTest = qualityTest;
        this.satisfactionTypes = satisfactionTypes;
        this.readTagType = readTagType;
        this.callBackCount = callBackCount;
        this.keyword = keyword;
        this.lastReplyTimeStart = lastReplyTimeStart;
        this.lastReplyTimeEnd = lastReplyTimeEnd;
        this.hzDivisionId = hzDivisionId;
        this.hzDivisionIds = hzDivisionIds;
        this.finishLimitTimeMax = finishLimitTimeMax;
        this.finishLimitTimeMin = finishLimitTimeMin;
        this.objId = objId;
        this.facilityId = facilityId;
        this.hzTagType = hzTagType;
        this.mainObjId = mainObjId;
        this.nbSourceType = nbSourceType;
        this.nbSourceTypes = nbSourceTypes;
        this.nbOrderStatusType = nbOrderStatusType;
        this.satisfactionType = satisfactionType;
        this.accuracyQueryTag = accuracyQueryTag;
        this.isFillTask = isFillTask;
        this.backAgainTag = backAgainTag;
        this.hzDistrictIsNotNull = hzDistrictIsNotNull;
        this.copyTo = copyTo;
        this.abnormalCase = abnormalCase;
        this.caseSources = caseSources;
        this.facilityManageUnitId = facilityManageUnitId;
        this.commonFieldOne = commonFieldOne;
        this.commonFieldThree = commonFieldThree;
        this.commonFieldFive = commonFieldFive;
        this.commonFieldFiveList = commonFieldFiveList;
        this.commonFieldSeven = commonFieldSeven;
        this.commonFieldNine = commonFieldNine;
        this.commonFieldNineList = commonFieldNineList;
        this.commonFieldEleven = commonFieldEleven;
        this.sxOvertime = sxOvertime;
        this.sxPermission = sxPermission;
        this.currentDeptId = currentDeptId;
        this.sxBeenMyFinish = sxBeenMyFinish;
        this.updateTimeStart = updateTimeStart;
        this.updateTimeEnd = updateTimeEnd;
        this.needAuthControl = needAuthControl;
        this.movantPhone = movantPhone;
        this.queryShapeType = queryShapeType;
        this.queryLngLats = queryLngLats;
        this.queryDistance = queryDistance;
        this.isFilterDataPermission = isFilterDataPermission;
        this.filterManageUnitIds = filterManageUnitIds;
        this.dimension = dimension;
        this.faultLocation = faultLocation;
        this.notContainsValue = notContainsValue;
        this.hzDistrictDivisionId = hzDistrictDivisionId;
        this.hzDistrictStreetId = hzDistrictStreetId;
        this.onlyDivisionId = onlyDivisionId;
        this.onlyStreetId = onlyStreetId;
        this.onlyCity = onlyCity;
        this.commonOvertime = commonOvertime;
        this.caseFacilityId = caseFacilityId;
        this.caseFacilityIdLikeRight = caseFacilityIdLikeRight;
        this.rootFacilityId = rootFacilityId;
        this.rootFacilityIds = rootFacilityIds;
        this.beenInterest = beenInterest;
        this.beenMyComment = beenMyComment;
        this.beenComment = beenComment;
    }

    public Integer getCustomSortMode() {
        return customSortMode;
    }
}

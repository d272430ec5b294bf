/*
 * Holds the filter criteria for the dashboard's real-time monitoring query as a mutable Lombok
 * bean that adds to BaseQuery's fields. Every field is a nullable wrapper, collection, map or
 * string with no defaults or checks here, so an unset filter stays null. Equality and hash codes
 * also take in the inherited BaseQuery state.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 大屏-实时数据监测查询Dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RealTimeDataMonitoringQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "雨污标志 RainPollutionTypeEnum")
    private Integer rainPollutionType;

    @Schema(description = "类型 1 供水 2 排水")
    private Integer type;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * Independent of the single manageUnitId above: nothing in this class copies one into the
     * other, so callers may set either or both.
     */
    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;

    @Schema(description = "行政区划id集合")
    private Set<String> divisionIds;

    @Schema(description = "监测类型编码")
    private Set<String> monitorTypeCodes;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施id集合")
    private Set<String> facilityIds;

    @Schema(description = "基础设施code集合")
    private Set<String> facilityCodes;

    @Schema(description = "关注基础设施id集合")
    private Set<String> focusFacilityIds;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型编码集合")
    private Set<String> facilityTypeCodes;

    /**
     * Because this is a Boolean wrapper, Lombok keeps the "is" prefix and generates getIsHydrant
     * and setIsHydrant; null means the filter is unset, not false.
     */
    @Schema(description = "是否消防栓")
    private Boolean isHydrant;

    @Schema(description = "是否关注")
    private Boolean isFocus;

    @Schema(description = "是否预警")
    private Boolean isWarning;

    /**
     * Lombok adds its own "get" prefix here, so the accessors are getGetGis and setGetGis.
     */
    @Schema(description = "是否包含设施的点位")
    private Boolean getGis;

    @Schema(description = "数据收集类型")
    private String collectFrequency;

    @Schema(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    @Parameter(description = "监测项标签编码集合")
    private Set<String> monitorItemTagCodes;

    @Schema(description = "分区id集合")
    private Set<String> areaIds;

    @Schema(description = "分区")
    private String areaId;

    @Schema(description = "设施编码")
    private String facilityCode;

    @Schema(description = "设备id集合")
    private Set<String> deviceIds;

    /**
     * Kept as plain strings, so no date or time format is parsed or enforced in this class.
     */
    @Schema(description = "开始日期")
    private String startDay;

    @Schema(description = "结束日期")
    private String endDay;

    @Schema(description = "开始时刻")
    private String startMoment;

    @Schema(description = "结束时刻")
    private String endMoment;

    @Schema(description = "启停状态 true=运行")
    private Boolean whetherOnWork;

    @Schema(description = "设备状态")
    private String deviceStatusCode;

    /**
     * Free-form map with no fixed keys, so what it filters on depends on whoever reads it.
     */
    @Schema(description = "额外查询条件")
    private Map<String, Object> dataJson;

    @Schema(description = "系统配置类型code  SystemShowConfigTypeEnum")
    private String typeCode;

    @Schema(description = "系统配置code  SystemShowConfigTypeEnum")
    private String systemShowConfigCode;

    @Schema(description = "设备id对应项目code查询条件")
    private Map<String, List<String>> deviceItemQueryMap;

    @Schema(description = "片区")
    private String districtId;

    @Schema(description = "片区集合")
    private Set<String> districtIdList;

    @ApiModelProperty(value = "时间间隔（单位：秒）")
    private Integer intervals;

    @Schema(description = "标签code")
    private String tagCode;

    @Schema(description = "编码名称模糊查询")
    private String codeName;

    /**
     * An Integer flag rather than a Boolean, so null, zero and other values are distinct states.
     */
    @ApiModelProperty(value = "是否需要经纬度信息")
    private Integer whetherNeedGeo;

    @ApiModelProperty(value = "是否需要上下限阈值")
    private Integer whetherNeedThreshold;

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "水厂FacilityId集合")
    private Set<String> waterPlantFacilityIds;
}

/*
 * Carries the filter criteria for a real-time data monitoring query as a mutable bean that extends
 * BaseQuery, with a Swagger annotation describing each field. Lombok's @Data generates the
 * getters, setters, toString, equals and hashCode, so the class has no logic of its own. Callers
 * set only the criteria they need, and every field they leave alone stays null.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
@EqualsAndHashCode(callSuper = true)
public class RealTimeDataMonitoringQueryDTO extends BaseQuery {


    @ApiModelProperty("租户id")
    private String tenantId;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("雨污标志 RainPollutionTypeEnum")
    private Integer rainPollutionType;

    @ApiModelProperty("类型 1 供水 2 排水")
    private Integer type;

    @ApiModelProperty("管理单位id")
    private String manageUnitId;

    /**
     * The plural filters are Sets, so an id added twice is kept once, and each sits beside a
     * singular field of the same kind that can be set on its own.
     */
    @ApiModelProperty("管理单位id集合")
    private Set<String> manageUnitIds;

    @ApiModelProperty("行政区划id集合")
    private Set<String> divisionIds;

    @ApiModelProperty("监测类型编码")
    private Set<String> monitorTypeCodes;
    @ApiModelProperty("基础设施id")
    private String facilityId;
    @ApiModelProperty("基础设施id集合")
    private Set<String> facilityIds;
    @ApiModelProperty("基础设施code集合")
    private Set<String> facilityCodes;

    @ApiModelProperty("关注基础设施id集合")
    private Set<String> focusFacilityIds;


    @ApiModelProperty("设施名称")
    private String facilityName;

    @ApiModelProperty("设施类型编码集合")
    private Set<String> facilityTypeCodes;

    /**
     * Boolean wrapper fields get "get" accessors from Lombok rather than "is" ones, so this one is
     * read with getIsHydrant().
     */
    @ApiModelProperty("是否消防栓")
    private Boolean isHydrant;

    @ApiModelProperty("是否关注")
    private Boolean isFocus;

    @ApiModelProperty("是否预警")
    private Boolean isWarning;

    /**
     * By the same Lombok rule, this field's getter is named getGetGis().
     */
    @ApiModelProperty("是否包含设施的点位")
    private Boolean getGis;

    @ApiModelProperty("数据收集类型")
    private String collectFrequency;
    @ApiModelProperty("监测项目编码集合")
    private Set<String> monitorItemCodes;

    @ApiModelProperty("监测项标签编码集合")
    private Set<String> monitorItemTagCodes;
    @ApiModelProperty("分区id集合")
    private Set<String> areaIds;

    @ApiModelProperty("分区")
    private String areaId;

    @ApiModelProperty("设施编码")
    private String facilityCode;

    @ApiModelProperty("设备id集合")
    private Set<String> deviceIds;

    @ApiModelProperty("开始日期")
    private String startDay;

    @ApiModelProperty("结束日期")
    private String endDay;

    @ApiModelProperty("开始时刻")
    private String startMoment;

    @ApiModelProperty("结束时刻")
    private String endMoment;

    @ApiModelProperty("启停状态 true=运行")
    private Boolean whetherOnWork;
    @ApiModelProperty("设备状态")
    private String deviceStatusCode;

    /**
     * Values are typed as Object, so a reader of this map must cast or check each entry itself.
     */
    @ApiModelProperty("额外查询条件")
    private Map<String, Object> dataJson;
    @ApiModelProperty("系统配置类型code  SystemShowConfigTypeEnum")
    private String typeCode;

    @ApiModelProperty("系统配置code  SystemShowConfigTypeEnum")
    private String systemShowConfigCode;
    /**
     * Unlike the Set filters, each device's list of item codes can hold the same code more than
     * once.
     */
    @ApiModelProperty("设备id对应项目code查询条件")
    private Map<String, List<String>> deviceItemQueryMap;
    @ApiModelProperty("片区")
    private String districtId;
    @ApiModelProperty("片区集合")
    private Set<String> districtIdList;
    /**
     * The value is read as seconds, so 300 asks for a spacing of five minutes.
     */
    @ApiModelProperty("时间间隔（单位：秒）")
    private Integer intervals;
    @ApiModelProperty("标签code")
    private String tagCode;
    @ApiModelProperty("编码名称模糊查询")
    private String codeName;
    /**
     * These two flags are Integer rather than Boolean, and a null flag is distinct from every
     * number.
     */
    @ApiModelProperty("是否需要经纬度信息")
    private Integer whetherNeedGeo;
    @ApiModelProperty("是否需要上下限阈值")
    private Integer whetherNeedThreshold;
    @ApiModelProperty("设施类型编码")
    private String facilityTypeCode;
    @ApiModelProperty("水厂FacilityId集合")
    private Set<String> waterPlantFacilityIds;
    /**
     * The NotIn sets name codes to exclude, while deviceTagCodeIn names device tag codes to
     * include.
     */
    @ApiModelProperty("标签code")
    private Set<String> tagCodeNotIn;
    @ApiModelProperty("设备标签code not in")
    private Set<String> deviceTagCodeNotIn;
    @ApiModelProperty("设备标签code in")
    private Set<String> deviceTagCodeIn;

    @ApiModelProperty("设施类型编码 not in")
    private Set<String> facilityTypeCodeNotIn;

    /**
     * 获取范围内的设施，距离（m）
     */
    @ApiModelProperty("获取范围内的设施，距离（m）")
    private Double distance;

    /**
     * 获取范围内的设施，经度
     */
    @ApiModelProperty("获取范围内的设施，经度")
    private Double longitude;

    /**
     * 获取范围内的设施，纬度
     */
    @ApiModelProperty("获取范围内的设施，纬度")
    private Double latitude;
}

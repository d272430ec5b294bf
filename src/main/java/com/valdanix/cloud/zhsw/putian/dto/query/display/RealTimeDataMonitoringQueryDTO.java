/*
 * Request DTO carrying optional filter criteria for real-time monitoring data, adding to the
 * paging or common fields inherited from BaseQuery. Lombok generates the accessors, and its equals
 * and hashCode also include the superclass state. The class holds values only and performs no
 * validation.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.display;

import com.valdanix.cloud.zhsw.putian.dto.query.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实时数据监测查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RealTimeDataMonitoringQueryDTO extends BaseQuery {

    /**
     * Single-value and collection forms of the same key (unit, facility, area, district) are
     * separate fields, and nothing here keeps them consistent.
     */
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "用户id")
    private String userId;
    /**
     * Per its description, 1 means water supply and 2 means drainage; any other Integer, or null,
     * is accepted unchecked.
     */
    @Schema(description = "类型 1 供水 2 排水")
    private Integer type;
    @Schema(description = "管理单位id")
    private String manageUnitId;
    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;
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
     * These flags are Boolean wrappers, so each has three states: null (not set), true and false.
     */
    @Schema(description = "是否消防栓")
    private Boolean isHydrant;
    @Schema(description = "是否关注")
    private Boolean isFocus;
    @Schema(description = "是否预警")
    private Boolean isWarning;
    @Schema(description = "是否正在报警")
    private Boolean onAlarm;
    @Schema(description = "正在报警类型")
    private Set<String> onAlarmTypes;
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
     * Dates and moments are plain Strings with no format enforced here, so parsing falls to
     * whatever consumes them.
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
     * Free-form extra conditions keyed by name; values are untyped Objects.
     */
    @Schema(description = "额外查询条件")
    private Map<String, Object> dataJson;
    @Schema(description = "系统配置类型code  SystemShowConfigTypeEnum")
    private String typeCode;
    @Schema(description = "系统配置code  SystemShowConfigTypeEnum")
    private String systemShowConfigCode;
    /**
     * Maps a device id to the list of item codes requested for that device.
     */
    @Schema(description = "设备id对应项目code查询条件")
    private Map<String, List<String>> deviceItemQueryMap;
    @Schema(description = "片区")
    private String districtId;
    @Schema(description = "片区集合")
    private Set<String> districtIdList;
    /**
     * Unlike the other fields, this one is documented with the older ApiModelProperty annotation;
     * its value is in seconds.
     */
    @ApiModelProperty(value = "时间间隔（单位：秒）")
    private Integer intervals;
    @Schema(description = "标签code")
    private String tagCode;
    @Schema(description = "编码名称模糊查询")
    private String codeName;
    @Schema(description = "是否模拟 (压力大屏模拟 后端综合监测不模拟)")
    private Boolean isSimulate;
    @Schema(description = "是否权限过滤")
    private Boolean filterPermission;

}

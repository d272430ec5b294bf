/*
 * Carries the filter criteria for querying archived water meters, as a Lombok @Data bean whose
 * generated getters, setters, equals, hashCode and toString let a caller set only the criteria it
 * needs. Every field is a reference type, so any of them can stay null, and each Schema annotation
 * supplies the field's OpenAPI description.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.meter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

/**
 * @Description 档案水表查询参数
 */
@Data
public class UserMeterQueryDTO {

    @Schema(description = "id")
    private String id;

    /**
     * Holds several ids in one string, comma-separated per its schema text, alongside the single
     * id above.
     */
    @Schema(description = "id字符串，逗号隔开")
    private String ids;

    @Schema(description = "水表编码")
    private String code;

    @Schema(description = "水表名称")
    private String name;

    @Schema(description = "水表类型编码")
    private String meterTypeCode;

    @Schema(description = "水表类型名称")
    private String meterTypeName;

    @Schema(description = "水表类型名称")
    private String meterTypeNames;

    @Schema(description = "水表厂家id")
    private String meterFactoryId;

    @Schema(description = "水表厂家名称")
    private String meterFactoryName;

    @Schema(description = "水表型号id")
    private String meterModelId;

    @Schema(description = "水表型号名称")
    private String meterModelName;

    @Schema(description = "管理单位id")
    private String manageUnitId;
    
    /**
     * Set form of manageUnitId, so repeated unit ids collapse to one entry.
     */
    @Schema(description = "管理单位id")
    private Set<String> manageUnitIds;

    /**
     * Per its schema text, 1 means small meter with large flow and 2 means large meter with small
     * flow.
     */
    @Schema(description = "异常类型 1小表大流量 2大表小流量")
    private Integer abnormalType;

    /**
     * overtime, ageOvertime and caliOvertime share one coding: 1 is normal, 2 is overdue.
     */
    @Schema(description = "是否超期 1正常 2超期")
    private Integer overtime;

    @Schema(description = "是否超期 1正常 2超期")
    private Integer ageOvertime;

    @Schema(description = "是否超期 1正常 2超期")
    private Integer caliOvertime;

    @Schema(description = "使用期限")
    private Integer expDate;

    /**
     * Per its schema text, 1 is normal, 2 is watch closely and 3 is replace battery.
     */
    @Schema(description = "电量预警状态 1 正常 2 重点关注 3 更换电池")
    private Integer batteryWarnStatus;


    /**
     * With endInstallTime it bounds an install-time range; LocalDateTime carries no time zone.
     */
    @Schema(description = "开始安装时间")
    private LocalDateTime startInstallTime;

    @Schema(description = "结束安装时间")
    private LocalDateTime endInstallTime;

    /**
     * Per its schema text, 1 is a billing household meter and 2 is an accounting management meter.
     */
    @Schema(description = "水表用途 1计费表-户表 2核算表-管理表")
    private Integer meterUsageType;

    @Schema(description = "是否到期检定")
    private Boolean isCali;

    @Schema(description = "是否存在异常表")
    private Boolean isAbnormal;

    @Schema(description = "是否存在电量预警")
    private Boolean isBatteryWarn;

    @Schema(description = "是否有示例设备id")
    private Boolean hasDeviceId;

    @Schema(description = "是否有名称")
    private Boolean hasName;

    @Schema(description = "是否超期")
    private Boolean isOverTime;
    
    /**
     * Set form of consNo, so duplicate account numbers collapse to one entry.
     */
    @Schema(description="户号")
    private Set<String> consNos;
    
    @Schema(description="户号")
    private String consNo;
    
    @Schema(description="户名")
    private String consName;

    //最小口径mm
    @Schema(description = "最小口径mm")
    private BigDecimal minCaliber;

    //最大口径mm
    @Schema(description = "最大口径mm")
    private BigDecimal maxCaliber;

    @Schema(description = "是否换表活检定超期")
    private Boolean rotationOverTime;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    /**
     * Device ids held as a Set, so duplicates collapse to one entry.
     */
    @Schema(description = "设备id集合")
    private Set<String> deviceIds;
}

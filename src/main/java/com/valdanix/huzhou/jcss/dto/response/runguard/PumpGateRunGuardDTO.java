/*
 * Response DTO for one pump or gate station's current operating state: its identity, latest
 * monitoring time, overall status, four water levels, total flow, map geometry, attached devices
 * and factor data. Lombok generates the accessors and toString, and its equals/hashCode also
 * include the BaseDTO fields. Jackson leaves any null field out of the JSON, so clients must treat
 * each property as optional.
 */
package com.valdanix.huzhou.jcss.dto.response.runguard;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.response.analysis.DataFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * description: 泵站闸站运行情况
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Schema(description = "泵站闸站运行情况")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PumpGateRunGuardDTO extends BaseDTO{
    @Schema(description = "基础设施id")
    private String facilityId;
    /**
     * 泵站闸站名称
     */
    @Schema(description = "泵站闸站名称")
    private String name;
    /**
     * 基础设施类型
     */
    @Schema(description = "基础设施类型")
    private String facilityType;
    @Schema(description = "泵站闸站设施类型")
    private String facilityIdName;
    /**
     * Jackson writes and reads this as text in the pattern year-month-day hour:minute:second in
     * the GMT+8 zone, not as an ISO-8601 value.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @Schema(description = "最新数据时间")
    private LocalDateTime monitorTime;
    /**
     * 总运行状态
     */
    @Schema(description = "总运行状态")
    private String status;
    /**
     * The four level fields are independent BigDecimal readings, and any one may be null and so
     * absent from the output.
     */
    @Schema(description = "集水井液位")
    private BigDecimal wellLevel;
    @Schema(description = "泵池液位")
    private BigDecimal pumpLevel;
    @Schema(description = "河道液位")
    private BigDecimal riverLevel;
    @Schema(description = "闸门井液位")
    private BigDecimal gateLevel;
    @Schema(description = "流量总计")
    private Double totalFlow;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    /**
     * Each entry describes one attached device of this station, with its own status and counters.
     */
    @Schema(description = "附属设备信息")
    private List<SubsidiaryDeviceDTO> list;
    /**
     * Factor readings are kept as a separate list beside the fixed level and flow fields above.
     */
    @Schema(description = "因子数据集合")
    private List<DataFactorDTO> factors;
    @Schema(description = "类型")
    private Integer type;
    @Schema(description = "小类")
    private Integer smallType;
    @Schema(description = "排序类型")
    private Integer sort;
}

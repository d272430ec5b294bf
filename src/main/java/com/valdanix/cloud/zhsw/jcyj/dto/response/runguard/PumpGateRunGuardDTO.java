/*
 * Holds the running state of one pump or gate station for a JSON response: its identity, latest
 * data time, overall status, water levels, flow totals, map geometry, attached devices, factor
 * data and raw SDK values. Lombok generates the accessors, and equals and hashCode also compare
 * the inherited BaseDTO fields. Any field left null is dropped from the JSON, so callers set only
 * what they have.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站闸站运行情况
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "泵站闸站运行情况")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PumpGateRunGuardDTO extends BaseDTO {

    @Schema(description = "基础设施id")
	private String facilityId;
    @Schema(description = "泵站闸站名称")
	private String name;
    @Schema(description = "泵站闸站编码")
	private String code;
    @Schema(description = "基础设施类型")
	private String facilityType;
    @Schema(description = "泵站闸站设施类型")
	private String facilityIdName;
    /**
     * 上次更新时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    @Schema(description = "最新数据时间")
    private LocalDateTime monitorTime;
    @Schema(description = "总运行状态")
	private String status;
    /**
     * The water levels are BigDecimal, which keeps the exact decimal value, while the flow totals
     * below are Double.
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
    @Schema(description = "额定流量")
	private Double totalRatedFlow;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

	/** 附属设备 **/
	@Schema(description = "附属设备信息")
	private List<SubsidiaryDeviceDTO> list;

	/** 因子数据集合 **/
	@Schema(description = "因子数据集合")
	private List<DataFactorDTO> factors;
    @Schema(description = "类型")
	private Integer type;
    @Schema(description = "小类")
	private Integer smallType;
	@Schema(description = "排序类型")
	private Integer sort;
	@Schema(description = "sdk所有数据")
	List<DeviceValueSdkDTO> sdkValue;

	@Schema(description = "服务范围")
	private String ownershipUnit;
	@Schema(description = "权属单位")
	private String serviceScope;

	@Schema(description = "泵站等级(目前只有污水泵站有)")
	private String levelId;

	/**
	 * Unlike the numeric totalFlow, this value is held as text.
	 */
	@Schema(description = "监测数值")
	private String todayTotalFlow;
}

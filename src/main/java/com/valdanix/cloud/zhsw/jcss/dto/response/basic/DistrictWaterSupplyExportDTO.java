/*
 * Holds one district drainage-volume record for export and responses, with management-unit fields
 * inherited from BaseManageUnitResDTO; Lombok adds accessors and, because callSuper is true,
 * equals and hashCode that also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 片区排水量详情dto
 */
@Data
@Schema(description = "片区排水量详情dto")
@EqualsAndHashCode(callSuper = true)
public class DistrictWaterSupplyExportDTO extends BaseManageUnitResDTO {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "总排水量")
    private Double totalWaterSupply;

    @Schema(description = "日排水量")
    private Double dayWaterSupply;

    /**
     * startTime and endTime are plain Strings with no format rule, kept apart from the *Str pair
     * below; nothing here keeps the two pairs in step.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束")
    private String endTime;

    @Schema(description = "开始时间")
    private String startTimeStr;

    @Schema(description = "结束时间")
    private String endTimeStr;

	/**
	 * Jackson writes and reads this field in the pattern shown, so a value prints as date, space
	 * and then time with seconds, not in the default ISO form with a T between them.
	 */
	@Schema(description = "片区类型名称")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private LocalDateTime reportTime;

	@Schema(description = "上报人id")
	private String reportUserId;

	@Schema(description = "上报人名称")
	private String reportUserName;

	@Schema(description = "备注")
	private String remark;

	@Schema(description = "供水类型")
	private Integer supplyType;

	@Schema(description = "供水类型名称")
	private String supplyTypeName;
}

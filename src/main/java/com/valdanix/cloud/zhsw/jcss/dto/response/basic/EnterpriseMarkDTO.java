/*
 * Carries one enterprise's evaluation for a period, with its identifiers and name, equipment
 * installation state, three required deduction values, an overall mark, a changed flag and
 * per-item detail entries, serialized by Jackson and documented through Swagger schema
 * annotations.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; with callSuper left at its default,
 * equals and hashCode ignore fields inherited from BaseDTO.
 */
@Data
@Schema(description = "企业评分")
public class EnterpriseMarkDTO extends BaseDTO {

    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业基础设施id")
    private String facilityId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    /**
     * Held as a Boolean although the schema text describes 1 and 0, and as a wrapper it may also
     * be null.
     */
    @Schema(description = "设备安装情况 1已安装 0未安装")
    private Boolean installedEquipment;

    /**
     * Shares the description of installedEquipment but holds a string, so the API documents both
     * fields identically.
     */
    @Schema(description = "设备安装情况 1已安装 0未安装")
    private String installedEquipmentName;

    /**
     * This deduction and the next two are the only fields with a not-null rule when this object is
     * validated.
     */
    @NotNull(message = "设备稳定性扣分不可为空")
    @Schema(description = "设备稳定性扣分")
    private Double equipmentStabilityDeduction;

    @Schema(description = "设备稳定性扣分 是否支持穿透")
    private Boolean supportThrough;

    @NotNull(message = "超标超量排放扣分不可为空")
    @Schema(description = "超标超量排放扣分")
    private Double excessiveDischargeDeduction;

    @NotNull(message = "排放许可扣分不可为空")
    @Schema(description = "排放许可扣分")
    private Double emissionLicenseDeduction;

    @Schema(description = "企业评分")
    private Double enterpriseMark;

    @Schema(description = "数据是否修改")
    private Boolean changed;

    /**
     * Written as year-month only, so the day of month is not serialized.
     */
    @Schema(description = "评定周期")
    @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
    private LocalDate evaluationPeriod;

    /**
     * Jackson writes these nested entries as a JSON array, and a null list as null rather than
     * empty.
     */
    @Schema(description = "得分细项")
    private List<EnterpriseMarkDetailDTO> enterpriseMarkDetailDTOList;

}

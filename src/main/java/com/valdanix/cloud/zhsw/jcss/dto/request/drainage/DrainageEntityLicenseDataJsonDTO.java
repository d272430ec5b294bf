/*
 * Carries one drainage license record as a serializable data holder: Lombok supplies accessors,
 * constructors and a builder, Bean Validation enforces required fields only when a caller
 * validates it, and Swagger annotations describe each field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排水户-排水证基础设施保存dto
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Schema(description = "排水户-排水证基础设施保存dto")
public class DrainageEntityLicenseDataJsonDTO implements Serializable {


    /**
     * Must be non-null; the schema lists 1 and 2, but no range check enforces them.
     */
    @Schema(description = "证件类型 1：排水 2：排污")
    @NotNull(message = "证件类型不可为空")
    private Integer licenseType;

    @Schema(description = "排水户ID")
    private String drainageEntityId;

    /**
     * NotNull lets an empty string through, and the yyyy-MM-dd format is documented but never
     * parsed.
     */
    @Schema(description = "开始时间 yyyy-MM-dd")
    @NotNull(message = "开始时间不可为空")
    private String startDate;

    @Schema(description = "结束时间 yyyy-MM-dd")
    @NotNull(message = "结束时间不可为空")
    private String endDate;

    /**
     * NotBlank rejects null, empty and whitespace-only values, stricter than the dates' NotNull.
     */
    @Schema(description = "许可证号")
    @NotBlank(message = "许可证号不可为空")
    private String licenseNo;

    @Schema(description = "受纳水体")
    private String receivingWater;

    /**
     * Kept as a string, like both limits below, so no number format is checked.
     */
    @Schema(description = "进水水量(m³/d)")
    private String inWater;

    @Schema(description = "COD排放限值(mg/L)")
    private String codLimit;

    @Schema(description = "氨氮排放限值(mg/L)")
    private String ndLimit;

    @Schema(description = "文件")
    private List<BusinessFileRelationDTO> file;

    /**
     * Hidden drops it from the API schema only; Jackson still writes it as yyyy-MM-dd in GMT+8, so
     * 17:00 UTC prints as the next day.
     */
    @Hidden
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date uploadDate;

    @Schema(description = "排水户名称")
    private String drainageEntityName;

    @Schema(description = "有效期")
    private Integer validity;

    @Schema(description = "发证机关")
    private String licenceLssuingAuthority;

    @Schema(description = "经办人")
    private String handledBy;

    @Schema(description = "经办人联系电话")
    private String handledByPhone;

    @Schema(description = "许可证类型 1：新办 2：变更 3：延期 ")
    private String permitType;

    @Schema(description = "许可证类型")
    private String permitTypeName;

    /**
     * Boxed, like the update flags, so null stays distinct from false.
     */
    @Schema(description = "重点排水户")
    private Boolean ifImportant;

    @Schema(description = "是否更新排水户重点排水户字段")
    private Boolean ifUpImportant;

    @Schema(description = "主要污染物項目及排放标准（mg/L）")
    private String emissionStandard;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "是否更新排水户关联排口字段")
    private Boolean ifUpLicenseOutlet;
}

/*
 * Carries one drainage or discharge license record, with its dates, limits, holder details and
 * status, as the request body for saving that record. Bean Validation annotations reject the
 * request when required fields are missing. Jackson converts the two Date fields with fixed
 * patterns, and the Swagger annotations describe the fields in the generated API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @Description 排水阀基础设施保存dto
 **/
@Data
@Schema(description = "排水阀基础设施保存dto")
public class JcssDrainageValveLicenseDataJsonDTO implements Serializable {

    @Schema(description = "ID 编辑必传")
    private String id;

    @Schema(description = "设施ID")
    private String facilityId;

    @Hidden
    private String tenantId;

    /**
     * Has no schema description and no constraint, so null is accepted.
     */
    private Integer type;

    @Schema(description = "证件类型 1：排水 2：排污")
    @NotNull(message = "证件类型不可为空")
    private Integer licenseType;

    /**
     * Both this and licenseType must be non-null on their own, and the annotations do not tie
     * their values together.
     */
    @Schema(description = "证件类型 1：排水 2：排污")
    @NotNull(message = "证件类型不可为空")
    private Integer licenseTypeId;

    @Schema(description = "证件类型 1：排水 2：排污")
    private String licenseTypeName;

    @Schema(description = "排水户ID")
    private String drainageEntityId;

    @Schema(description = "开始时间 yyyy-MM-dd")
    @NotNull(message = "开始时间不可为空")
    private String startDate;

    /**
     * Like startDate, an empty string or any other text passes validation.
     */
    @Schema(description = "结束时间 yyyy-MM-dd")
    @NotNull(message = "结束时间不可为空")
    private String endDate;

    @Schema(description = "许可证号")
    @NotBlank(message = "许可证号不可为空")
    private String licenseNo;

    @Schema(description = "受纳水体")
    private String receivingWater;

    /**
     * This and the two limits below are free text, so no numeric check applies.
     */
    @Schema(description = "进水水量(m³/d)")
    private String inWater;

    @Schema(description = "COD排放限值(mg/L)")
    private String codLimit;

    @Schema(description = "氨氮排放限值(mg/L)")
    private String ndLimit;

    /**
     * The time of day is dropped in JSON, and the date is read and written in GMT+8, not the
     * server's zone.
     */
    @Hidden
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date uploadDate;

    /**
     * Unlike uploadDate, this is shown in the docs and keeps the time to the second, in GMT+8.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date updateTime;


    @Schema(description = "排水户名称")
    private String drainageEntityName;

    /**
     * No range check applies, so zero or a negative number passes.
     */
    @Schema(description = "有效期")
    private Integer validity;

    @Schema(description = "发证机关")
    private String licenceLssuingAuthority;

    @Schema(description = "经办人")
    private String handledBy;

    @Schema(description = "经办人联系电话")
    private String handledByPhone;

    @Schema(description = "许可证类型 1：新办 2：变更 3：延期 ")
    private Integer permitTypeId;

    @Schema(description = "许可证类型")
    private String permitTypeName;

    /**
     * A Boolean wrapper is used here, so null, meaning not sent, stays distinct from false; the
     * same holds for the other two flags.
     */
    @Schema(description = "重点排水户")
    private Boolean ifImportantId;

    @Schema(description = "是否更新排水户重点排水户字段")
    private Boolean ifUpImportantId;

    @Schema(description = "主要污染物項目及排放标准（mg/L）")
    private String emissionStandard;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "是否更新排水户关联排口字段")
    private Boolean ifUpLicenseOutletId;

    /**
     * BigDecimal keeps the decimal digits of the JSON number exactly as sent.
     */
    @Schema(description = "排水量(立方米/天)")
    private BigDecimal displacement;

    @Schema(description = "污水排放口个数")
    private Integer dischargeOutletNum;

    @Schema(description = "法定代表人")
    private String legalRepresentative;

    @Schema(description = "统一社会信用代码")
    private String creditCode;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * The status ID and name arrive as separate fields, so each is set on its own.
     */
    @Schema(description = "排水证状态")
    private Integer licenseStatusId;

    @Schema(description = "排水证状态")
    private String licenseStatusName;

}

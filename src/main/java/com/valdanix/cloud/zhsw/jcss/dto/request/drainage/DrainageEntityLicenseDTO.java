/*
 * Holds a drainage or discharge license record sent in for saving, with validation rules, API
 * schema text and a JSON date format declared on its fields. Lombok generates the accessors,
 * equals/hashCode, toString, a builder and both constructors, so the class has no hand-written
 * logic.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder needs the all-args constructor, and the no-args one lets Jackson create an instance
 * before setting fields.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排水户证件保存DTO")
public class DrainageEntityLicenseDTO {

    private String id;

    /**
     * The constraint rejects only null; a value outside 1 and 2 still passes.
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

    @Schema(description = "结束时间 yyyy-MM-dd")
    @NotNull(message = "结束时间不可为空")
    private String endDate;

    @Schema(description = "许可证号")
    @NotBlank(message = "许可证号不可为空")
    private String licenseNo;

    @Schema(description = "受纳水体")
    private String receivingWater;

    /**
     * This is kept as text, so no numeric check applies to it or to the limits below.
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
     * This is hidden only from the API schema. Jackson still reads and writes it as a date-only
     * string in GMT+8, so any time of day is lost.
     */
    @Hidden
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date uploadDate;
    
    @Schema(description = "排水户名称")
    private String name;
    
    @Schema(description = "有效期")
    private Integer validity;
    
    @Schema(description = "发证机关")
    private String licenceLssuingAuthority;
    
    @Schema(description = "经办人")
    private String handledBy;
    
    @Schema(description = "经办人联系电话")
    private String handledByPhone;

    /**
     * The id and name are separate fields, and nothing here keeps them matched.
     */
    @Schema(description = "许可证类型 1：新办 2：变更 3：延期 PermitTypeEnum ")
    private Integer permitTypeId;
    
    @Schema(description = "许可证类型 PermitTypeEnum")
    private String permitTypeName;

    @Schema(description = "重点排水户")
    private Boolean ifImportantId;
    
    /**
     * This flag is a Boolean, so it may be null as well as true or false.
     */
    @Schema(description = "是否更新排水户重点排水户字段")
    private Boolean ifUpImportantId;

    @Schema(description = "关联排口")
    private List<DrainageEntityLicenseOutletSaveUpdateDTO> drainageEntityLicenseOutletSaveUpdateList;

    @Schema(description = "主要污染物項目及排放标准（mg/L）")
    private String emissionStandard;

    @Schema(description = "备注")
    private String remark;

    /**
     * Unlike the flags above, this is a String, so any text the caller sends is kept as is.
     */
    @Schema(description = "是否更新排水户关联排口字段")
    private String ifUpLicenseOutletId;

    /**
     * Like the permit type pair, the status id and name are plain values with no check against the
     * listed codes.
     */
    @Schema(description = "排水证状态 1：未生效 2：已生效 3：已过期 LicenseStatusEnum")
    private Integer licenseStatusId;

    @Schema(description = "排水证状态 1：未生效 2：已生效 3：已过期 LicenseStatusEnum")
    private String licenseStatusName;

    /**
     * BigDecimal keeps the exact decimal value, unlike the text-held quantities above.
     */
    @Schema(description = "排水量(立方米/天)")
    private BigDecimal displacement;

    @Schema(description = "污水排放口个数")
    private Integer dischargeOutletNum;

    /**
     * This holds the same listed codes as licenseTypeId but without its not-null rule.
     */
    @Schema(description = "许可证类型 1：排水 2：排污")
    private Integer licenseType;
}

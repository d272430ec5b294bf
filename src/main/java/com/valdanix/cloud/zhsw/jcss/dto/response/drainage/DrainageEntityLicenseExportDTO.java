/*
 * A Lombok @Data bean that carries one drainage license, with its holder, limits, outlets and
 * files, and so gets getters, setters, equals, hashCode and toString for every field. Swagger
 * annotations describe the fields in the API schema, Bean Validation constraints apply when a
 * validator checks an instance, and Jackson formats uploadDate.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @description: 排水许可证
 */
@Data
public class DrainageEntityLicenseExportDTO {


    @Schema(description = "ID 编辑必传")
    private String id;

    @Schema(description = "设施ID")
    private String facilityId;

    @Hidden
    private String tenantId;

    private Integer type;

    /**
     * licenseType and licenseTypeId have the same description and constraint, so validation fails
     * if either one is null.
     */
    @Schema(description = "证件类型 1：排水 2：排污")
    @NotNull(message = "证件类型不可为空")
    private Integer licenseType;

    @Schema(description = "证件类型 1：排水 2：排污")
    @NotNull(message = "证件类型不可为空")
    private Integer licenseTypeId;

    @Schema(description = "排水户ID")
    private String drainageEntityId;

    /**
     * Only null is rejected here; the yyyy-MM-dd pattern is not checked, so an empty or malformed
     * string passes.
     */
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
     * Kept as free text, unlike displacement below, which is a BigDecimal.
     */
    @Schema(description = "进水水量(m³/d)")
    private String inWater;

    @Schema(description = "COD排放限值(mg/L)")
    private String codLimit;

    @Schema(description = "氨氮排放限值(mg/L)")
    private String ndLimit;

    @Schema(description = "文件")
    private List<BusinessFileRelationDTO> file;

    @Hidden
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date uploadDate;

    private String updateTime;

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
    private String permitTypeId;

    @Schema(description = "许可证类型")
    private String permitTypeName;

    /**
     * Boolean flag paired with ifImportantName, which holds its display text.
     */
    @Schema(description = "重点排水户")
    private Boolean ifImportantId;

    @Schema(description = "重点排水户")
    private String ifImportantName;

    /**
     * Flags whether saving should also change the drainage entity's key-entity field.
     */
    @Schema(description = "是否更新排水户重点排水户字段")
    private Boolean ifUpImportantId;

    @Schema(description = "关联排口")
    private List<DrainageEntityLicenseOutletInfoDTO> drainageEntityLicenseOutletSaveUpdateList;

    @Schema(description = "主要污染物項目及排放标准（mg/L）")
    private String emissionStandard;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "是否更新排水户关联排口字段")
    private Boolean ifUpLicenseOutletId;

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
     * Numeric status paired with licenseStatusName, which holds its display text.
     */
    @Schema(description = "排水证状态")
    private Integer licenseStatusId;

    @Schema(description = "排水证状态")
    private String licenseStatusName;


}

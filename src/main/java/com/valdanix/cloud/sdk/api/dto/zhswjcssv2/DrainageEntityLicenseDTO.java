/*
 * Holds one permit record for a drainage entity, as exchanged through the API, with Lombok
 * generating accessors, equals and hashCode, a builder and both constructors, so the class has no
 * logic of its own. Validity dates are plain strings, while the upload date is a Date that Jackson
 * formats.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @description 排水户许可证 DTO
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class DrainageEntityLicenseDTO {
    private String id;
    /**
     * Wrapper types such as Integer and Boolean let a field be null when a request leaves it out.
     */
    @ApiModelProperty("证件类型 1：排水 2：排污")
    private Integer licenseTypeId;
    @ApiModelProperty("证件类型 1：排水 2：排污")
    private String licenseTypeName;
    @ApiModelProperty("排水户ID")
    private String drainageEntityId;
    /**
     * Kept as text, so the class does not check or parse the yyyy-MM-dd format.
     */
    @ApiModelProperty("开始时间 yyyy-MM-dd")
    private String startDate;
    @ApiModelProperty("结束时间 yyyy-MM-dd")
    private String endDate;
    @ApiModelProperty("许可证号")
    private String licenseNo;
    @ApiModelProperty("受纳水体")
    private String receivingWater;
    /**
     * These volume and limit values are strings, so any number, unit or blank passes through
     * unchecked.
     */
    @ApiModelProperty("进水水量(m³/d)")
    private String inWater;
    @ApiModelProperty("COD排放限值(mg/L)")
    private String codLimit;
    @ApiModelProperty("氨氮排放限值(mg/L)")
    private String ndLimit;
    @ApiModelProperty("文件")
    private List<BusinessFileRelationDTO> file;
    /**
     * Jackson writes and reads only the calendar day, taken in GMT+8, so any time of day is lost
     * when serialised.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date uploadDate;
    @ApiModelProperty("排水户名称")
    private String name;
    @ApiModelProperty("有效期")
    private Integer validity;
    @ApiModelProperty("发证机关")
    private String licenceLssuingAuthority;
    @ApiModelProperty("经办人")
    private String handledBy;
    @ApiModelProperty("经办人联系电话")
    private String handledByPhone;
    @ApiModelProperty("许可证类型 1：新办 2：变更 3：延期 PermitTypeEnum ")
    private Integer permitTypeId;
    @ApiModelProperty("许可证类型 PermitTypeEnum")
    private String permitTypeName;
    @ApiModelProperty("重点排水户")
    private Boolean ifImportantId;
    @ApiModelProperty("是否更新排水户重点排水户字段")
    private Boolean ifUpImportantId;
    @ApiModelProperty("关联排口")
    private List<DrainageEntityLicenseOutletSaveUpdateDTO> drainageEntityLicenseOutletSaveUpdateList;
    @ApiModelProperty("主要污染物項目及排放标准（mg/L）")
    private String emissionStandard;
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("是否更新排水户关联排口字段")
    private String ifUpLicenseOutletId;
    @ApiModelProperty("排水证状态 1：未生效 2：已生效 3：已过期 LicenseStatusEnum")
    private Integer licenseStatusId;
    @ApiModelProperty("排水证状态 1：未生效 2：已生效 3：已过期 LicenseStatusEnum")
    private String licenseStatusName;
    /**
     * BigDecimal keeps the exact decimal value given, unlike a double.
     */
    @ApiModelProperty("排水量(立方米/天)")
    private BigDecimal displacement;
    @ApiModelProperty("污水排放口个数")
    private Integer dischargeOutletNum;


}

/*
 * Describes a gas company record that extends the tenant base DTO. Lombok generates accessors,
 * both constructors, toString, and equals and hashCode that also compare superclass fields. The
 * all-arguments constructor takes fields in declaration order, so reordering or inserting fields
 * changes its signature for every caller. Each date field carries the same yyyy-MM-dd pattern for
 * Spring request binding and Jackson JSON.
 */
package com.valdanix.cloud.sdk.api.dto.gas2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 燃气企业信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GasCompanyDTO extends AbstractBaseTenantDTO {

    @ApiModelProperty(" 行政区划")
    private String regionId;

    /**
     * Shares its label with regionId, but it is a separate value: setting one does not update the
     * other.
     */
    @ApiModelProperty(" 行政区划")
    private String regionStr;

    @ApiModelProperty("单位名称")
    private String name;

    @ApiModelProperty("实际经营地址")
    private String address;

    @ApiModelProperty("法人姓名")
    private String legalPersonName;

    @ApiModelProperty("法人联系电话")
    private String legalPersonPhone;

    @ApiModelProperty("法人身份证号码")
    private String legalPersonIdCard;

    @ApiModelProperty("单位联系人姓名")
    private String contactPersonName;

    @ApiModelProperty("单位联系人联系电话")
    private String contactPersonPhone;

    @ApiModelProperty("单位联系人身份证号码")
    private String contactPersonIdCard;

    @ApiModelProperty("社会统一信用代码")
    private String creditCode;

    @ApiModelProperty("许可证编号")
    private String license;

    /**
     * DateTimeFormat applies to request-parameter binding and JsonFormat to JSON bodies, so both
     * patterns must stay identical or the two paths would expect different text.
     */
    @ApiModelProperty("许可证有效期开始 年月日")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate licenseValidityPeriodStart;

    /**
     * Nothing here checks that the end date falls on or after the start date.
     */
    @ApiModelProperty("许可证有效期截至 年月日")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate licenseValidityPeriodEnd;

    @ApiModelProperty("营业执照文件")
    private String businessLicenseFile;

    @ApiModelProperty("成立日期 年月日")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate establishmentDate;

    /**
     * Holds a GeometryDTO object rather than text, even though the label describes a district.
     */
    @ApiModelProperty("实际所属区街")
    private GeometryDTO location;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Holds a code from the GAS_COMPANY_TYPE dictionary, per its label; companyTypeStr is filled
     * separately and is not derived from it.
     */
    @ApiModelProperty("燃气企业类型 ums GAS_COMPANY_TYPE")
    private String companyType;

    @ApiModelProperty("经营状态")
    private String businessStatus;

    @ApiModelProperty("企业性质")
    private String companyNature;

    @ApiModelProperty("燃气企业类型")
    private String companyTypeStr;

    /**
     * Counts are Integer rather than int, so null means not supplied, which differs from zero.
     */
    @ApiModelProperty("储配站数量")
    private Integer storageAndDistributionStationsCount;

    @ApiModelProperty("供应站数量")
    private Integer supplyStationCount;

    @ApiModelProperty("场站数量")
    private Integer stationCount;

    @ApiModelProperty("从业人员数量")
    private Integer gasStaffCount;

    @ApiModelProperty("危化品运输车数量")
    private Integer carCount;

    @ApiModelProperty("气瓶数量")
    private Integer gasBottleCount;

    @ApiModelProperty("燃气用户数量")
    private Integer gasUserCount;

    /**
     * Only meaningful together with timeUnit, since the number alone carries no unit.
     */
    @ApiModelProperty("默认多少时间未审批自动通过(入户安检审批)")
    private Integer defaultApproveNum;

    @ApiModelProperty("时间单位")
    private String timeUnit;

    @ApiModelProperty("安全负责人")
    private String safeHeader;

    @ApiModelProperty("安全负责人身份证号")
    private String safeHeaderIdCard;

    @ApiModelProperty("安全负责人电话")
    private String safeHeaderPhone;

    @ApiModelProperty("varchar(50) comment 技术负责人")
    private String techHeader;

    @ApiModelProperty("技术负责人身份证号")
    private String techHeaderIdCard;

    @ApiModelProperty("技术负责人电话")
    private String techHeaderPhone;

    @ApiModelProperty("企业代码")
    private String companyCode;

}

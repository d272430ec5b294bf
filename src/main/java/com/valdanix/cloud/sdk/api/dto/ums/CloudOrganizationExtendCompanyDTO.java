/*
 * A data transfer object for a company-type organization's record: tenant, administrative
 * division, registration and legal-representative details, business status and scope, attachment
 * fields, and the department and parent it links to. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, so the class declares only fields.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CloudOrganizationExtendCompanyDTO {

    @ApiModelProperty("主键ID")
    private String id;

    @ApiModelProperty("租户ID-必传")
    private String tenantId;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划")
    private String divisionName;

    @ApiModelProperty("编码")
    private String orgCode;

    @ApiModelProperty("名称")
    private String orgName;

    @ApiModelProperty("负责人")
    private String head;

    @ApiModelProperty("负责人手机号")
    private String headMobile;

    @ApiModelProperty("排序号")
    private Integer orderIndex ;

    @ApiModelProperty("社会统一信用代码")
    private String unifiedSociety ;

    /**
     * BigDecimal keeps the capital amount exact, which a double could not do for decimal yuan
     * values.
     */
    @ApiModelProperty("注册资本（元）")
    private BigDecimal registeredCapital ;

    @ApiModelProperty("注册地")
    private String registeredPlace ;

    /**
     * Spring binds request parameters with the yyyy-MM-dd pattern, and Jackson uses the same
     * pattern for JSON.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("注册时间")
    private LocalDate registeredDate ;

    @ApiModelProperty("法定代表人")
    private String legalRepresentative ;

    @ApiModelProperty("法定代表人联系方式")
    private String legalRepresentativePhone ;

    @ApiModelProperty("经营状态")
    private String businessStatus ;

    @ApiModelProperty("营业执照")
    private String businessLicense ;

    @ApiModelProperty("经营范围")
    private String businessScope ;

    @ApiModelProperty("总职工人员数量")
    private Integer employeeCount ;

    @ApiModelProperty("固定办公场所产权证明")
    private String fixedOfficePropertyProof ;

    @ApiModelProperty("法人身份证")
    private String legalRepresentativeIdCard ;

    @ApiModelProperty("其他附件")
    private String otherAnnex ;

    /**
     * This is a separate string from businessStatus, although both carry the same API description.
     */
    @ApiModelProperty("经营状态")
    private String businessStatusName ;

    /**
     * The department ID and name are separate fields that the caller fills, as are parentId and
     * parentName.
     */
    @ApiModelProperty("部门ID")
    private String departmentId ;

    @ApiModelProperty("父级ID")
    private String parentId ;

    @ApiModelProperty("部门名称")
    private String departmentName ;

    @ApiModelProperty("父级名称")
    private String parentName ;

}

/*
 * Carries a department's data together with constraint annotations that declare which fields must
 * be present, how long they may be and what format they take. It also carries display names,
 * nested map geometry and the roles bound to the department.
 */
package com.valdanix.cloud.ums.dto.basic.department;

import com.valdanix.cloud.ums.dto.GeometryInfoDTO;
import com.valdanix.cloud.ums.dto.role.tenant.BindRoleForDeptOrgDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 部门/机构DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CloudDepartmentDTO extends AbstractBaseTenantDTO {
    @Schema(description = "行政区划ID")
    private String divisionId;

    @Schema(description = "部门类型编码")
    @NotBlank
    private String depType;

    /**
     * NotBlank rejects null, empty and whitespace-only codes, and Size then caps the length at 50
     * characters, so both must hold.
     */
    @Schema(description = "部门编码")
    @NotBlank
    @Size(max = 50)
    private String depCode;

    @Schema(description = "部门名称")
    @NotBlank
    @Size(max = 50)
    private String depName;

    /**
     * Under Bean Validation, Size and Email treat null as valid, so head, description, address and
     * email are optional and are only constrained when given.
     */
    @Size(max = 50)
    @Schema(description = "负责人")
    private String head;

    /**
     * Accepts an empty string or 11 digits that start with 1 followed by 3 to 9. For example,
     * 13812345678 passes, while 12812345678 or a 10-digit number fails; null is also accepted.
     */
    @Schema(description = "负责人电话")
    @Pattern(regexp = "^$|^(1[3-9])\\d{9}$")
    private String headMobile;

    @Size(max = 200)
    @Schema(description = "描述")
    private String description;

    @Schema(description = "经纬度")
    private String lngLats;

    @Size(max = 200)
    @Schema(description = "地址")
    private String address;

    @Email
    @Schema(description = "邮箱")
    private String email;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "部门类型名称")
    private String depTypeName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * These nested objects carry no Valid annotation, so their own constraints are not checked
     * when this object is validated.
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "角色集合")
    private List<BindRoleForDeptOrgDTO> roles;

}

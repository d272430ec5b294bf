/*
 * Holds one department's data as a tenant-scoped DTO, with Lombok generating accessors and an
 * equals/hashCode that includes superclass fields. Bean Validation rejects a blank type, code or
 * name and caps text at 50 or 200 characters. A null head mobile or email passes, since those
 * constraints skip nulls. A present mobile must be 11 digits starting 1 then 3–9, so "13812345678"
 * passes and "12812345678" fails.
 */
package com.valdanix.cloud.ums.dto.basic;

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
 * @Description: 部门 数据传输类
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CloudDepartmentDTO extends AbstractBaseTenantDTO {
  /**
   * 行政区划ID
   */
  @Schema(description = "\u884c\u653f\u533a\u5212ID")
  private String divisionId;

  /**
   * 部门类型编码
   */
  @NotBlank
  @Schema(description = "\u90e8\u95e8\u7c7b\u578b\u7f16\u7801")
  private String depType;

  /**
   * 部门编码
   */
  @NotBlank
  @Size(max = 50)
  @Schema(description = "\u90e8\u95e8\u7f16\u7801")
  private String depCode;

  /**
   * 部门名称
   */
  @NotBlank
  @Size(max = 50)
  @Schema(description = "\u90e8\u95e8\u540d\u79f0")
  private String depName;

  /**
   * 负责人
   */
  @Size(max = 50)
  @Schema(description = "\u8d1f\u8d23\u4eba")
  private String head;

  /**
   * 负责人手机号
   */
  @Pattern(regexp = "^(1[3-9])\\d{9}$")
  @Schema(description = "\u8d1f\u8d23\u4eba\u7535\u8bdd")
  private String headMobile;

  /**
   * 描述
   */
  @Size(max = 200)
  @Schema(description = "\u63cf\u8ff0")
  private String description;

  /**
   * 经纬度信息，可空
   */
  @Schema(description = "\u7ecf\u7eac\u5ea6")
  private String lngLats;

  /**
   * 地址
   */
  @Size(max = 200)
  @Schema(description = "\u5730\u5740")
  private String address;

  /**
   * 邮箱
   */
  @Email
  @Schema(description = "\u90ae\u7bb1")
  private String email;

  /**
   * 排序号
   */
  @Schema(description = "\u6392\u5e8f\u53f7")
  private Integer orderIndex;

  /**
   * 部门类型名称
   */
  @Schema(description = "\u90e8\u95e8\u7c7b\u578b\u540d\u79f0")
  private String depTypeName;

  /**
   * 行政区划名称
   */
  @Schema(description = "\u884c\u653f\u533a\u5212\u540d\u79f0")
  private String divisionName;

  @Schema(description = "\u5730\u56fe\u4fe1\u606f")
  private GeometryInfoDTO geometryInfo;

  @Schema(description = "\u89d2\u8272\u96c6\u5408")
  private List<BindRoleForDeptOrgDTO> roles;

}

package com.valdanix.cloud.ums.dto.basic;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 部门 数据传输类
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CloudDepartmentQueryDTO extends AbstractBaseTenantDTO {
  /**
   * 部门编码
   */
  @Parameter(description = "\u90e8\u95e8\u7f16\u7801")
  private String depCode;

  /**
   * 部门名称
   */
  @Parameter(description = "\u90e8\u95e8\u540d\u79f0")
  private String depName;

}

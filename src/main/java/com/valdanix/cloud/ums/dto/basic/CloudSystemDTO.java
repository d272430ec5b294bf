package com.valdanix.cloud.ums.dto.basic;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 系统 数据传输类
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CloudSystemDTO extends AbstractBaseTenantDTO {
  /**
   * 系统编码
   */
  @NotBlank
  @Size(max = 50)
  @Schema(description = "\u7cfb\u7edf\u7f16\u7801")
  private String systemCode;

  /**
   * 系统名称
   */
  @NotBlank
  @Size(max = 50)
  @Schema(description = "\u7cfb\u7edf\u540d\u79f0")
  private String systemName;

  /**
   * 网站
   */
  @Size(max = 200)
  @Schema(description = "\u7ad9\u70b9\uff08\u5305\u542bip\u7aef\u53e3\u7b49\uff09")
  private String website;

  /**
   * 系统类型
   */
  @NotNull
  @Schema(description = "\u7cfb\u7edf\u7c7b\u578b")
  private Integer systemType;

  /**
   * 欢迎页
   */
  @Schema(description = "\u6b22\u8fce\u9875")
  private String welcomePage;

  /**
   * 排序号
   */
  @Schema(description = "\u6392\u5e8f\u53f7")
  private Integer orderIndex;

  /**
   * 图标
   */
  @Schema(description = "\u56fe\u6807")
  private String icon;

  /**
   * 系统类型名称
   */
  @Schema(description = "\u7cfb\u7edf\u7c7b\u578b\u540d\u79f0")
  private String systemTypeName;

}

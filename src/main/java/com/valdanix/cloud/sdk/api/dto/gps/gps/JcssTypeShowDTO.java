/*
 * Serializable node of the monitoring-facility type display tree, holding type id, code, name, an
 * open/folded flag that defaults to folded, and an icon string.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.io.Serializable;

/**
 * 监测设施类型展示树形结构
 **/
@Data
public class JcssTypeShowDTO implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * 类型Id
   */
  private String jcssTypeId;
  /**
   * 类型code
   */
  private String jcssTypeCode;
  /**
   * 类型名称
   */
  private String jcssTypeName;
  /**
   * true打开，false折叠
   */
  private Boolean open = false;
  /**
   * 图标base64串
   */
  private String icon;
}

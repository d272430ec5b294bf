/*
 * Response holder pairing one facility type's code and name with its statistics; Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 基础设施统计
 */
@Data
public class FacilityCountDTO {

  @Schema(description ="类型编码")
  private String typeCode;

  @Schema(description ="类型名称")
  private String typeName;

  /**
   * Null until set; no default list is created.
   */
  @Schema(description ="统计数据")
  private List<FacilityDynamicCountDTO> countList;


}

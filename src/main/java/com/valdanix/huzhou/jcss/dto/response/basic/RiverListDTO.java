/*
 * Response row for the river list: plain river fields plus two display strings whose getters
 * derive them from other fields on each read. Because these getters are written by hand, Lombok
 * generates no getters for those fields, so values stored in them are never returned.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * @description：河道分页列表dto
 */
@Data
@Builder
@Schema(description = "河道分页列表dto")
public class RiverListDTO extends BaseDTO {
  /**
   * 行政区划
   */
  @Schema(description = "行政区划")
  private String divisionId;

  /**
   * 所属区县
   */
  @Schema(description = "所属区县")
  private List<String> divisionName;

  /**
   * The getter below never reads this field; it always joins divisionName.
   */
  @Schema(description = "所属区县名称拼接")
  private String divisionNameStr;

  /**
   * Joins the division names with commas; empty when there are none.
   */
  public String getDivisionNameStr() {
    // CollUtil.isNotEmpty treats a null list and an empty list alike.
    if (CollUtil.isNotEmpty(divisionName)) {
      // For example, ["A", "B"] gives "A,B".
      return String.join(",", divisionName);
    }
    // Reached for a null or empty list.
    return "";
  }

  /**
   * 河道编码
   */
  @Schema(description = "河道编码")
  private String code;

  /**
   * 河道名称
   */
  @Schema(description = "河道名称")
  private String name;

  /**
   * 河道起点
   */
  @Schema(description = "河道起点")
  private String startPoint;

  /**
   * 河道终点
   */
  @Schema(description = "河道终点")
  private String endPoint;

  /**
   * 起止点
   */
  @Schema(description = "起止点")
  private String startAndEndPoint;

  /**
   * Always built from start and end point as "start-end".
   */
  public String getStartAndEndPoint() {
    // A null end is appended as text, so start "X" with no end gives "X-null".
    return new StringBuffer().append(startPoint).append("-").append(endPoint).toString();
  }

  /**
   * 河道长度（m）
   */
  @Schema(description = "河道长度m")
  private Double length;

  /**
   * 河道宽度（m）
   */
  @Schema(description = "河道宽度m")
  private Double width;

  /**
   * 水域面积（㎡）
   */
  @Schema(description = "水域面积㎡")
  private Double waterArea;

}

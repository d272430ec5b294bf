/*
 * Stores, for each named area, the submerged area in square metres and the affected population in
 * units of ten thousand people. It is mapped to a single table by both MyBatis-Plus and JPA, and
 * it has no transient display fields.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * <p>
 * description：降雨影响
 * </p>
 */

@TableName(ShowSystemRainfallEffect.TABLE_NAME)
@Entity(name = ShowSystemRainfallEffect.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemRainfallEffect extends AbstractBaseDeleteModel {

  /**
   * Both numeric columns are double(10,2), so they keep two decimals; a population value of 3.5
   * therefore means 35,000 people.
   */
  public static final String TABLE_NAME = "zhsw_show_system_rainfall_effect";

  /**
   * 片区名称
   */
  @TableField("name")
  @Column(columnDefinition = "varchar(50) comment '片区名称'")
  private String name;
  /**
   * 淹没面积（㎡）
   */
  @TableField("submerged_area")
  @Column(columnDefinition = "double(10,2) comment '淹没面积（㎡）'")
  private Double submergedArea;
  /**
   * 影响人口（万人）
   */
  @TableField("influence_population")
  @Column(columnDefinition = "double(10,2) comment '影响人口（万人）'")
  private Double influencePopulation;


}

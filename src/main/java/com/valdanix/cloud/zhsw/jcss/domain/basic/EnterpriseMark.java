/*
 * Maps one enterprise's score row in zhsw_enterprise_mark for both MyBatis-Plus, through
 * @TableName and @TableField, and JPA, through @Entity and @Column, so both layers read the same
 * columns. Lombok generates the accessors, builder and constructors, and the base class supplies
 * the shared fields. The three deduction values are stored beside the overall score, but nothing
 * here computes the score from them.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 企业评分
 * @Title: EnterpriseMark
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_enterprise_mark")
@Entity(name = "zhsw_enterprise_mark")
public class EnterpriseMark extends AbstractBaseDeleteModel {

  /**
   * Repeats the table name used in both mapping annotations, so a rename must change all three
   * places together.
   */
  public static final String TABLE_NAME = "zhsw_enterprise_mark";

  /**
   * 企业id(排水户id)
   */
  @TableField("enterprise_id")
  @Column(columnDefinition = "varchar(50) comment '企业id(排水户id)'")
  private String enterpriseId;

  /**
   * 企业name(排水户name)
   */
  @TableField("enterprise_name")
  @Column(columnDefinition = "varchar(50) comment '企业name(排水户name)'")
  private String enterpriseName;

  /**
   * 设备稳定性扣分
   */
  @TableField("equipment_stability_deduction")
  @Column(columnDefinition = "double(5,2) comment '设备稳定性扣分'")
  private Double equipmentStabilityDeduction;

  /**
   * 设备稳定性是否支持穿透
   */
  @TableField("support_through")
  @Column(columnDefinition = "bit(1) comment '设备稳定性是否支持穿透'")
  private Boolean supportThrough;

  /**
   * 超标超量排放扣分
   */
  @TableField("excessive_discharge_deduction")
  @Column(columnDefinition = "double(5,2) comment '超标超量排放扣分'")
  private Double excessiveDischargeDeduction;

  /**
   * 排放许可扣分
   */
  @TableField("emission_license_deduction")
  @Column(columnDefinition = "double(5,2) comment '排放许可扣分'")
  private Double emissionLicenseDeduction;

  /**
   * 企业评分
   */
  @TableField("enterprise_mark")
  @Column(columnDefinition = "double(5,2) comment '企业评分'")
  private Double enterpriseMark;

  /**
   * 数据是否修改
   */
  @TableField("changed")
  @Column(columnDefinition = "bit(1) comment '数据是否修改'")
  private Boolean changed;

  /**
   * 评定周期
   */
  @TableField(value = "evaluation_period", updateStrategy = FieldStrategy.NEVER)
  @Column(columnDefinition = "date comment '评定周期'")
  @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
  private LocalDate evaluationPeriod;

  /**
   * Declaring this setter stops Lombok from generating its own. The annotation applies the
   * year-month pattern when JSON is read. The field's NEVER update strategy means MyBatis-Plus
   * entity updates never write this column, so the period keeps its inserted value.
   */
  @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
  public void setEvaluationPeriod(LocalDate evaluationPeriod) {
    // Plain assignment with no conversion, so the pattern only affects JSON handling.
    this.evaluationPeriod = evaluationPeriod;
  }
}

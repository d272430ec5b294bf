/*
 * Maps one licence-scoring row in zhsw_enterprise_mark_detail for both MyBatis-Plus and JPA. Each
 * row links to an enterprise score through enterpriseMarkId, and licenseType 1 or 2 separates
 * drainage from discharge licences. Start and end dates are varchar(10) strings, so nothing here
 * parses or orders them. Equality includes the inherited base fields, because callSuper is set.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description: 排水/排污许可证评分数据
 * @Title: EnterpriseMarkDetail
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_enterprise_mark_detail")
@Entity(name = "zhsw_enterprise_mark_detail")
public class EnterpriseMarkDetail extends AbstractBaseDeleteModel {

  public static final String TABLE_NAME = "zhsw_enterprise_mark_detail";

  /**
   * 企业评分id
   */
  @TableField("enterprise_mark_id")
  @Column(columnDefinition = "varchar(50) comment '企业评分id'")
  private String enterpriseMarkId;

  /**
   * 许可证类型 1：排水 2：排污
   */
  @TableField("license_type")
  @Column(columnDefinition = "tinyint not null comment '许可证类型 1：排水 2：排污'")
  private Integer licenseType;

  /**
   * 是否需要办理排水/排污许可证
   */
  @TableField("need_license")
  @Column(columnDefinition = "bit not null default 0 comment '是否需要办理排水/排污许可证'")
  private Boolean needLicense;

  /**
   * 开始时间
   */
  @TableField("start_date")
  @Column(columnDefinition = "varchar(10) comment '开始时间'")
  private String startDate;

  /**
   * 结束时间
   */
  @TableField("end_date")
  @Column(columnDefinition = "varchar(10) comment '结束时间'")
  private String endDate;

  /**
   * 许可证编码
   */
  @TableField("license_no")
  @Column(columnDefinition = "varchar(50) comment '许可证编码'")
  private String licenseNo;

  /**
   * 排放许可扣分
   */
  @TableField("emission_license_deduction")
  @Column(columnDefinition = "double(5,2) comment '排放许可扣分'")
  private Double emissionLicenseDeduction;

}

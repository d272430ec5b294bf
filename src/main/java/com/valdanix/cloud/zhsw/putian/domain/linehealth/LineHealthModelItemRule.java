/*
 * Maps one row of the zhsw_line_health_model_item_rule table for both JPA schema generation and
 * MyBatis-Plus persistence, tying a rule to a scoring item by itemId and also by itemCode. Every
 * column here uses the default MyBatis-Plus update strategy, so null fields are skipped on update
 * and cannot clear a stored value.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName(LineHealthModelItemRule.TABLE_NAME)
@Entity(name = LineHealthModelItemRule.TABLE_NAME)
public class LineHealthModelItemRule extends AbstractBaseDeleteModel {
  /**
   * Keeps the constant out of the MyBatis-Plus column mapping.
   */
  @TableField(exist = false)
  private static final long serialVersionUID = 1L;
  public static final String TABLE_NAME = "zhsw_line_health_model_item_rule";

  /**
   * Uses the default update strategy, so a null itemId leaves the stored value unchanged on
   * update.
   */
  @TableField(value = "item_id")
  @Column(columnDefinition = "varchar(50) not null comment '评分项 id'")
  private String itemId;

  @TableField(value = "type")
  @Column(columnDefinition = "varchar(50) not null comment '类型'")
  private String type;

  @TableField(value = "name")
  @Column(columnDefinition = "varchar(50) comment '评分规则名称'")
  private String name;

  @TableField(value = "expression")
  @Column(columnDefinition = "varchar(50) comment '表达式内容'")
  private String expression;

  @TableField(value = "compare_op")
  @Column(columnDefinition = "varchar(50) comment '比较操作'")
  private String compareOp;

  @TableField(value = "score")
  @Column(columnDefinition = "int comment '得分'")
  private Integer score;

  /**
   * double(10,4) keeps four decimals and six integer digits, so 0.25 is stored as 0.2500.
   */
  @TableField(value = "weight")
  @Column(columnDefinition = "double(10,4) comment '权重'")
  private Double weight;

  @TableField(value = "order_index")
  @Column(columnDefinition = "int comment '排序'")
  private Integer orderIndex;

  @TableField(value = "group_id")
  @Column(columnDefinition = "varchar(50) comment '组id 后端随机生成uuid'")
  private String groupId;
  /**
   * Unlike the item's transient modelCode, this code is a stored column.
   */
  @TableField(value = "item_code")
  @Column(columnDefinition = "varchar(50) comment '评分项编码'")
  private String itemCode;


}

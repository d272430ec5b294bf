/*
 * Maps one scoring item of a scoring model to the zhsw_line_health_model_item table for both
 * MyBatis-Plus and JPA, with Lombok generating accessors, constructors and a builder; each row
 * links to its model by modelId.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName(LineHealthModelItem.TABLE_NAME)
@Entity(name = LineHealthModelItem.TABLE_NAME)
public class LineHealthModelItem extends AbstractBaseDeleteModel {
  /**
   * Marked non-existent so MyBatis-Plus does not treat the serialization id as a column.
   */
  @TableField(exist = false)
  private static final long serialVersionUID = 1L;
  /**
   * One constant feeds both the MyBatis-Plus table name and the JPA entity name, keeping them
   * equal.
   */
  public static final String TABLE_NAME = "zhsw_line_health_model_item";

  /**
   * IGNORED strategy makes MyBatis-Plus updates write this column even when the value is null.
   */
  @TableField(value = "model_id", updateStrategy = FieldStrategy.IGNORED)
  @Column(columnDefinition = "varchar(50) not null comment '评分模块 id'")
  private String modelId;

  /**
   * Excluded from both mappings, so it is never stored and must be filled separately.
   */
  @Transient
  @TableField(exist = false)
  private String modelCode;

  @TableField(value = "code", updateStrategy = FieldStrategy.IGNORED)
  @Column(columnDefinition = "varchar(50) not null comment '评分项编码'")
  private String code;

  @TableField(value = "name", updateStrategy = FieldStrategy.IGNORED)
  @Column(columnDefinition = "varchar(50) comment '评分项名称'")
  private String name;


  @TableField(value = "score")
  @Column(columnDefinition = "int comment '满分'")
  private Integer score;

  @TableField(value = "weight")
  @Column(columnDefinition = "double(10,4) comment '权重'")
  private Double weight;

  /**
   * Column comment defines 1 as single choice and 2 as multiple choice.
   */
  @TableField(value = "score_method")
  @Column(columnDefinition = "tinyint comment '1单选 2 多选'")
  private Integer scoreMethod;

  @TableField(value = "order_index")
  @Column(columnDefinition = "int comment '排序'")
  private Integer orderIndex;

  @TableField(value = "is_time_config")
  @Column(columnDefinition = "bit(1) comment '是否开启时间配置'")
  private Boolean isTimeConfig;

  @TableField(value = "before_day")
  @Column(columnDefinition = "int(11) comment '近几天'")
  private Integer beforeDay;

}

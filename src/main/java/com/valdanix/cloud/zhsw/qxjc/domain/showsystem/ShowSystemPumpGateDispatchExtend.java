/*
 * Stores a dispatch row that gives a station one suggested order for each of three time periods.
 * Each order is a tinyint coded 1 open, 2 close. Like the plain dispatch entity, it is keyed by
 * station code and name and shares its table name between MyBatis-Plus and JPA through TABLE_NAME.
 * The geometry field and the time1OrderName to time3OrderName labels are marked both exist = false
 * and @Transient, so neither mapping reads or writes them. Code that builds the display must turn
 * each order code into its label, for example 2 into the text for close. Lombok supplies accessors
 * and an equals that includes the base model's fields.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * <p>
 * description：闸泵站调度（分时段建议指令）
 * </p>
 */

@TableName(ShowSystemPumpGateDispatchExtend.TABLE_NAME)
@Entity(name = ShowSystemPumpGateDispatchExtend.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemPumpGateDispatchExtend extends AbstractBaseDeleteModel {

  /**
   * This table is separate from the plain dispatch table. The three order columns are fixed, so
   * adding a fourth period needs a new column and field here.
   */
  public static final String TABLE_NAME = "zhsw_show_system_pump_gate_dispatch_extend";

  /**
   * 泵站编码
   */
  @TableField("code")
  @Column(columnDefinition = "varchar(50) comment '泵站编码'")
  private String code;
  /**
   * 泵站名称
   */
  @TableField("name")
  @Column(columnDefinition = "varchar(50) comment '泵站名称'")
  private String name;
  /**
   * 时间段1 建议指令 1打开 2关闭
   */
  @TableField("time1_order")
  @Column(columnDefinition = "tinyint comment '时间段1 建议指令 1打开 2关闭'")
  private Integer time1Order;
  /**
   * 时间段2 建议指令 1打开 2关闭
   */
  @TableField("time2_order")
  @Column(columnDefinition = "tinyint comment '时间段2 建议指令 1打开 2关闭'")
  private Integer time2Order;
  /**
   * 时间段3 建议指令 1打开 2关闭
   */
  @TableField("time3_order")
  @Column(columnDefinition = "tinyint comment '时间段3 建议指令 1打开 2关闭'")
  private Integer time3Order;

  /**
   * 空间信息
   */
  @TableField(exist = false)
  @Transient
  private GeometryInfoDTO geometryInfo;
  
  /**
   * 建议指令1(中文)
   */
  @TableField(exist = false)
  @Transient
  private String time1OrderName;
  /**
   * 建议指令2(中文)
   */
  @TableField(exist = false)
  @Transient
  private String time2OrderName;
  /**
   * 建议指令3(中文)
   */
  @TableField(exist = false)
  @Transient
  private String time3OrderName;

}

/*
 * Stores one pump or gate station dispatch row. MyBatis-Plus and JPA both map it to the table
 * named by TABLE_NAME, so both mappings address the same table. The persisted columns are the
 * station code and name, rainfall, a level status coded 1 high, 2 low, 3 normal, a level change
 * coded 1 unchanged, 2 changed, and a suggested order code. The geometry and the three Chinese
 * label fields are excluded from both mappings, so they are never loaded or saved and must be
 * filled in by the caller. Lombok generates the accessors, and equals and hashCode also include
 * the fields of the base model.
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
 * description：闸泵站调度
 * </p>
 */

@TableName(ShowSystemPumpGateDispatch.TABLE_NAME)
@Entity(name = ShowSystemPumpGateDispatch.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemPumpGateDispatch extends AbstractBaseDeleteModel {

  public static final String TABLE_NAME = "zhsw_show_system_pump_gate_dispatch";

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
   * 降雨量
   */
  @TableField("rainfall")
  @Column(columnDefinition = "double(6,2) comment '降雨量'")
  private Double rainfall;
  /**
   * 液位状态
   */
  @TableField("level_status")
  @Column(columnDefinition = "tinyint comment '液位状态  1高 2低 3正常'")
  private Integer levelStatus;
  /**
   * 液位变化
   */
  @TableField("level_change")
  @Column(columnDefinition = "tinyint comment '液位变化 1不变 2变化'")
  private Integer levelChange;
  /**
   * 建议指令
   */
  @TableField("propose_order")
  @Column(columnDefinition = "tinyint comment '建议指令'")
  private Integer proposeOrder;

  /**
   * 空间信息
   */
  @TableField(exist = false)
  @Transient
  private GeometryInfoDTO geometryInfo;
  
  /**
   * 液位状态(中文)
   */
  @TableField(exist = false)
  @Transient
  private String levelStatusName;
  /**
   * 液位变化(中文)
   */
  @TableField(exist = false)
  @Transient
  private String levelChangeName;
  /**
   * 建议指令(中文)
   */
  @TableField(exist = false)
  @Transient
  private String proposeOrderName;

}

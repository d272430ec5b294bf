/*
 * Maps one row of zhsw_key_monitor_config's sibling table zhsw_monitor_type_display, recording per
 * monitor type whether it is shown, how it is ordered, and which management unit, water type and
 * facility type it belongs to. MyBatis-Plus reads the @TableField column names, while the JPA
 * @Column definitions fix the column types and comments for schema generation.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.display;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@TableName(MonitorTypeDisplay.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = MonitorTypeDisplay.TABLE_NAME)
public class MonitorTypeDisplay extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_monitor_type_display";

    @TableField("monitor_type_id")
    private String monitorTypeId;

    @TableField("monitor_type_code")
    @Column(columnDefinition = "varchar(100) comment '监测类型编码'")
    private String monitorTypeCode;

    @TableField("monitor_type_name")
    @Column(columnDefinition = "varchar(50) comment '监测类型名称'")
    private String monitorTypeName;

    /**
     * At 500 characters this column is much wider than the others, room for holding several item
     * codes in one value.
     */
    @TableField("monitor_item_code")
    @Column(columnDefinition = "varchar(500) comment '监测项目编码'")
    private String monitorItemCode;

    /**
     * A Boolean rather than boolean, so a row may carry no show flag at all, and that null is kept
     * distinct from false.
     */
    @TableField("is_show")
    @Column(columnDefinition = "bit(1) comment '是否显示'")
    private Boolean isShow;

    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '管理单位id'")
    private String manageUnitId;

    /**
     * 1 供水  2 排水
     */
    @TableField("type")
    @Column(columnDefinition = "tinyint comment '类型 1 供水 2 排水'")
    private Integer type;

    @TableField("facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型编码'")
    private String facilityTypeCode;

    /**
     * With FieldStrategy.IGNORED, MyBatis-Plus writes this column in updates even when the value
     * is null, so saving an entity with a null sort clears the stored order instead of leaving it
     * unchanged.
     */
    @TableField(value = "sort", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "int comment '列表排序'")
    private Integer sort;

}

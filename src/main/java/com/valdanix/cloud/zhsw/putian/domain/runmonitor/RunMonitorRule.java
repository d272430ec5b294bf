/*
 * Describes a monitoring rule for one facility: a monitored item, a comparison operator with its
 * value, and an integer code (1 or 2) for how the rule's conditions combine. Rows also carry a
 * version number and a batch number. Alarms and conditions refer to a rule only through a plain
 * run_monitor_rule_id string column, with no JPA relationship mapping, so the calling code must
 * keep those links consistent. The operator and value are free text, limited to 10 and 50
 * characters.
 */
package com.valdanix.cloud.zhsw.putian.domain.runmonitor;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 运行监测-规则(RunMonitorRule)实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(RunMonitorRule.TABLE_NAME)
@Entity(name = RunMonitorRule.TABLE_NAME)
public class RunMonitorRule extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_run_monitor_rule";

    /**
     * 设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 监测项目
     */
    @TableField("monitor_item_code")
    @Column(columnDefinition = "varchar(50) comment '监测项目'")
    private String monitorItemCode;

    /**
     * 监测项目名称
     */
    @TableField("monitor_item_name")
    @Column(columnDefinition = "varchar(50) comment '监测项目名称'")
    private String monitorItemName;

    /**
     * 操作符
     */
    @TableField("op")
    @Column(columnDefinition = "varchar(10) comment '操作符'")
    private String op;

    /**
     * 数值
     */
    @TableField("params")
    @Column(columnDefinition = "varchar(50) comment '数值'")
    private String params;

    /**
     * 条件类型 1.且 2.或
     */
    @TableField("condition_relation_type")
    @Column(columnDefinition = "int(2) comment '条件类型 1.且 2.或'")
    private Integer conditionRelationType;

    /**
     * 版本号
     */
    @TableField("version")
    @Column(columnDefinition = "int(11) comment '版本号'")
    private Integer version;

    /**
     * 批次号
     */
    @TableField("batch_number")
    @Column(columnDefinition = "varchar(50) comment '批次号'")
    private String batchNumber;

}

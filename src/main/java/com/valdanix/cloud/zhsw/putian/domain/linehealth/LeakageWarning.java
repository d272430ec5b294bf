/*
 * Describes one leakage-warning record. Through MyBatis-Plus (@TableName, @TableField) and JPA
 * (@Entity, @Column), it is mapped to the same table and columns, so one class carries both the
 * query mapping and the column definitions. Lombok generates the accessors, a builder and both
 * constructors.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 漏损预警
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(LeakageWarning.TABLE_NAME)
@Entity(name = LeakageWarning.TABLE_NAME)
public class LeakageWarning extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_leakage_warning";

    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * The line is stored both by id and by code, and nothing here keeps the two consistent.
     */
    @TableField(value = "line_id")
    @Column(columnDefinition = "varchar(50) comment '管线id'")
    private String lineId;

    @TableField(value = "line_code")
    @Column(columnDefinition = "varchar(50) comment '管线编码'")
    private String lineCode;

    /**
     * 预警时间
     */
    @TableField(value = "warning_time")
    @Column(columnDefinition = "date comment '预警时间'")
    private Date warningTime;

    @TableField(value = "level_id")
    @Column(columnDefinition = "varchar(50) comment '等级id'")
    private String levelId;

    /**
     * The level name is stored next to levelId, so showing a warning needs no lookup of the level.
     */
    @TableField(value = "level_name")
    @Column(columnDefinition = "varchar(50) comment '等级名称'")
    private String levelName;

    /**
     * Per the column comment, 1 means confirmed and 2 means released.
     */
    @TableField(value = "result")
    @Column(columnDefinition = "int(11) comment '1 确认 2解除'")
    private Integer result;

    @TableField(value = "remark")
    @Column(columnDefinition = "varchar(200) comment '备注'")
    private String remark;

    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '管理单位id'")
    private String manageUnitId;

    /**
     * 基准流量
     */
    @TableField(value = "base_flow")
    @Column(columnDefinition = "double(8,2) comment '基准流量值'")
    private Double baseFlow;

    /**
     * 夜间最小流量
     */
    @TableField(value = "min_flow")
    @Column(columnDefinition = "double(8,2) comment '夜间最小流量'")
    private Double minFlow;

    /**
     * 抢维修工单次数
     */
    @TableField(value = "repair_case_count")
    @Column(columnDefinition = "int(11) comment '抢维修工单次数'")
    private Integer repairCaseCount;

    /**
     * Under double(8,2), values have eight digits with two after the point, so the largest is
     * 999999.99.
     */
    @TableField(value = "pressure")
    @Column(columnDefinition = "double(8,2) comment '压力'")
    private Double pressure;

    @TableField(value = "line_health_level_name")
    @Column(columnDefinition = "varchar(50) comment '管网健康度等级'")
    private String lineHealthLevelName;

    /**
     * This count is stored next to minFlow and repairCaseCount as one of the figures in the
     * warning's snapshot.
     */
    @TableField(value = "pressure_abnormal_count")
    @Column(columnDefinition = "int(11) comment '压力突变报警次数'")
    private Integer pressureAbnormalCount;
}

/*
 * Maps the report monitor configuration table for both MyBatis-Plus and JPA. Each row links a
 * report category and report type to a facility or device type and to one monitor type and item,
 * with a unit and a sort order. Every code is stored beside its display name, so renaming a type
 * means updating these rows too. No field has an explicit column name, so both frameworks derive
 * the column names from the field names under their own naming settings.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 报表字段-监测项目配置表
 * </p>
 */
@TableName(ReportMonitorConfig.TABLE_NAME)
@Entity(name = ReportMonitorConfig.TABLE_NAME)
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ReportMonitorConfig extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus and the JPA annotations read this constant, so the two mappings always
     * point at the same table.
     */
    public static final String TABLE_NAME = "zhsw_report_monitor_config";

    /**
     * 报表分类 1 智慧运营报表
     */
    @Column(columnDefinition = "tinyint(2) comment '报表分类 1 智慧运营报表 '")
    private Integer category;

    /**
     * 类型编码 设施类型编码或者设备类型编码
     */
    @Column(columnDefinition = "varchar(50) comment '类型编码 设施类型编码或者设备类型编码'")
    private String typeCode;

    /**
     * 类型名称 设施类型名称或者设备类型名称
     */
    @Column(columnDefinition = "varchar(50) comment '类型名称 设施类型名称或者设备类型名称'")
    private String typeName;

    /**
     * 报表类型 1 水质报表 2 水量报表 3 液位报表
     */
    @Column(columnDefinition = "tinyint(2) comment '报表类型 1 水质报表 2 水量报表 3 液位报表'")
    private Integer reportType;

    /**
     * 报表类型名称
     */
    @Column(columnDefinition = "varchar(50) comment '报表类型名称'")
    private String reportTypeName;

    /**
     * 监测类型编码
     */
    @Column(columnDefinition = "varchar(100) comment '监测类型编码'")
    private String monitorTypeCode;

    /**
     * 监测类型名称
     */
    @Column(columnDefinition = "varchar(50) comment '监测类型名称'")
    private String monitorTypeName;

    /**
     * 监测项目编码
     */
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;

    /**
     * 监测项目名称
     */
    @Column(columnDefinition = "varchar(50) comment '监测项目名称'")
    private String monitorItemName;

    /**
     * 单位
     */
    @Column(columnDefinition = "varchar(50) comment '单位'")
    private String unit;

    /**
     * 排序
     */
    @Column(columnDefinition = "int(11) comment '排序'")
    private Integer orderIndex;
}

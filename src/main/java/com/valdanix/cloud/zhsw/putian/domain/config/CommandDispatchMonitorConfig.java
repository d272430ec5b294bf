/*
 * Maps a row of zhsw_command_dispatch_monitor_config, tying a facility type code and a device type
 * id to a JSON text of monitor items. TABLE_NAME feeds both the MyBatis-Plus and the JPA
 * annotation, and each field repeats its column name in @TableField and @Column, so a rename must
 * change both.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok writes accessors, equals and hashCode; callSuper = true folds the inherited base-model
 * fields into equality.
 */
@Data
@TableName(CommandDispatchMonitorConfig.TABLE_NAME)
@Entity(name = CommandDispatchMonitorConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class CommandDispatchMonitorConfig extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_command_dispatch_monitor_config";

    /**
     * 基础设施类型编码
     */
    @TableField("facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型编码'")
    private String facilityTypeCode;

    /**
     * 设备类型id
     */
    @TableField("device_type_id")
    @Column(columnDefinition = "varchar(50) comment '设备类型编码'")
    private String deviceTypeId;

    /**
     * 监测项目json串
     */
    @TableField("monitor_json")
    @Column(columnDefinition = "text comment '监测项目json'")
    private String monitorJson;

}

/*
 * Maps a row of zhsw_device_fault_config: a fault description tied to a device type id and an
 * organization id. Column names are declared twice, once for MyBatis-Plus and once for JPA. The
 * varchar(10) column limits faultDescribe to 10 characters.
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
 * callSuper = true makes equals and hashCode compare the inherited base-model fields too.
 */
@Data
@TableName(DeviceFaultConfig.TABLE_NAME)
@Entity(name = DeviceFaultConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class DeviceFaultConfig extends AbstractBaseDeleteModel {

    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_device_fault_config";

    /**
     * 设备类型id
     */
    @TableField("device_type_id")
    @Column(columnDefinition = "varchar(50) comment '设备类型id'")
    private String deviceTypeId;

    /**
     * 组织机构id
     */
    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '组织机构id'")
    private String manageUnitId;

    /**
     * 故障描述
     */
    @TableField("fault_describe")
    @Column(columnDefinition = "varchar(10) comment '故障描述'")
    private String faultDescribe;

}

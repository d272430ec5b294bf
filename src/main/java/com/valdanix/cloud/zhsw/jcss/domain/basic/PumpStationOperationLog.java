/*
 * Each instance is one row of the pump station operation log table, mapped through both
 * MyBatis-Plus and JPA annotations. Lombok generates accessors, and its equals and hashCode also
 * cover the fields inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @description: 泵站操作日志
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(PumpStationOperationLog.TABLE_NAME)
@Entity(name = PumpStationOperationLog.TABLE_NAME)
public class PumpStationOperationLog extends AbstractBaseDeleteModel {

    /**
     * Both the MyBatis-Plus and the JPA annotation read this constant, so changing it moves both
     * mappings together.
     */
    public final static String TABLE_NAME = "zhsw_pump_station_operation_log";


    @TableField(value = "operation_user_id")
    @Column(columnDefinition = "varchar(50) comment '操作人用户id'")
    private String operationUserId;

    /**
     * Codes 1 to 8 follow the column comment, for example 5 means merge.
     */
    @TableField(value = "update_type")
    @Column(columnDefinition = "tinyint comment '操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增'")
    private Integer updateType;

    @TableField(value = "status")
    @Column(columnDefinition = "tinyint comment '状态 1.正常 2.已删除'")
    private Integer status;

    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '管线id'")
    private String facilityId;

    @TableField(value = "facility_code")
    @Column(columnDefinition = "varchar(50) comment '管线编号'")
    private String facilityCode;

    /**
     * The column is JSON, so beforeData and afterData must hold valid JSON text for the database
     * to store them.
     */
    @TableField(value = "before_data")
    @Column(columnDefinition = "json comment '更新之前数据'")
    private String beforeData;

    @TableField(value = "after_data")
    @Column(columnDefinition = "json comment '更新之后数据'")
    private String afterData;

    /**
     * double(10,4) keeps four decimals, so 1.23456 is stored as 1.2346.
     */
    @TableField(value = "version")
    @Column(columnDefinition = "double(10,4) comment '版本'")
    private Double version;
    
}

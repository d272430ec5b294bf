/*
 * Maps one maintenance record of a pipe to the zhsw_pipe_maintenance_record table for two
 * frameworks at once: MyBatis-Plus reads TableName and TableField, and JPA reads Entity and
 * Column, whose columnDefinition sets each column's SQL type and comment. A record holds an
 * operation type, the affected object's id and code, the data before and after the change as JSON
 * text kept in Java Strings, and an approval state with its approver and time. location is stored
 * as a geometry column and converted to a JTS Geometry by GeometryTypeHandler. Lombok generates
 * getters, setters and constructors with no arguments or with all of them. equals and hashCode
 * skip the fields inherited from AbstractBaseDeleteModel because callSuper is false, so two
 * records differing only in those fields compare equal. The builder only sets fields declared
 * here, so inherited fields have to be set after build.
 */
package com.valdanix.cloud.zhsw.putian.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.locationtech.jts.geom.Geometry;

/**
 * 管线养护记录
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(value= PipeMaintenanceRecord.TABLE_NAME)
@Entity(name = PipeMaintenanceRecord.TABLE_NAME)
public class PipeMaintenanceRecord extends AbstractBaseDeleteModel {
    /**
     * TableName and Entity both read this constant, so both mappings always use the same table
     * name.
     */
    public static final String TABLE_NAME = "zhsw_pipe_maintenance_record";

    /**
     * 操作类型 1新增2修改3删除
     */
    @TableField(value="operation_type")
    @Column(columnDefinition = "int(2) comment '操作类型 1新增2修改3删除'")
    private Integer operationType;

    /**
     * 编码
     */
    @TableField(value="code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 对象id
     */
    @TableField(value="object_id")
    @Column(columnDefinition = "varchar(50) comment '对象id'")
    private String objectId;

    /**
     * 名称
     */
    @TableField(value="name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 地理信息
     */
    @TableField(value="location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 操作人id
     */
    @TableField(value="operator_id")
    @Column(columnDefinition = "varchar(50) comment '操作人id'")
    private String operatorId;

    /**
     * 操作时间
     */
    @TableField(value="operation_time")
    @Column(columnDefinition = "datetime comment '操作时间'")
    private LocalDateTime operationTime;

    /**
     * 核准状态 1待核准2已拒绝3已通过
     */
    @TableField(value="approval_status")
    @Column(columnDefinition = "int(4) comment '核准状态 1待核准2已拒绝3已通过'")
    private Integer approvalStatus;

    /**
     * 核准人id
     */
    @TableField(value="approval_user_id")
    @Column(columnDefinition = "varchar(50) comment '核准人id'")
    private String approvalUserId;

    /**
     * 设施类型编码
     */
    @TableField(value="facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '设施类型编码'")
    private String facilityTypeCode;

    /**
     * 核准时间
     */
    @TableField(value="approval_time")
    @Column(columnDefinition = "datetime comment '核准时间'")
    private LocalDateTime approvalTime;

    /**
     * 更新之前数据
     */
    @TableField(value="before_data")
    @Column(columnDefinition = "json comment '更新之前数据'")
    private String beforeData;

    /**
     * 更新之后数据
     */
    @TableField(value="after_data")
    @Column(columnDefinition = "json comment '更新之后数据'")
    private String afterData;

    /**
     * 所在道路
     */
    @TableField(value="road_name")
    @Column(columnDefinition = "varchar(50) comment '所在道路'")
    private String roadName;

    /**
     * 地址
     */
    @TableField(value="address")
    @Column(columnDefinition = "varchar(250) comment '地址'")
    private String address;

    /**
     * 管线起点编码
     */
    @TableField(value="start_point")
    @Column(columnDefinition = "varchar(50) comment '管线起点编码'")
    private String startPoint;

    /**
     * 管线终点编码
     */
    @TableField(value="end_point")
    @Column(columnDefinition = "varchar(50) comment '管线终点编码'")
    private String endPoint;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField(value="manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 版本号
     */
    @TableField(value="version")
    @Column(columnDefinition = "int(4) comment '版本号'")
    private Integer version;
}

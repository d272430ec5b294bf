/*
 * Persistence entity for one row of the zhsw_line_operation_log table, mapped for both
 * MyBatis-Plus and JPA. Each row records who acted on a line, the operation type and sub-type
 * codes, and a status code. It also keeps the line's id and code, the before and after snapshots
 * in json columns, a decimal version and a contact code. The JSON snapshots are plain Strings on
 * the Java side, so any serialization happens outside this class.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.Entity;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("zhsw_line_operation_log")
@Entity(name = "zhsw_line_operation_log")
public class LineOperationLog extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME="zhsw_line_operation_log";
    /**
     * 操作人用户id
     */
    @TableField("operation_user_id")
    @Column(columnDefinition="varchar(50) comment '操作人用户id'")
    private String operationUserId;

    /**
     * 操作类型
     */
    @TableField("operation_type")
    @Column(columnDefinition="int comment '操作类型'")
    private Integer operationType;

    /**
     * 操作子类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增
     */
    @TableField("update_type")
    @Column(columnDefinition="int(2) comment '操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增'")
    private Integer updateType;

    /**
     * 状态 1.正常 2.已删除
     */
    @TableField("status")
    @Column(columnDefinition="int(2) comment '状态 1.正常 2.已删除'")
    private Integer status;

    /**
     * 管线id
     */
    @TableField("line_id")
    @Column(columnDefinition="varchar(50) comment '管线id'")
    private String lineId;

    /**
     * 管线编号
     */
    @TableField("line_code")
    @Column(columnDefinition="varchar(50) comment '管线编号'")
    private String lineCode;

    /**
     * 更新之前数据
     */
    @TableField("before_data")
    @Column(columnDefinition="json comment '更新之前数据'")
    private String beforeData;

    /**
     * 更新之后数据
     */
    @TableField("after_data")
    @Column(columnDefinition="json comment '更新之后数据'")
    private String afterData;

    /**
     * 版本
     */
    @TableField("version")
    @Column(columnDefinition="double(10,4) comment '版本'")
    private Double version;

    /**
     * 关联编码
     */
    @TableField("contact_code")
    @Column(columnDefinition="varchar(50) comment '关联编码'")
    private String contactCode;

}

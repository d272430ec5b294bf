/*
 * Persistence entity for the zhsw_line_operation_extend table, mapped for both MyBatis-Plus
 * (@TableName/@TableField) and JPA (@Entity/@Column). It holds a code, the line's id and code, and
 * a JSON after-data snapshot. Lombok generates the accessors, and equality also compares the
 * inherited fields.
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

/**
 * 管线操作记录扩展表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("zhsw_line_operation_extend")
@Entity(name = "zhsw_line_operation_extend")
public class LineOperationExtend extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME="zhsw_line_operation_extend";
    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition="varchar(50) comment '编码'")
    private String code;

    /**
     * 管线id
     */
    @TableField("line_id")
    @Column(columnDefinition="varchar(50) comment '管线编码'")
    private String lineId;

    /**
     * 更新之后数据
     */
    @TableField("after_data")
    @Column(columnDefinition="json comment '老数据'")
    private String afterData;

    /**
     * 管线编码
     */
    @TableField("line_code")
    @Column(columnDefinition="varchar(50) comment '管线编码'")
    private String lineCode;
}

/*
 * Extends the id and tenant base with timestamp columns and a logical-delete flag, whose column
 * definitions let the database supply default values.
 */
package com.valdanix.cloud.vfs.lite.data.domain;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 逻辑删除的实体基类：删除时只把deleted置为1；创建时间与更新时间由数据库填写
 */
@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class AbstractBaseDeleteModel extends AbstractBaseModel {

    @Column(columnDefinition = "datetime default current_timestamp comment '创建时间'")
    private Date createTime;

    /**
     * The NEVER update strategy keeps updateTime out of MyBatis-Plus UPDATE statements, so the ON
     * UPDATE clause in the column definition sets it instead.
     */
    @TableField(updateStrategy = FieldStrategy.NEVER)
    @Column(columnDefinition = "datetime default current_timestamp on update current_timestamp comment '更新时间'")
    private Date updateTime;

    @TableLogic
    @Column(columnDefinition = "tinyint(1) default 0 comment '是否删除'")
    private Boolean deleted;
}

/*
 * Maps dispatch resources to zhsw_show_system_dispatch_resource with an integer resource type and
 * an integer in-task flag. Each is paired with a display name that neither MyBatis-Plus nor JPA
 * persists.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * 调度资源
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemDispatchResource.TABLE_NAME)
@Entity(name = ShowSystemDispatchResource.TABLE_NAME)
public class ShowSystemDispatchResource extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_dispatch_resource";

    /**
     * 资源类型
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '资源类型'")
    private Integer type;

    /**
     * 资源类型名称
     */
    @TableField(exist = false)
    @Transient
    private String typeName;

    /**
     * 是否任务中
     */
    @TableField("is_task")
    @Column(columnDefinition = "int comment '是否任务中'")
    private Integer isTask;

    /**
     * 是否任务中名称
     */
    @TableField(exist = false)
    @Transient
    private String taskName;
}

/*
 * Base entity for the patrol tables. It maps id, tenant_id, create_time and update_time columns
 * for MyBatis-Plus, and initDate fills the two timestamps from the current clock before an entity
 * is saved.
 */
package com.valdanix.cloud.zhsw.jcyj.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 巡查等表的实体基类：主键、租户；创建时间与更新时间由数据库填写
 */
@Data
public abstract class AbstractPatrolBaseModel implements Serializable {

    @TableId("id")
    private String id;

    @TableField("tenant_id")
    private String tenantId;

    @TableField("create_time")
    private LocalDateTime createTime;

    @TableField("update_time")
    private LocalDateTime updateTime;

    /**
     * 保存前填写时间：创建时间仅在为空时填写，更新时间取当前时间
     */
    public void initDate() {
        // Reads the clock once, so on the first call createTime and updateTime hold the same
        // instant.
        LocalDateTime now = LocalDateTime.now();
        // An existing createTime is kept, so calling initDate again on each later save moves only
        // updateTime.
        if (createTime == null) {
            createTime = now;
        }
        updateTime = now;
    }
}

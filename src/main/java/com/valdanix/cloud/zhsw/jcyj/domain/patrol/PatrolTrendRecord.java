/*
 * A MyBatis-Plus entity for rows of zhsw_patrol_trend_record, with Lombok supplying its accessors,
 * builder and constructors.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * Patrol动态发送信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_trend_record")
public class PatrolTrendRecord extends AbstractPatrolBaseModel{

    @TableField("task_config_id")
    private String taskConfigId;

    @TableField("send_time")
    private LocalDateTime sendTime;

    /**
     * A Boolean wrapper, so the value can be null as well as true or false, and Lombok names its
     * getter getIsSend.
     */
    @TableField("is_send")
    private Boolean isSend;
}

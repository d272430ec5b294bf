/*
 * Maps a row of zhsw_drainage_entity_schedule_conf: a named, typed schedule entry for a business
 * type, with its last and next execution times, a flag for the last run's outcome and free-form
 * extra data. The class has no logic, so any timing or updating of these fields happens in the
 * code that uses it.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = DrainageEntityScheduleConf.TABLE_NAME)
@TableName(DrainageEntityScheduleConf.TABLE_NAME)
public class DrainageEntityScheduleConf extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_schedule_conf";

    @TableField("business_type")
    @Column(columnDefinition = "tinyint comment '业务类型 排水 排污'")
    private Integer businessType;

    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * Neither LocalDateTime nor MySQL datetime carries a time zone, so readers must assume the
     * zone in which these times were written.
     */
    @TableField("last_execute_time")
    @Column(columnDefinition = "datetime comment '上一次执行时间'")
    private LocalDateTime lastExecuteTime;

    @TableField("next_execute_time")
    @Column(columnDefinition = "datetime comment '下一次执行时间'")
    private LocalDateTime nextExecuteTime;

    @TableField("type")
    @Column(columnDefinition = "tinyint comment '类型'")
    private Integer type;

    /**
     * Stored as tinyint, so it is an Integer code rather than a boolean.
     */
    @TableField("if_error")
    @Column(columnDefinition = "tinyint comment '上一次是否执行成功'")
    private Integer ifError;

    @TableField("extra_data")
    @Column(columnDefinition = "varchar(200) comment '扩展信息'")
    private String extraData;
}

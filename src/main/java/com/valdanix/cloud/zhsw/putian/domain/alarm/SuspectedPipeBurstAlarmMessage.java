/*
 * Stores the text of a notification tied to a suspected pipe burst alarm, linked to it only by the
 * alarm record's id held in a plain string column, with no mapped relation.
 */
package com.valdanix.cloud.zhsw.putian.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited fields, and the message content is a varchar(50)
 * column, so longer text does not fit.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = SuspectedPipeBurstAlarmMessage.TABLE_NAME)
@Entity(name = SuspectedPipeBurstAlarmMessage.TABLE_NAME)
public class SuspectedPipeBurstAlarmMessage extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_suspected_pipe_burst_alarm_message";

    /**
     * 报警记录id
     */
    @TableField(value = "alarm_record_id")
    @Column(columnDefinition = "varchar(50) comment '报警记录id'")
    private String alarmRecordId;

    /**
     * 消息内容
     */
    @TableField(value = "message_content")
    @Column(columnDefinition = "varchar(50) comment '消息内容'")
    private String messageContent;
}

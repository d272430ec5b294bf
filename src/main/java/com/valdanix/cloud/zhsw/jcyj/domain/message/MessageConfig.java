/*
 * Maps one message configuration row, linking an integer message type to a facility id and name
 * and to a template string. The type codes 1 to 7 are defined only in the column comment, and
 * nothing in Java limits the value to them.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.message;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is false, equality ignores all inherited fields, so two instances that differ
 * only in AbstractBaseDeleteModel state compare equal.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName(MessageConfig.TABLE_NAME)
@Entity(name = MessageConfig.TABLE_NAME)
public class MessageConfig extends AbstractBaseDeleteModel {

    private static final long serialVersionUID=1L;
    public final static String TABLE_NAME="zhsw_message_config";


    /**
     * 消息类型
     */
    @TableField(value = "message_type")
    @Column(columnDefinition = "tinyint comment '消息类型 1 数值超标 2 设备故障 3 设备离线 4 巡查任务 5 事件处置 6 许可证到期 7 抽测提醒'")
    private Integer messageType;

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 基础设施名称
     */
    @Schema(description = "基础设施名称")
    @TableField(value = "facility_name")
    @Column(columnDefinition = "varchar(255) comment '基础设施名称'")
    private String facilityName;

    /**
     * 消息模板
     */
    @Schema(description = "消息模板")
    @TableField(value = "message_template")
    @Column(columnDefinition = "varchar(255) comment '消息模板'")
    private String messageTemplate;

}

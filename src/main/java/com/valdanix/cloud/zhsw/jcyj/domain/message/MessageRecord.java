/*
 * Maps one message record to zhsw_message_record for MyBatis-Plus through @TableName/@TableField
 * and for JPA through @Entity/@Column. The @Column definitions fix the SQL types, lengths and
 * column comments. Soft-delete fields come from AbstractBaseDeleteModel. Because of callSuper =
 * false, the Lombok equals and hashCode ignore every inherited field, including the id. Two
 * records with equal fields of their own therefore compare equal.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.message;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消息记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName(MessageRecord.TABLE_NAME)
@Entity(name = MessageRecord.TABLE_NAME)
public class MessageRecord extends AbstractBaseDeleteModel {

    private static final long serialVersionUID = 1L;

    public final static String TABLE_NAME = "zhsw_message_record";

    /**
     * Stored as tinyint. Its column comment lists codes 1 to 7, and the field does not check the
     * range.
     */
    @Schema(description = "消息类型")
    @TableField(value = "message_type")
    @Column(columnDefinition = "tinyint comment '消息类型 1 数值超标 2 设备故障 3 设备离线 4 巡查任务 5 事件处置 6 许可证到期 7 抽测提醒'")
    private Integer messageType;

    /**
     * Ids in this entity are stored as varchar(50), so longer ids do not fit the column.
     */
    @Schema(description = "业务id")
    @TableField(value = "business_id")
    @Column(columnDefinition = "varchar(50) comment '业务id'")
    private String businessId;

    @Schema(description = "对象类型")
    @TableField(value = "object_type")
    @Column(columnDefinition = "tinyint comment '对象类型'")
    private Integer objectType;

    @Schema(description = "对象id")
    @TableField(value = "object_id")
    @Column(columnDefinition = "varchar(50) comment '对象id'")
    private String objectId;

    @Schema(description = "对象名称")
    @TableField(value = "object_name")
    @Column(columnDefinition = "varchar(255) comment '对象名称'")
    private String objectName;

    /**
     * A separate column from objectId, so a record can hold both ids.
     */
    @Schema(description = "巡查对象id")
    @TableField(value = "job_object_id")
    @Column(columnDefinition = "varchar(50) comment '巡查对象id'")
    private String jobObjectId;

    @Schema(description = "地址")
    @TableField(value = "address")
    @Column(columnDefinition = "varchar(255) comment '地址'")
    private String address;

    /**
     * The column holds at most 1000 characters. Longer content does not fit the varchar(1000)
     * column.
     */
    @Schema(description = "消息内容")
    @TableField(value = "message_content")
    @Column(columnDefinition = "varchar(1000) comment '消息内容'")
    private String messageContent;

    /**
     * varchar(50), the same width as the other id columns.
     */
    @Schema(description = "用户id")
    @TableField(value = "user_id")
    @Column(columnDefinition = "varchar(50) comment '用户id'")
    private String userId;
}

/*
 * Maps a message sent to a receiver: a business-type code, the message text and a receiver id. The
 * fields carry OpenAPI @Schema descriptions, and both the MyBatis-Plus and JPA mappings point at
 * one table name.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality includes inherited fields. The builder and the all-args constructor cover only the
 * three fields declared here, so inherited values must be set through their setters after
 * building.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
@TableName(value = MessageRecord.TABLE_NAME)
@Builder
@Entity(name = "JcssMessageRecord")
@Table(name = MessageRecord.TABLE_NAME)
public class MessageRecord extends AbstractBaseDeleteModel {
    /**
     * One constant names both the MyBatis-Plus table and the JPA entity, so changing it moves both
     * mappings together.
     */
    public static final String TABLE_NAME = "zhsw_message_record";

    /**
     * Business type code: 1 marks a drainage-permit warning and 2 a sewage-discharge permit
     * warning. The int(2) column does not restrict other values.
     */
    @Schema(description = "业务类型")
    @TableField(value = "business_type")
    @Column(columnDefinition = "int(2) comment '业务类型1：排水许可证预警 2：排污许可证预警'")
    private Integer businessType;

    /**
     * Message text stored as varchar(1000), so content beyond 1000 characters does not fit the
     * column as defined.
     */
    @Schema(description = "消息内容")
    @TableField(value = "msg_content")
    @Column(columnDefinition = "varchar(1000) comment '消息内容'")
    private String msgContent;

    /**
     * Id of the receiver, up to 50 characters.
     */
    @Schema(description = "接收人")
    @TableField(value = "receive_id")
    @Column(columnDefinition = "varchar(50) comment '接收人'")
    private String receiveId;
}

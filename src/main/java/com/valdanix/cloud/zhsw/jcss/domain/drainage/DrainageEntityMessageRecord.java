/*
 * Persistence entity for a message about a drainage entity, mapped to one table by both
 * MyBatis-Plus and JPA through TABLE_NAME, with equality ignoring inherited base-model fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description 排水户消息记录
 **/
@Data
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName(value = DrainageEntityMessageRecord.TABLE_NAME)
@Entity(name = DrainageEntityMessageRecord.TABLE_NAME)
public class DrainageEntityMessageRecord extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_message_record";

    /**
     * Stored as tinyint; the column comment names drainage and sewage discharge but gives no
     * numeric codes.
     */
    @TableField("business_type")
    @Column(columnDefinition = "tinyint comment '业务类型 排水 排污'")
    private Integer businessType;

    /**
     * Capped at 1000 characters by the column definition.
     */
    @TableField("msg_content")
    @Column(columnDefinition = "varchar(1000) comment '消息内容'")
    private String msgContent;

    /**
     * Recipient identifier, up to 50 characters.
     */
    @TableField("receive_id")
    @Column(columnDefinition = "varchar(50) comment '接收人'")
    private String receiveId;
}

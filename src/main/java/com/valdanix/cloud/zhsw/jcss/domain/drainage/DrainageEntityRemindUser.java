/*
 * Maps a row of zhsw_drainage_entity_remind_user that pairs a reminder setting id with a receiver
 * id.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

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
@Entity(name = DrainageEntityRemindUser.TABLE_NAME)
@TableName(DrainageEntityRemindUser.TABLE_NAME)
public class DrainageEntityRemindUser extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_remind_user";

    /**
     * Required under its column definition, and held as a plain id string rather than an object
     * reference, so nothing in this class checks that the setting exists.
     */
    @TableField("remind_id")
    @Column(columnDefinition = "varchar(50) not null comment '提醒设置id'")
    private String remindId;

    /**
     * Limited to 50 characters, a tenth of the width of receiveId in zhsw_drainage_entity_remind.
     */
    @TableField("receive_id")
    @Column(columnDefinition = "varchar(50) comment '接收人'")
    private String receiveId;
}

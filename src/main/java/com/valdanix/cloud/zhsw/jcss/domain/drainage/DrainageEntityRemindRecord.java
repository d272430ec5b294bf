/*
 * Maps a row of zhsw_drainage_entity_remind_record holding a drainage entity id, a business type,
 * business details kept as raw JSON text, and a required status.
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
@Entity(name = DrainageEntityRemindRecord.TABLE_NAME)
@TableName(DrainageEntityRemindRecord.TABLE_NAME)
public class DrainageEntityRemindRecord extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_remind_record";

    @TableField("drainage_entity_id")
    @Column(columnDefinition = "varchar(50) comment '排水户ID'")
    private String drainageEntityId;

    @TableField("business_type")
    @Column(columnDefinition = "tinyint comment '业务类型 排水 排污'")
    private Integer businessType;

    @Column(columnDefinition = "json comment '业务信息'")
    private String businessInfo;

    /**
     * Under this column definition, the database rejects a row saved without a status.
     */
    @TableField("status")
    @Column(columnDefinition = "tinyint not null comment '状态'")
    private Integer status;
}

/*
 * Maps reminder settings to the zhsw_sewage_user_remind table for both MyBatis-Plus and JPA, with
 * Lombok generating accessors, a builder and constructors. Each row ties a drainage-user type to a
 * reminder timing and its recipients.
 */
package com.valdanix.cloud.zhsw.jcss.domain.sewage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 提醒
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(SewageUserRemind.TABLE_NAME)
@Entity(name = SewageUserRemind.TABLE_NAME)
public class SewageUserRemind extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_sewage_user_remind";

    /**
     * Codes 0 to 6, as listed in the column comment: key enterprise, catering, beauty salon,
     * bathhouse, hotel, laundry and car wash.
     */
    @TableField(value = "type")
    @Column(columnDefinition = "tinyint comment '排水户类型 0重点企业 1餐饮 2美容美发 3洗浴 4旅馆 5洗衣 6洗车'")
    private Integer type;

    /**
     * Read together with timeLength; this code sets the unit or kind of timing that the length
     * applies to.
     */
    @TableField(value = "time_type")
    @Column(columnDefinition = "tinyint comment '提醒时间类型'")
    private Integer timeType;

    @TableField(value = "time_length")
    @Column(columnDefinition = "int(5) comment '提醒时长'")
    private Integer timeLength;

    /**
     * Recipients are held in one string of up to 500 characters.
     */
    @TableField(value = "receive_id")
    @Column(columnDefinition = "varchar(500) comment '接收人'")
    private String receiveId;
}

/*
 * Describes one reminder setting held in zhsw_drainage_entity_remind, for both JPA, which reads
 * the MySQL column definitions, and MyBatis-Plus, which uses the @TableField names. Lombok's
 * builder and equals cover only the fields declared here, not those inherited from
 * AbstractBaseDeleteModel.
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
@Entity(name = DrainageEntityRemind.TABLE_NAME)
@TableName(DrainageEntityRemind.TABLE_NAME)
public class DrainageEntityRemind extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_entity_remind";

    @TableField("type")
    @Column(columnDefinition = "varchar(50) not null comment '类型'")
    private String type;

    @TableField("category")
    @Column(columnDefinition = "varchar(50) comment '类别'")
    private String category;

    @TableField("time_type")
    @Column(columnDefinition = "tinyint comment '时间类型'")
    private Integer timeType;

    /**
     * In MySQL, int(5) is only a display width, not a cap on the stored value.
     */
    @TableField("time_length")
    @Column(columnDefinition = "int(5) comment '提醒时长'")
    private Integer timeLength;

    @TableField("receive_id")
    @Column(columnDefinition = "varchar(500) comment '接收人'")
    private String receiveId;

}

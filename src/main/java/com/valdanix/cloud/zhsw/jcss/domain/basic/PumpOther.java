/*
 * Maps one other piece of equipment at a pump station to its table for both MyBatis-Plus and JPA.
 * Its type is not a fixed numeric code: it is a 50-character text column that holds the id of a
 * parameter setting.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站其他设备
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(PumpOther.TABLE_NAME)
@Entity(name = PumpOther.TABLE_NAME)
public class PumpOther extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pump_other";

    /**
     * 泵站id
     */
    @TableField("pump_id")
    @Column(columnDefinition = "varchar(50) comment '泵站id'")
    private String pumpId;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 类型（参数设置id）
     */
    @TableField("type")
    @Column(columnDefinition = "varchar(50) comment '类型（参数设置id）'")
    private String type;

    /**
     * 是否使用
     */
    @TableField("status")
    @Column(columnDefinition = "bit(1) comment '是否使用'")
    private Boolean status;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;
}

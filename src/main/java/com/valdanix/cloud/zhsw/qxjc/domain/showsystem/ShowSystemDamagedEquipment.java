/*
 * Maps damaged-equipment entries to zhsw_show_system_damaged_equipment, persisting a code and an
 * integer type. The type name and geometry info fields are marked non-persistent for both
 * MyBatis-Plus and JPA, so after a load they stay null until other code sets them.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * 受损设备情况
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemDamagedEquipment.TABLE_NAME)
@Entity(name = ShowSystemDamagedEquipment.TABLE_NAME)
public class ShowSystemDamagedEquipment extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_damaged_equipment";

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '类型'")
    private Integer type;

    /**
     * 类型名称
     */
    @TableField(exist = false)
    @Transient
    private String typeName;

    /**
     * 空间信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;
}

/*
 * Maps flood-peak screen points to zhsw_show_system_facility_value, persisting a code and an
 * integer facility type. The facility type name and geometry info are excluded from both the
 * MyBatis-Plus and the JPA mapping, so after a load they stay unset until other code fills them.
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
 * 洪峰预测大屏点位
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemFacilityValue.TABLE_NAME)
@Entity(name = ShowSystemFacilityValue.TABLE_NAME)
public class ShowSystemFacilityValue extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_facility_value";

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 设施类型
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '设施类型'")
    private Integer type;

    /**
     * 设施类型名称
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

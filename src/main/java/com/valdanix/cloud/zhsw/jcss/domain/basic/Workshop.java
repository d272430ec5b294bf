/*
 * Maps a workshop building in a plant to its table for both MyBatis-Plus and JPA. It carries two
 * facility links: facilityId for the workshop's own facility record, and factoryFacilityId for the
 * plant's facility record. The location is converted by GeometryTypeHandler. geometryInfo is
 * excluded from both mappings, so it is null after a load unless a caller sets it. Lombok
 * generates the accessors and an equality check that includes the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

/**
 * 厂房
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(Workshop.TABLE_NAME)
@Entity(name = Workshop.TABLE_NAME)
public class Workshop extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_workshop";

    /**
     * 行政区划
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionId;

    /**
     * 片区id
     */
    @TableField("district_id")
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String districtId;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 具体位置
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '具体位置'")
    private String address;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 地图信息，不入库
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 厂区基础设施id
     */
    @TableField("factory_facility_id")
    @Column(columnDefinition = "varchar(50) comment '厂区基础设施id'")
    private String factoryFacilityId;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}

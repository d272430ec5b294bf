/*
 * Maps video details to zhsw_video for MyBatis-Plus and JPA: a name, a code, the linked facility
 * id and facility type code, a remark and a JTS Geometry location. The location goes through
 * GeometryTypeHandler on the database side and through GeometrySerializer when written to JSON, so
 * its stored and serialized forms are handled by separate classes.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.video;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.qxjc.domain.handler.GeometryTypeHandler;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import org.locationtech.jts.geom.Geometry;

/**
 * 视频详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(Video.TABLE_NAME)
@Entity(name = Video.TABLE_NAME)
public class Video extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_video";

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(100) comment '名称'")
    private String name;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(100) comment '编码'")
    private String code;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 基础设施类型code
     */
    @TableField("facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型code'")
    private String facilityTypeCode;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 位置
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置'")
    @com.fasterxml.jackson.databind.annotation.JsonSerialize(using = com.valdanix.cloud.zhsw.jcss.dto.response.basic.GeometrySerializer.class)
    private Geometry location;
}

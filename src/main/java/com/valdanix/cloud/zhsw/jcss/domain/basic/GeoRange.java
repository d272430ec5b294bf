/*
 * Maps a latitude and longitude bounding box together with a facility type code and an appendant
 * number with its display name. Each coordinate bound is a double(10,4) column, so stored values
 * keep four decimal places. Lombok supplies accessors, a builder and constructors that cover only
 * these fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * <p>
 * 描述：实体类
 * </p>
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(GeoRange.TABLE_NAME)
@Entity(name = GeoRange.TABLE_NAME)
public class GeoRange extends AbstractBaseDeleteModel {

    /**
     * MyBatis-Plus and JPA both use this constant as the table name. Nothing here checks that a
     * bound is set or that a minimum is below its maximum. Because of the four-decimal column
     * type, a latitude of 30.12345 would be stored as 30.1235.
     */
    public static final String TABLE_NAME = "zhsw_geo_range";

    /**
     * 最小纬度
     */
    @TableField("min_latitude")
    @Column(columnDefinition = "double(10,4) comment '最小纬度'")
    private Double minLatitude;

    /**
     * 最大纬度
     */
    @TableField("max_latitude")
    @Column(columnDefinition = "double(10,4) comment '最大纬度'")
    private Double maxLatitude;

    /**
     * 最小经度
     */
    @TableField("min_longitude")
    @Column(columnDefinition = "double(10,4) comment '最小经度'")
    private Double minLongitude;

    /**
     * 最大经度
     */
    @TableField("max_longitude")
    @Column(columnDefinition = "double(10,4) comment '最大经度'")
    private Double maxLongitude;

    /**
     * 基础设施类型编码
     */
    @TableField("facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '基础设施类型编码'")
    private String facilityTypeCode;

    /**
     * 附属物
     */
    @TableField("appendant")
    @Column(columnDefinition = "int(4) comment '附属物'")
    private Integer appendant;

    /**
     * 附属物名称
     */
    @TableField("appendant_str")
    @Column(columnDefinition = "varchar(50) comment '附属物名称'")
    private String appendantStr;

}

/*
 * Persistent link between a district and a pipe-network facility, mapped to one table for both JPA
 * and MyBatis-Plus. Besides the two ids, each row stores descriptive values such as district name,
 * code, facility type, drainage type and line length. Those copies sit on the link row itself.
 * Equality and hash code include the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description: 片区关联管点
 */
@Data
@Entity(name = "zhsw_district_facility_relation")
@TableName("zhsw_district_facility_relation")
@EqualsAndHashCode(callSuper = true)
public class DistrictFacilityRelation extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_district_facility_relation";

    /**
     * The district's own id. The district's own facility is kept separately in districtFacilityId,
     * and the linked facility in facilityId.
     */
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    @TableField("district_id")
    private String districtId;

    @TableField("district_name")
    @Column(columnDefinition = "varchar(50) comment '片区名称'")
    private String districtName;

    @Column(columnDefinition = "varchar(50) comment '片区基础设施id'")
    @TableField("district_facility_id")
    private String districtFacilityId;

    /**
     * Allows up to 255 characters, wider than the 50 used by the id columns.
     */
    @Column(columnDefinition = "varchar(255) comment '片区索引'")
    @TableField("district_index")
    private String districtIndex;

    @Column(columnDefinition = "varchar(50) comment '关联基础设施id'")
    @TableField("facility_id")
    private String facilityId;

    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    @TableField("division_id")
    private String divisionId;

    @Column(columnDefinition = "varchar(50) comment '管点管线类型'")
    @TableField("facility_type")
    private String facilityType;

    @Column(columnDefinition = "varchar(50) comment '编码'")
    @TableField("code")
    private String code;

    @Column(columnDefinition = "int comment '附属物'")
    @TableField("appendage")
    private Integer appendage;

    /**
     * Only 1 (rainwater) and 2 (sewage) are documented. The Integer also accepts null and any
     * other value without complaint.
     */
    @Column(columnDefinition = "int comment '1雨水 2污水'")
    @TableField("type")
    private Integer type;

    /**
     * double(10,3) keeps at most seven digits before the point and three after, so a length of
     * 1234.5678 is stored as 1234.568.
     */
    @Column(columnDefinition = "double(10,3) comment '管线长度'")
    @TableField("line_length")
    private Double lineLength;

    /**
     * Stored as a single bit, so true and false map to 1 and 0 in the column.
     */
    @Column(columnDefinition = "bit(1) comment '是否主干长度'")
    @TableField("is_backbone")
    private Boolean isBackbone;

}

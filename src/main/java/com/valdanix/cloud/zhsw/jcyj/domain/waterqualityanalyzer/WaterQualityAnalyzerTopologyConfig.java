/*
 * Persistent entity for one row of the water quality analysis topology configuration table. It
 * ties a facility, with its name and type, to related water supply plants held as a JSON array in
 * a text column. Lombok generates the accessors, and equals and hashCode also compare the
 * superclass fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.waterqualityanalyzer;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 水质分析-拓扑配置表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水质分析-拓扑配置")
@TableName(WaterQualityAnalyzerTopologyConfig.TABLE_NAME)
@Entity(name = WaterQualityAnalyzerTopologyConfig.TABLE_NAME)
@Table(name = WaterQualityAnalyzerTopologyConfig.TABLE_NAME)
public class WaterQualityAnalyzerTopologyConfig extends AbstractBaseDeleteModel {
    /**
     * Single source for the table name used by the MyBatis-Plus and JPA annotations above, so both
     * mappings point at the same table.
     */
    public static final String TABLE_NAME = "zhsw_water_quality_analyzer_topology_config";


    /**
     * Stored separately from facilityId; the column definitions make both required and cap them at
     * 50 characters.
     */
    @Schema(description = "zhsw-jcss 设施id")
    @Column(columnDefinition = "varchar(50) not null comment 'zhsw-jcss 设施id'")
    private String jcssId;


    @Schema(description = "基础设施id")
    @Column(columnDefinition = "varchar(50) not null comment '基础设施id'")
    private String facilityId;

    @Schema(description = "设施名称")
    @Column(columnDefinition = "varchar(50) not null comment '设施名称'")
    private String facilityName;


    /**
     * Both this and facilityTypeName carry the description 设施类型, so only the field names tell the
     * code column from the name column.
     */
    @Schema(description = "设施类型")
    @Column(columnDefinition = "varchar(50) not null comment '设施类型'")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    @Column(columnDefinition = "varchar(50) not null comment '设施类型'")
    private String facilityTypeName;

    /**
     * 关联供水厂 json
     */
    @Schema(description = "关联供水厂-json数组存储")
    @Column(columnDefinition = "text comment '关联供水厂-json数组存储'")
    private String relationWaterSupplyPlantsJson;


}

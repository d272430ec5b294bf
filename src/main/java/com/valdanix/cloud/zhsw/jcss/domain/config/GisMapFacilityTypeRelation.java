/*
 * Maps the relation between map display settings and facility types. Each row ties an organisation
 * name and a water-category type to a facility type code, with flags for showing, querying and
 * default selection on app and PC, plus an icon and sort order. @Builder depends on the all-args
 * constructor, which Lombok generates only from the fields declared here. Without
 * @EqualsAndHashCode(callSuper = true), the Lombok-generated equals and hashCode compare only
 * these fields, not the inherited ones. JPA refers to the class by the prefixed entity name, while
 * both mappings place it in TABLE_NAME.
 */
package com.valdanix.cloud.zhsw.jcss.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 地图展示与原水 污水 供水设施类型的关系表实体
 *
 */
@TableName(GisMapFacilityTypeRelation.TABLE_NAME)
@Entity(name = "JcssGisMapFacilityTypeRelation")
@Table(name = GisMapFacilityTypeRelation.TABLE_NAME)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GisMapFacilityTypeRelation extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_gis_map_facility_relation";

    /**
     * Fixed serialization id. Changing it makes instances serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 组织机构名称
     */
    @TableField("org_name")
    @Column(columnDefinition = "varchar(50) comment '组织机构名称'")
    private String orgName;
    /**
     * 原水/污水/供水类型 1原水2污水3供水
     */
    @TableField("type")
    @Column(columnDefinition = "varchar(50) comment '原水/污水/供水类型 1原水2污水3供水'")
    private Integer type;
    /**
     * 设施类型编码
     */
    @TableField("facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '设施类型编码'")
    private String facilityTypeCode;
    /**
     * 原水污水关系表是否展示
     */
    @TableField("is_show")
    @Column(columnDefinition = "bit not null default 0 comment '是否展示'")
    private Boolean isShow;
    /**
     * 原水污水关系表是否查询
     */
    @TableField("is_search")
    @Column(columnDefinition = "bit not null default 0 comment '是否查询'")
    private Boolean isSearch;
    /**
     * 图标
     */
    @TableField("icon")
    @Column(columnDefinition = "varchar(50) comment '图标'")
    private String icon;
    /**
     * 排序号
     */
    @TableField("order_index")
    @Column(columnDefinition = "int(11) comment '排序号'")
    private Integer orderIndex;

    /**
     * app是否默认选择
     */
    @TableField("app_default")
    @Column(columnDefinition = "bit(1) comment 'app是否默认选择'")
    private Boolean appDefault;
    /**
     * pc是否默认选择
     */
    @TableField("pc_default")
    @Column(columnDefinition = "bit(1) comment 'pc是否默认选择'")
    private Boolean pcDefault;
}

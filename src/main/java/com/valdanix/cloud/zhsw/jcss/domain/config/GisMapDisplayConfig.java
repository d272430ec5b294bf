/*
 * Holds one GIS map display setting: the organisation, the tab type, whether pipe-network
 * real-time monitoring is shown, a sort order and a company type (1, 2 or 3, as the column comment
 * lists). The JPA entity name here differs from the table name, so @Table supplies the table name
 * to JPA while MyBatis-Plus reads TABLE_NAME directly.
 */
package com.valdanix.cloud.zhsw.jcss.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Builder;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * gis地图展示配置(GisMapDisplayConfig)表实体类
 */
@Builder
@Data
@TableName(value= GisMapDisplayConfig.TABLE_NAME)
@Entity(name = "JcssGisMapDisplayConfig")
@Table(name = GisMapDisplayConfig.TABLE_NAME)
public class GisMapDisplayConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_gis_map_display_config";

    /**
     * JPA requires a no-argument constructor to instantiate the entity before filling its fields.
     */
    public GisMapDisplayConfig() {
        super();
    }

    public GisMapDisplayConfig(String orgName, Integer type, Boolean showRealMonitor, Integer orderIndex, Integer companyType) {
        this.orgName = orgName;
        this.type = type;
        this.showRealMonitor = showRealMonitor;
        this.orderIndex = orderIndex;
        this.companyType = companyType;
    }

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 组织机构名称
     */
    @Column(columnDefinition = "varchar(50) comment '组织机构名称'")
    @TableField(value = "org_name")
    private String orgName;

    /**
     * 原水/污水/供水tab类型
     */
    @Column(columnDefinition = "int(11) comment '原水/污水/供水tab类型'")
    @TableField(value = "type")
    private Integer type;

    /**
     * 是否展示管网实时监测
     */
    @Column(columnDefinition = "bit not null default 0 comment '是否展示管网实时监测'")
    @TableField(value = "show_real_monitor")
    private Boolean showRealMonitor;

    /**
     * 排序号
     */
    @Column(columnDefinition = "int(11) comment '排序号'")
    @TableField(value = "order_index")
    private Integer orderIndex;

    /**
     * 类型 1.水务集团 2.自来水公司 3.净水公司
     */
    @Column(columnDefinition = "int(2) comment '类型 1.水务集团 2.自来水公司 3.净水公司'")
    @TableField(value = "company_type")
    private Integer companyType;

}

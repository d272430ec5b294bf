/*
 * Persistent entity for one topology diagram connection-line configuration, tying a topology name
 * to a facility type code, a facility id and name, and a monitor item configuration string. Each
 * field gives its snake_case column name to MyBatis-Plus and a column definition to JPA, and
 * equals and hashCode include the inherited base fields.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 拓扑图连接线配置表
 * </p>
 */
@Data
@TableName(TopologyLinkConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = TopologyLinkConfig.TABLE_NAME)
public class TopologyLinkConfig extends AbstractBaseDeleteModel {
    /**
     * The same constant names the table for both MyBatis-Plus and JPA.
     */
    public static final String TABLE_NAME = "zhsw_topology_link_config";

    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '拓扑名称'")
    private String name;

    @TableField("type_code")
    @Column(columnDefinition = "varchar(50) comment '设施类型编码'")
    private String typeCode;

    /**
     * The facility name is stored next to its id; this class does not look it up from the id.
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    @TableField(value = "facility_name")
    @Column(columnDefinition = "varchar(50) comment '设施名称'")
    private String facilityName;

    /**
     * Allows up to 500 characters, ten times the other columns here.
     */
    @TableField(value = "monitor_item_config")
    @Column(columnDefinition = "varchar(500) comment '监测项目配置'")
    private String monitorItemConfig;


}

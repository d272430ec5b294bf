/*
 * Maps one facility entry of a topology link configuration to a table row. The entry is tied to
 * its parent configuration through configId and placed among its sibling entries by orderIndex.
 * Lombok @Data supplies the accessors, and equals/hashCode also use the inherited
 * AbstractBaseDeleteModel fields. The facility_id column is varchar(10), narrower than the
 * varchar(50) used by the other text columns.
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
 * 拓扑关联配置明细表
 */
@Entity(name = TopologyLinkConfigDetail.TABLE_NAME)
@TableName(TopologyLinkConfigDetail.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class TopologyLinkConfigDetail extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_topology_link_config_detail";

    /**
     * 配置ID
     */
    @TableField(value = "config_id")
    @Column(columnDefinition = "varchar(50) comment '拓扑配置id'")
    private String configId;

    /**
     * 设施名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '设施名称'")
    private String name;

    /**
     * 设施编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '设施编码'")
    private String code;

    /**
     * 设施类型编码
     */
    @TableField(value = "type_code")
    @Column(columnDefinition = "varchar(50) comment '设施类型编码'")
    private String typeCode;

    /**
     * 设施ID
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(10) comment '设施id'")
    private String facilityId;

    /**
     * 排序
     */
    @TableField(value = "order_index")
    @Column(columnDefinition = "int(5) comment '排序'")
    private Integer orderIndex;

}

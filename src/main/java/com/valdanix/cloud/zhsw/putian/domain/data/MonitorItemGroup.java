/*
 * Persistable record for a named group of monitoring item codes tied to one facility type, with a
 * sort position, mapped to one table by both JPA and MyBatis-Plus annotations so either layer
 * reads the same columns.
 */
package com.valdanix.cloud.zhsw.putian.domain.data;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity(name = MonitorItemGroup.TABLE_NAME)
@TableName(value = MonitorItemGroup.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class MonitorItemGroup extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_monitor_item_group";

    @Column(columnDefinition = "varchar(50) comment '组名称'")
    private String name;
    /**
     * Longtext holds the group's item codes in one column, so their combined length is not capped
     * like the varchar fields.
     */
    @Column(columnDefinition = "longtext comment '监测项目编码'")
    private String monitorItemCodes;
    @Column(columnDefinition = "varchar(50) comment '设备类型'")
    private String facilityTypeCode;
    @Column(columnDefinition = "int(11) comment '排序号'")
    private String orderIndex;
}

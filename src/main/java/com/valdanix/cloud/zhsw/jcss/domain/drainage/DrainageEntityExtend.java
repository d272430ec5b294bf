/*
 * Stores one link between a drainage entity and a related facility as a row in the table named by
 * TABLE_NAME. The JPA and MyBatis-Plus annotations both read that constant, and Lombok supplies
 * accessors, a builder and both constructors.
 */
package com.valdanix.cloud.zhsw.jcss.domain.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.persistence.Column;
import javax.persistence.Entity;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity(name = DrainageEntityExtend.TABLE_NAME)
@TableName(value = DrainageEntityExtend.TABLE_NAME)
public class DrainageEntityExtend extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_drainage_entity_extend";


    /**
     * Both drainage entity columns are declared not null, while the three relation columns below
     * may be null.
     */
    @Column(columnDefinition = "varchar(50) not null comment '排水户id'")
    @TableField(value = "drainage_entity_id")
    private String drainageEntityId;


    @Column(columnDefinition = "varchar(50) not null comment '排水户facilityId'")
    @TableField(value = "drainage_entity_facility_id")
    private String drainageEntityFacilityId;


    @Column(columnDefinition = "varchar(50) comment '关联设施id'")
    @TableField(value = "relation_facility_id")
    private String relationFacilityId;


    @Column(columnDefinition = "varchar(50) comment '关联设施编码'")
    @TableField(value = "relation_facility_code")
    private String relationFacilityCode;

    @Column(columnDefinition = "varchar(50) comment '关联设施id'")
    @TableField(value = "relation_id")
    private String relationId;
}

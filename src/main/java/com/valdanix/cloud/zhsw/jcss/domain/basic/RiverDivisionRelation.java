/*
 * Links one river to one administrative division per row, so a river that spans several divisions
 * needs several rows. Unlike the other entities it has no base class. It declares its own id and
 * tenant id, implements Serializable itself, and offers a Lombok builder alongside the no-argument
 * and all-argument constructors.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 河道与行政区划的关联
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(RiverDivisionRelation.TABLE_NAME)
@Entity(name = RiverDivisionRelation.TABLE_NAME)
public class RiverDivisionRelation implements Serializable {

    public static final String TABLE_NAME = "zhsw_river_division_relation";

    private static final long serialVersionUID = 1L;

    /**
     * When this is null on insert, MyBatis-Plus fills it with a generated ASSIGN_ID value. JPA
     * treats it as the primary key, limited to 100 characters.
     */
    @Id
    @TableId(type = IdType.ASSIGN_ID)
    @Column(length = 100)
    private String id;

    /**
     * 租户id
     */
    @TableField("tenant_id")
    @Column(columnDefinition = "varchar(50) comment '租户id'")
    private String tenantId;

    /**
     * 河道id
     */
    @TableField("river_id")
    @Column(columnDefinition = "varchar(50) comment '河道id'")
    private String riverId;

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;
}

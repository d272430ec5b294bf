/*
 * Maps one row of zhsw_road for MyBatis-Plus and JPA. Unlike the river entities, it has only
 * Lombok getters plus hand-written setters that return the same Road, so several values can be set
 * in one chained expression. Location here is a plain varchar(50) string, not a geometry.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Getter;

/**
 * 道路
 */
@Getter
@TableName(value = Road.TABLE_NAME)
@ApiModel(value = "HzpsRoad对象", description = "道路")
@Entity(name = Road.TABLE_NAME)
public class Road extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_road";

    @ApiModelProperty(value = "名称")
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * The category codes are stored as text such as "2", not as numbers.
     */
    @ApiModelProperty(value = "类别 1快速路、2主干路、3次干路、4支路、5高速公路、6国道、7省道、8县道、9乡道、10村道")
    @TableField("category")
    @Column(columnDefinition = "varchar(50) comment '类别 1快速路、2主干路、3次干路、4支路、5高速公路、6国道、7省道、8县道、9乡道、10村道'")
    private String category;

    @ApiModelProperty(value = "位置信息")
    @TableField("location")
    @Column(columnDefinition = "varchar(50) comment '位置信息'")
    private String location;

    @ApiModelProperty(value = "具体地址")
    @TableField("address")
    @Column(columnDefinition = "varchar(50) comment '具体地址'")
    private String address;

    @ApiModelProperty(value = "备注")
    @TableField("remark")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * Returns this instead of void so that calls chain, for example new
     * Road().setName(n).setCategory("1"); each setter below follows the same pattern.
     */
    public Road setName(String name) {
        this.name = name;
        return this;
    }

    public Road setCategory(String category) {
        this.category = category;
        return this;
    }

    public Road setLocation(String location) {
        this.location = location;
        return this;
    }

    public Road setAddress(String address) {
        this.address = address;
        return this;
    }

    public Road setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}

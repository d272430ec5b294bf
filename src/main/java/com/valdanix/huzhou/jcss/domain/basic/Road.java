/*
 * Maps one row of hzps_road to a MyBatis-Plus entity whose Swagger annotations describe each field
 * for API docs. Lombok adds getters and setters, and chain = true makes each setter return this,
 * so calls like new Road().setName(n).setRemark(r) can be chained.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "HzpsRoad对象", description = "道路")

@TableName("hzps_road")
public class Road extends AbstractBaseModel {

    @ApiModelProperty("名称")
    @TableField("name")
    private String name;

    /**
     * category is a String, so a code such as 10 is stored and compared as the text "10", not as a
     * number.
     */
    @ApiModelProperty("类别 1快速路、2主干路、3次干路、4支路、5高速公路、6国道、7省道、8县道、9乡道、10村道")
    @TableField("category")
    private String category;

    /**
     * Unlike PumpStation.location, this field has no type handler, so it is kept as raw text with
     * no geometry conversion.
     */
    @ApiModelProperty("位置信息")
    @TableField("location")
    private String location;

    @ApiModelProperty("具体地址")
    @TableField("address")
    private String address;

    @ApiModelProperty("备注")
    @TableField("remark")
    private String remark;

}

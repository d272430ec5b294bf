/*
 * Holds one row of zhsw_cctv_flaw_thin as a chainable entity that carries a flawId string. Code,
 * distance, score and level are strings rather than numbers. Sorting or comparing them as text
 * therefore differs from numeric order: "10" sorts before "9". GeometryTypeHandler converts the
 * location column to and from a JTS Geometry.
 */
package com.valdanix.cloud.zhsw.jcss.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.locationtech.jts.geom.Geometry;

@TableName("zhsw_cctv_flaw_thin")
@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "HzpsCctvFlawThin对象", description = "数据表3")
public class CctvFlawThin extends AbstractBaseModel {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "缺陷id")
    private String flawId;

    @ApiModelProperty(value = "缺陷名称代码")
    private String thinCode;

    @ApiModelProperty(value = "距离")
    private String thinDistance;

    @ApiModelProperty(value = "分值")
    private String thinScore;

    @ApiModelProperty(value = "等级")
    private String thinLevel;

    @ApiModelProperty(value = "描述")
    private String description;

    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;
}

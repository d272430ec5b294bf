package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 巡检对象
 * </p>
 *
 */
@TableName("zhsw_patrol_job_object")
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PatrolJobObject extends AbstractPatrolBaseModel {

    // 名称
    @TableField("name")
    private String name;

    // 编码
    @TableField("code")
    private String code;

    // 小类
    @TableField("small_type_id")
    private String smallTypeId;

    // 大类
    @TableField("big_type_id")
    private String bigTypeId;

    // 状态
    @TableField("state")
    private Integer state;

    // 来源
    @TableField("form_src")
    private Integer fromSrc;

    // 来源类型
    @TableField("from_type")
    private Integer fromType;

    // 来源id
    @TableField("from_id")
    private String fromId;

    // 坐标
    @TableField(value = "loc", typeHandler = GeometryTypeHandler.class)
    private Geometry loc;

    // 道路类型
    @TableField("road_type")
    private Integer roadType;

    // 部件id
    @TableField("component_id")
    private String componentId;

}

/*
 * Maps one detailed defect record that points to its parent by flawId. It stores the defect codes,
 * distance, score, level and description, a JTS geometry for the location, and the pipe code,
 * district, road and monitoring date on the same row. Lombok generates getters and chaining
 * setters.
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 缺陷细表对象
 * </p>
 */
@Getter
@Setter
@Accessors(chain = true)
@TableName("zhsw_cctv_flaw_thin")
@Entity(name = CctvFlawThin.TABLE_NAME)
@ApiModel(value = "HzpsCctvFlawThin对象", description = "数据表3")
public class CctvFlawThin extends AbstractBaseDeleteModel {

    private static final long serialVersionUID = 1L;

    /**
     * JPA reads this constant while the MyBatis-Plus annotation repeats the string, so both must
     * change together.
     */
    public static final String TABLE_NAME = "zhsw_cctv_flaw_thin";

    @ApiModelProperty("缺陷id")
    @Column(columnDefinition = "varchar(50) comment '缺陷id'")
    private String flawId;

    /**
     * The defect code allows 100 characters, while the name code below is capped at 20.
     */
    @ApiModelProperty("缺陷代码")
    @Column(columnDefinition = "varchar(100) comment '缺陷代码'")
    private String code;

    @ApiModelProperty("缺陷名称代码")
    @Column(columnDefinition = "varchar(20) comment '缺陷名称代码'")
    private String thinCode;

    /**
     * Distance and score are varchar, so ordering by them in SQL is lexical rather than numeric.
     */
    @ApiModelProperty("距离")
    @Column(columnDefinition = "varchar(20) comment '距离'")
    private String thinDistance;

    @ApiModelProperty("分值")
    @Column(columnDefinition = "varchar(20) comment '分值'")
    private String thinScore;

    /**
     * Level is text of at most 10 characters, narrower than score and distance.
     */
    @ApiModelProperty("等级")
    @Column(columnDefinition = "varchar(10) comment '等级'")
    private String thinLevel;

    @ApiModelProperty("描述")
    @Column(columnDefinition = "varchar(100) comment '描述'")
    private String description;

    /**
     * GeometryTypeHandler converts between the geometry column and the JTS object for
     * MyBatis-Plus.
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    @ApiModelProperty("管道编号")
    @Column(columnDefinition = "varchar(100) comment '管道编号'")
    private String lineCode;

    /**
     * District and road columns are named explicitly for MyBatis-Plus; the district id allows 255
     * characters and the road id 50.
     */
    @TableField("district_id")
    @Column(columnDefinition = "varchar(255) comment '片区id'")
    private String districtId;

    /**
     * No JsonFormat is set here, so the date's JSON form follows the mapper's default.
     */
    @ApiModelProperty("监测日期")
    @Column(columnDefinition = "date comment '监测日期'")
    private LocalDate monitorTime;

    @TableField("road_id")
    @Column(columnDefinition = "varchar(50) comment '路id'")
    private String roadId;

}

/*
 * Holds one water supply pipe segment's attributes as a request object for saving a history
 * record, bound from JSON by field name, with Lombok generating the accessors. Categories such as
 * material, flow direction, laying method, features and attachments travel as Integer codes whose
 * meanings are not defined in this class. The survey date is read and written as a yyyy-MM-dd
 * string, while the build time stays free text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;

import java.time.LocalDate;

import lombok.Data;

@Data
@Schema(description = "供水管线保存历史记录dto")
public class WaterSupplyLineLogDTO extends BaseManageUnitReqDTO {

    @ApiModelProperty("行政区划id")
    private String divisionId;

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("编号")
    private String code;

    /**
     * Kept separate from code; nothing in this class links or checks the two values against each
     * other.
     */
    @ApiModelProperty("管线编号")
    private String lineCode;

    /**
     * Point numbers are plain strings; the depth, feature and attachment of each end are carried
     * in the matching startX and endX fields further down.
     */
    @ApiModelProperty("起点点号")
    private String startPoint;

    @ApiModelProperty("终点点号")
    private String endPoint;

    /**
     * Boxed numbers let an omitted length or diameter stay null, which stays distinct from a sent
     * 0.
     */
    @ApiModelProperty("管线长度")
    private Double lineLength;

    @ApiModelProperty("管径")
    private Double ds;

    /**
     * Being an Integer, an omitted material code binds to null rather than 0, so null means no
     * value was supplied.
     */
    @ApiModelProperty("材质")
    private Integer lineTexture;

    @ApiModelProperty("排水流向")
    private Integer flowDirection;

    /**
     * Like the other Integer codes, its allowed values are not checked here, so any integer the
     * client sends is accepted.
     */
    @ApiModelProperty("埋设方式")
    private Integer layWay;

    @ApiModelProperty("所在道路")
    private String roadName;

    /**
     * The column name facility_id and the varchar(50) definition take effect only where
     * MyBatis-Plus or JPA maps this class. JSON binding uses the field name facilityId and
     * enforces no length.
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    @ApiModelProperty("基础设施id")
    private String facilityId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 起点埋深(m)
     */
    @ApiModelProperty("起点埋深(m)")
    private Double startDeep;

    /**
     * 起点特征点
     */
    @ApiModelProperty("起点特征点")
    private Integer startFeature;

    /**
     * 起点附属物
     */
    @ApiModelProperty("起点附属物")
    private Integer startAppend;

    /**
     * 终点埋深(m)
     */
    @ApiModelProperty("终点埋深(m)")
    private Double endDeep;

    /**
     * 终点特征点
     */
    @ApiModelProperty("终点特征点")
    private Integer endFeature;

    /**
     * 终点附属物
     */
    @ApiModelProperty("终点附属物")
    private Integer endAppend;

    /**
     * 分区
     */
    @ApiModelProperty("分区")
    private String areaName;

    /**
     * 地面附属物
     */
    @ApiModelProperty("地面附属物")
    private Integer groundAttachmentsId;

    /**
     * 管线名称
     */
    @ApiModelProperty("管线名称")
    private String lineName;

    /**
     * 最新勘测日期
     */
    @JsonSerialize(using = LocalDateSerializer.class)
    @JsonDeserialize(using = LocalDateDeserializer.class)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @ApiModelProperty("最新勘测日期")
    private LocalDate infoTime;

    /**
     * 建设时间
     */
    @ApiModelProperty("建设时间")
    private String buildTime;

    /**
     * 使用状态名称
     */
    @ApiModelProperty("使用状态")
    private String useStatusName;
}

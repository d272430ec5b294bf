/*
 * Holds one unit's registration record, with identity, contacts, business licence, permits,
 * qualification, validity period, fleet counts and sync state, as a serializable bean for JSON
 * exchange. Several code-valued fields are paired with a Chs field that carries the display text
 * for the same value. The Date fields carry Jackson and Spring format annotations, so JSON output
 * and request-parameter binding each follow a fixed pattern.
 */
package com.valdanix.cloud.sdk.api.dto.jzlj.base;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class YsUnitInfoVO implements Serializable {
    @ApiModelProperty("数据Id")
    private String id;
    
    @ApiModelProperty("租户ID")
    private String tenantId;
    
    @ApiModelProperty("单位名称")
    private String name;
    
    @ApiModelProperty("联系人")
    private String lxMan;
    
    @ApiModelProperty("联系方式")
    private String lxPhone;
    
    @ApiModelProperty("营业执照编号")
    private String yyzzCode;

    @ApiModelProperty("营业执照")
    private String file;
    
    @ApiModelProperty("注册地所在行政区划id")
    private String divisionId;
    
    @ApiModelProperty("注册地所在行政区划名称")
    private String divisionName;

    @ApiModelProperty("简称")
    private String shortName;

    @ApiModelProperty("地址")
    private String address;
    
    @ApiModelProperty("经纬度")
    private GeometryDTO geometryInfo;
    
    @ApiModelProperty("是否同步到ums-YesOrNoEnum")
    private String syncUmsFlag;
    
    /**
     * Holds the display text for the code in syncUmsFlag; the two fields are set independently, so
     * they can disagree.
     */
    @ApiModelProperty("是否同步到ums-YesOrNoEnum")
    private String syncUmsFlagChs;
    
    /**
     * Jackson renders the instant in GMT+8 with second precision, while DateTimeFormat applies the
     * same pattern when binding request parameters.
     */
    @ApiModelProperty("最新一次同步到ums的时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date syncUmsTime;
    
    @ApiModelProperty("关联的机构ID")
    private String associatedId;
    
    @ApiModelProperty("该单位同步开启账号的人员id")
    private String staffId;

    @ApiModelProperty("用户ID")
    private String userId;

    @ApiModelProperty("用户名")
    private String userName;

    @ApiModelProperty("垃圾类型-RubbishTypeEnum")
    private String rubbishType;

    @ApiModelProperty("垃圾类型-RubbishTypeEnum")
    private String rubbishTypeChs;

    @ApiModelProperty("道路运输许可证号")
    private String transportPermitCode;

    @ApiModelProperty("建筑垃圾登记证编号")
    private String registerCertificateCode;

    @ApiModelProperty("企业法人")
    private String legalPerson;

    @ApiModelProperty("是否获得运输资质-FetchYszzEnum")
    private String fetchYszzFlag;

    @ApiModelProperty("是否获得运输资质中文-FetchYszzEnum")
    private String fetchYszzFlagChs;
    
    @ApiModelProperty("有效时间起始截至时间范围")
    private String effectTimeRange;
    
    /**
     * Only the day survives in JSON, computed in GMT+8; an instant at 23:00 UTC therefore prints
     * as the following calendar day.
     */
    @ApiModelProperty("有效时间起始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date effectTimeStart;

    @ApiModelProperty("有效时间截止")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date effectTimeEnd;

    /**
     * Boxed Integer, so an absent count stays null rather than becoming 0.
     */
    @ApiModelProperty("运输车辆数量")
    private Integer carNum;

    @ApiModelProperty("驾驶员数量")
    private Integer driverNum;

    /**
     * Several type codes share this one string, separated by commas with no spaces, so callers
     * must split it.
     */
    @ApiModelProperty("运输单位类型-YsUnitTypeEnum-多个之间英文逗号分隔")
    private String unitType;
}

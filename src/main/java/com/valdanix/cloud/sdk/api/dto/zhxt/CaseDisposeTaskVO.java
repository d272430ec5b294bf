package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Title: CaseDisposeTaskVO</p>
 * <p>Description: 案件任务处置人dto</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CaseDisposeTaskVO  extends CaseInfoVO {

    /**
     * 案件id
     */
    @ApiModelProperty("案件id")
    private String caseId;

    /**
     * 处置单位id(对应杭州办理部门)
     */
    @ApiModelProperty("处置单位id(对应杭州办理部门)")
    private String disposeDeptId;


    /**
     * 处置单位名称(对应杭州办理部门)
     */
    @ApiModelProperty("处置单位名称(对应杭州办理部门)")
    private String disposeDeptName;


    /**
     * 完成人id
     */
    @ApiModelProperty("完成人id")
    private String completeManId;


    /**
     * 完成人名称
     */
    @ApiModelProperty("完成人名称")
    private String completeManName;


    /**
     * 是否可以拒收
     */
    @ApiModelProperty("是否可以拒收")
    private Boolean canRefused;

    /**
     * 是否主办
     */
    @ApiModelProperty("是否主办")
    private Boolean beenMain;

    /**
     * 是否已发起延期
     */
    @ApiModelProperty("是否已发起延期")
    private Boolean applyPostpone;

    /**
     * 是否已发起拒收
     */
    @ApiModelProperty("是否已发起拒收")
    private Boolean applyRefused;

    /**
     * 是否已处置
     */
    @ApiModelProperty("是否已处置")
    private Boolean hasDispose;

    /**
     * 办理部门负责人id
     */
    @ApiModelProperty("办理部门负责人id")
    private String disposeDeptDutyMan;

    /**
     * 办理部门负责人显示值
     */
    @ApiModelProperty("办理部门负责人显示值")
    private String disposeDeptDutyManStr;

    /**
     * 联系方式
     */
    @ApiModelProperty("联系方式")
    private String phone;


    /**
     * 子公司办理满意度(1:满意，2:一般，3:不满意)
     */
    @ApiModelProperty("子公司办理满意度(1:满意，2:一般，3:不满意)")
    private String deptSatisfactionType;

    /**
     * 子公司办理满意度显示值(1:满意，2:一般，3:不满意)
     */
    @ApiModelProperty("子公司办理满意度显示值(1:满意，2:一般，3:不满意)")
    private String deptSatisfactionTypeStr;

}

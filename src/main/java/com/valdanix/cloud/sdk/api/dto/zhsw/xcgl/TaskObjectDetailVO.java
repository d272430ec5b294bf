/*
 * Carries the full detail of one inspection task object between services and API clients: the job
 * object's identity and type, its source facility or device, form and check-item lists, location,
 * completion state, patrol check-in data, and coverage figures. Lombok @Data generates accessors,
 * equals, hashCode and toString for every field. The class's only own logic is two put methods
 * that normalise coverage numbers before storing them. Child objects nest as lists of this same
 * type, and the object's track segments are held as nested ObjectGps rows.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.zykh.FileDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 任务对象详情VO
 *
 */
@Data
public class TaskObjectDetailVO implements Serializable {

    private String id;
    @ApiModelProperty("任务配置id")
    private String taskConfigId;
    @ApiModelProperty("任务记录id")
    private String taskRecordId;
    @ApiModelProperty("作业对象id")
    private String jobObjectId;
    @ApiModelProperty("作业对象名称")
    private String jobObjectName;
    @ApiModelProperty("作业对象编码")
    private String jobObjectCode;
    @ApiModelProperty("作业对象小类id")
    private String jobObjectTypeId;
    @ApiModelProperty("作业对象小类名称")
    private String jobObjectTypeName;
    @ApiModelProperty("同步类型 1.设施 2.设备")
    private Integer jobObjectFromType;
    @ApiModelProperty("来源id(基础设施或者设备id)")
    private String fromId;
    @ApiModelProperty("基础设施code")
    private String facilityCode;
    @ApiModelProperty("类型来源id")
    private String typeFromId;
    @ApiModelProperty("部件id")
    private String componentId;
    @ApiModelProperty("关联id")
    private String relationId;
    @ApiModelProperty("表单信息")
    List<CustomFormInfoDTO> customForms;
    @ApiModelProperty("表单信息")
    List<PatrolFormInfoDTO> formInfos;
    @ApiModelProperty("检查项信息")
    List<PatrolStandardInfoDTO> standardInfos;
    @ApiModelProperty("检查项配置信息")
    List<PatrolConfigInfoDTO> configInfos;

    @ApiModelProperty("地理位置")
    private GeometryInfoDTO loc;
    @ApiModelProperty("状态 枚举类 0.异常 1.正常")
    private Integer state;

    @ApiModelProperty("是否完成 枚举类 0、未完成 1、完成")
    private Integer isOver;
    /**
     * isOverName is a text label kept beside the numeric isOver, and nothing in this class keeps
     * the two in step, so code that sets one must also set the other.
     */
    @ApiModelProperty("是否完成 枚举类 0、未完成 1、完成")
    private String isOverName;
    @ApiModelProperty("完成时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",
            timezone = "GMT+8")
    private LocalDateTime overTime;
    @ApiModelProperty("图片文件")
    private List<FileDTO> imageFiles;
    @ApiModelProperty("表单名称 区域巡检时返回")
    private String customName;
    @ApiModelProperty("区域id")
    private Integer districtId;

    @ApiModelProperty("打卡信息")
    private TaskPatrolRecordDetailDTO patrolRecord;

    @ApiModelProperty("巡查人员id")
    private String userId;

    @ApiModelProperty("巡查人员名称")
    private String userName;

    @ApiModelProperty("工单id")
    private String workOrderId;

    @ApiModelProperty("业务类型")
    private String jobClass;

    @ApiModelProperty("业务类型")
    private String jobClassName;

    @ApiModelProperty("是否提交过表单")
    private Boolean submitted;

    @ApiModelProperty("偏离范围")
    private Double deviationDistance;

    @ApiModelProperty("覆盖率达标值")
    private BigDecimal coverComplianceValue;

    @ApiModelProperty("覆盖率")
    private BigDecimal coverRate;

    @ApiModelProperty("道路Id")
    private String roadId;

    @ApiModelProperty("道路Name")
    private String roadName;

    @ApiModelProperty("作业对象集id")
    private String jobObjectSetId;

    @ApiModelProperty("作业对象集name")
    private String jobObjectSetName;

    @ApiModelProperty("有效点位序列")
    private String validSeq;

    @ApiModelProperty("对象有效点位序列")
    private String objectValidSeq;

    @ApiModelProperty("对象有效点位")
    private List<ObjectGps> objectGpsData;

    @ApiModelProperty("对象长度")
    private Double objectLength;

    @ApiModelProperty("有效对象长度")
    private Double validObjectLength;

    @ApiModelProperty("绑定对象类型：对象、对象集")
    private String bindObjectType;

    @ApiModelProperty("父级作业对象小类id")
    private String parentJobObjectTypeId;

    @ApiModelProperty("父级作业对象小类名称")
    private String parentJobObjectTypeName;

    @ApiModelProperty("父级作业对象id")
    private String parentJobObjectId;

    @ApiModelProperty("父级作业对象名称")
    private String parentJobObjectName;

    @ApiModelProperty("标识id")
    private String identifyId;

    @ApiModelProperty("是否暂存,0-结束任务、1-提交反馈、2-保存反馈")
    private Integer isStag;

    @ApiModelProperty("子对象列表")
    private List<TaskObjectDetailVO> jobObjectSubTypes;

    @ApiModelProperty("作业模式 枚举类 1.持续作业模式 2.单次打卡模式")
    private Integer jobModel;

    @ApiModelProperty("打卡方法 1.持续作业模式-定位 2.单次打卡模式-扫码 3.单次打卡模式-无")
    private String method;

    @ApiModelProperty("对象同步编码")
    private String fromCode;

    /**
     * Lombok also generates setCoverComplianceValue, which stores the value unchanged. This method
     * instead rounds to two decimal places with hutool's default half-up rounding, so 0.855
     * becomes 0.86. A null argument leaves the current value untouched.
     */
    public void putCoverComplianceValue(BigDecimal coverComplianceValue) {
        if(ObjectUtil.isNotNull(coverComplianceValue)) {
            this.coverComplianceValue = NumberUtil.round(coverComplianceValue, 2);
        }
    }

    /**
     * Caps the rate at 1 before rounding to two places. For example, 1.234 compares greater than
     * ONE, is replaced by 1 and is stored as 1.00, while 0.4567 stays as given and becomes 0.46.
     * Values below zero are not clamped, and a null argument leaves the field unchanged.
     */
    public void putCoverRate(BigDecimal coverRate) {
        if(ObjectUtil.isNotNull(coverRate)) {
            this.coverRate = NumberUtil.round(coverRate.compareTo(BigDecimal.ONE) > 0 ? BigDecimal.ONE : coverRate, 2);
        }
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ObjectGps implements Serializable {
        @ApiModelProperty("id")
        private String id;
        @ApiModelProperty("开始经度")
        private String startLongitude;
        @ApiModelProperty("开始纬度")
        private String startLatitude;
        @ApiModelProperty("结束经度")
        private String endLongitude;
        @ApiModelProperty("结束纬度")
        private String endLatitude;
        @ApiModelProperty("长度")
        private BigDecimal length;
    }
}

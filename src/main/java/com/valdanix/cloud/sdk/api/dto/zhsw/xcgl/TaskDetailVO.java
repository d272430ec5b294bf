/*
 * A Lombok data bean that carries one patrol or maintenance task's details, including its
 * schedule, assigned staff, target objects, roads, coverage and acceptance state. Jackson reads
 * and writes its date-time fields as text in a fixed pattern, and the Swagger annotations document
 * each field. Several coded fields have a paired display field, such as type with typeName,
 * configOpenState with configOpenStateName, maintenanceType with maintenanceTypeStr and isReceive
 * with isReceiveName. Because each is set through its own setter, whoever fills the bean must set
 * both halves of a pair.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
public class TaskDetailVO {

    private String id;

    /**
     * This JsonFormat pattern, like the one on every other date-time field here, keeps second
     * precision, so fractional seconds are dropped on output, and input text must match the same
     * pattern to deserialize.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;

    @ApiModelProperty("失效时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime deadLine;

    /**
     * The enum-like fields are boxed Integers, so null means unset and is distinct from every
     * listed code.
     */
    @ApiModelProperty("任务模式 枚举类1,任务 2.计划")
    private Integer taskModel;
    @ApiModelProperty("任务名称")
    private String name;

    @ApiModelProperty("任务类型 枚举类 1.计划任务 2.专项任务")
    private Integer type;

    /**
     * This holds the text label for the code in type. Both fields carry the same Swagger
     * description, so the label and the code must be kept consistent by hand.
     */
    @ApiModelProperty("任务类型 枚举类 1.计划任务 2.专项任务")
    private String typeName;

    @ApiModelProperty("业务类型id")
    private String businessTypeId;

    @ApiModelProperty("业务类型名称")
    private String businessTypeName;

    @ApiModelProperty("业务类型巡查编号")
    private String patrolCode;

    @ApiModelProperty("巡检类型 枚举类 1.对象巡检 2.区域巡检")
    private Integer patrolType;

    @ApiModelProperty("巡查人员id")
    private String userId;

    @ApiModelProperty("巡查人员名称")
    private String userName;

    @ApiModelProperty("联系方式")
    private String phone;

    @ApiModelProperty("巡查人员列表")
    private List<PatrolStaffDTO> staffList;

    @ApiModelProperty("创建人")
    private String createBy;

    @ApiModelProperty("创建人名称")
    private String createByName;

    @ApiModelProperty("开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startTime;

    @ApiModelProperty("结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endTime;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("文件")
    private List<UploadFileDTO> files;

    @ApiModelProperty("图片")
    private List<UploadFileDTO> pics;

    /**
     * The codes do not increase with period length: 4 is quarter and 5 is month. Comparing codes
     * numerically therefore does not order frequencies by duration.
     */
    @ApiModelProperty("频率 枚举类 1.小时 2.日 3.周 4.季 5.月 6.年")
    private Integer rate;

    @ApiModelProperty("次数")
    private Integer count;

    @ApiModelProperty("执行状态")
    private String state;

    @ApiModelProperty("任务状态")
    private String taskState;

    @ApiModelProperty("触发时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime triggerTime;

    @ApiModelProperty("作业对象信息")
    private List<TaskObjectDetailVO> objectInfos;

    /**
     * This is kept separate from objectInfos because its description marks it as the object data
     * brought in when editing, while objectInfos holds the detail view.
     */
    @ApiModelProperty("作业对象信息-编辑时带入")
    private List<TaskObjectDataVO> objectData;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("开始有效时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startValidTime;

    @ApiModelProperty("结束有效时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime endValidTime;

    /**
     * Both JSON payloads are held as raw Strings, so Jackson emits them as quoted string values
     * rather than nested objects.
     */
    @ApiModelProperty("表单json")
    private String formJson;
    @ApiModelProperty("数据json")
    private String dataJson;
    @ApiModelProperty("限定速度")
    private Double speedLimit;

    /**
     * Only 0 (disabled) and 1 (enabled) are described, and configOpenStateName is the matching
     * label.
     */
    @ApiModelProperty("任务启用停用 0禁用1启用")
    private Integer configOpenState;
    @ApiModelProperty("任务启用停用态名称")
    private String configOpenStateName;
    /**
     * 执行单位
     */
    @ApiModelProperty("执行单位")
    private String orgName;

    /**
     * 完成次数
     */
    @ApiModelProperty("完成次数")
    private Integer overCount;

    /**
     * 保养类型  1、润滑  2其他
     */
    @ApiModelProperty("保养类型 1、润滑 2其他")
    private Integer maintenanceType;

    @ApiModelProperty("保养类型 1、润滑 2其他")
    private String maintenanceTypeStr;

    /**
     * 完成时间
     */
    @ApiModelProperty("完成时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime overTime;
    /**
     * 组织机构id
     */
    @ApiModelProperty("组织机构id")
    private String orgId;
    /**
     * Both counts are boxed and may be null, so any progress ratio built from them must handle a
     * null or zero total.
     */
    @ApiModelProperty("总对象数量")
    private Integer totalObject;
    @ApiModelProperty("巡检完成对象数量")
    private Integer finishObject;

    /**
     * The description says staff count, but the type maps each String key to a list of object
     * details.
     */
    @ApiModelProperty("人员数量")
    private Map<String, List<TaskObjectDetailVO>> map;

    @ApiModelProperty("业务类型")
    private String jobClass;

    /**
     * 巡检区域id
     */
    @ApiModelProperty("巡检区域id")
    private String inspectionArea;

    /**
     * 巡检区域名称
     */
    @ApiModelProperty("巡检区域名称")
    private String inspectionAreaName;
    /**
     * 有效期
     */
    @ApiModelProperty("有效期")
    private Integer effectiveDuration;
    /**
     * 有效期单位
     */
    @ApiModelProperty("有效期单位")
    private Integer effectiveDurationUnit;
    /**
     * 是否永久
     */
    @ApiModelProperty("是否永久")
    private Integer isPermanent;

    /**
     * 是否超时
     */
    @ApiModelProperty("是否超时")
    private Boolean overState;

    /**
     * 行政区划Id
     */
    @ApiModelProperty("行政区划Id")
    private String divisionId;

    /**
     * 行政区划Name
     */
    @ApiModelProperty("行政区划Name")
    private String divisionName;

    /**
     * 片区Id
     */
    @ApiModelProperty("片区Id")
    private String districtId;

    /**
     * 片区name
     */
    @ApiModelProperty("片区name")
    private String districtName;

    /**
     * The number is meaningful only together with minPatrolDurationUnit, which is minutes, hours
     * or days. For example, 30 with minutes differs from 30 with hours.
     */
    @ApiModelProperty("最低巡查时长")
    private Integer minPatrolDuration;

    /**
     * 巡查时长单位 枚举：分钟/小时/天
     */
    @ApiModelProperty("巡查时长单位 枚举：分钟/小时/天")
    private String minPatrolDurationUnit;

    /**
     * 巡查时长单位 枚举：分钟/小时/天
     */
    @ApiModelProperty("巡查时长单位 枚举：分钟/小时/天")
    private String minPatrolDurationUnitName;

    /**
     * A Set, so duplicate road ids collapse. roadNames is a single String, and roadMap holds
     * untyped key-value entries.
     */
    @ApiModelProperty("所属道路Ids")
    private Set<String> roadIds;

    @ApiModelProperty("所属道路")
    private String roadNames;

    @ApiModelProperty("所属道路")
    private List<Map<Object, Object>> roadMap;

    /**
     * 绑定对象类型：对象、对象集
     */
    @ApiModelProperty("绑定对象类型：对象、对象集")
    private String bindObjectType;


    /**
     * BigDecimal is serialized as a JSON number, while coverRateWithPercent carries the display
     * text with a percent sign.
     */
    @ApiModelProperty("覆盖度'")
    private BigDecimal coverRate;

    /**
     * 覆盖度带%
     */
    @ApiModelProperty("覆盖度带%'")
    private String coverRateWithPercent;

    /**
     * 终止原因
     */
    @ApiModelProperty("终止原因")
    private String endReason;


    /**
     * 是否接单
     */
    @ApiModelProperty("是否接单")
    private Boolean isReceive;

    /**
     * 是否接单
     */
    @ApiModelProperty("是否接单")
    private String isReceiveName;

    /**
     * 接单时间
     */
    @ApiModelProperty("接单时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime receiveTime;
}

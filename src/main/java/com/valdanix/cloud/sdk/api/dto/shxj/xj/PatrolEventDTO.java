/*
 * Carries one patrol event as plain data: device and project identifiers, event and audit times,
 * location, filtering and validity results, upload source details and a list of tags. Lombok's
 * @Data supplies every accessor, equals, hashCode and toString, and no other behaviour is defined,
 * so callers fill and read fields freely in any order.
 */
package com.valdanix.cloud.sdk.api.dto.shxj.xj;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import lombok.Data;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

@Data
public class PatrolEventDTO {

    private String id;
    private String idStr;
    private String dataValidation;
    private String tenantId;
    private String projectTenantId;
    private String projectCode;
    private String projectName;
    private String deviceType;
    private String deviceTypeValue;
    private String deviceCode;
    private String deviceName;
    private Long dataTime;
    private Timestamp dataTimestamp;
    /**
     * The pattern makes Jackson write and read this value as text in that exact shape, not in the
     * mapper's default form.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime eventTime;
    private String caseCode;
    private String alarmType;
    private String alarmTypeValue;
    private String eventTypeName;
    private String eventPhoto;
    /**
     * Boxed, so a missing status stays null; the Integer value and String form below are kept
     * separately, and nothing here keeps the three in step.
     */
    private Integer eventStatus;
    private Integer eventStatusValue;
    private String eventStatusStr;
    private String eventTypeCode;
    /**
     * Null when no position was given, which is distinct from 0.0.
     */
    private Double lon;
    private Double lat;
    private String address;
    private Float speed;
    private String auditUserId;
    private String auditUserDeptId;
    private String auditStaffName;
    private Long auditTime;
    /**
     * Holds a LocalDateTime despite the name and uses the same text pattern as eventTime;
     * auditTime above is a separate Long.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime auditTimeStr;
    private String drawEventPhoto;
    private String reportUserId;
    private String fileInfo;
    private String extra;
    private String videoUrl;
    private GeometryDTO geometry;

    private String workElementId;
    private String workElementName;

    /**
     * 过滤类型
     */
    private String filterType;

    /**
     * 过滤类型值
     */
    private String filterTypeValue;

    /**
     * 过滤原因
     */
    private String filterReason;

    /**
     * 事件是否有效
     */
    private Boolean valid;

    /**
     * 无效原因
     */
    private String invalidReason;

    /**
     * 上报方式
     */
    private String uploadWay;

    /**
     * 事件上报方式
     */
    private String uploadWayValue;

    /**
     * 上报类型
     */
    private String reportTypeValue;

    private String staffId;

    /**
     * 关联案件id
     */
    private String zhxtCaseId;


    private String currentDealStatusValue;


    private String currentDealStatusCode;

    /**
     * 是否人工上报  0：否  1：是
     */
    private String manuallyAnnotated;

    /**
     * 上报来源
     */
    private String reportSourceValue;

    private String carCode;

    /**
     * 上传分类code
     */
    private String uploadClassCode;

    /**
     * 上传分类名称
     */
    private String uploadClassValue;

    /**
     * 备注
     */
    private String remark;

    /**
     * 颜色
     */
    private String colour;

    /**
     * 分组code
     */
    private String groupCode;

    private String dronePatrolRecordId;

    private String channelCode;

    /**
     * 上报源类别-字典code
     * A:app
     * B:web
     * C:自巡：执法记录仪等设备事件上报&其他数据来源。
     * D:报料：车载其他服务接口
     */
    private String uploadSourceType;

    /**
     * 上报源（停车，噪音等）
     */
    private String uploadSource;

    private String auditTags;

    /**
     * 事件所属部门id
     */
    private String divisionId;

    /**
     * 事件所属部门名称
     */
    private String divisionName;

    private List<EventTag> eventTags;

    /**
     * 事件标签
     */
    @Data
    public static class EventTag {

        private String id;
        private String tenantId;
        private String code;
        private String name;

    }
}

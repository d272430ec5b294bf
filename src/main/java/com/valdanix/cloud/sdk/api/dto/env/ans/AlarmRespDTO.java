/*
 * Carries one alarm record for callers: its tenant, code and source, first and latest occurrence
 * times, disposal details and who disposed it, punishment flag and note, duration, repeat count,
 * expiry value and free-form extra params. Implementing Serializable lets it cross Java
 * serialization boundaries.
 */
package com.valdanix.cloud.sdk.api.dto.env.ans;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class AlarmRespDTO implements Serializable {

    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 主键
     */
    private Long id;

    /**
     * 告警编码
     */
    private String alarmCode;

    /**
     * 告警来源
     */
    private String alarmSource;

    /**
     * 首次告警时间
     */
    private Date createTime;

    /**
     * 当前/最近一次告警时间
     */
    private Date lastTime;

    /**
     * 告警描述
     */
    private String description;

    /**
     * 是否处置
     */
    private Boolean disposed;

    /**
     * 处置时间
     */
    private Date disposeTime;

    /**
     * 处置人id
     */
    private String disposeUserId;

    /**
     * 处置人姓名
     */
    private String disposeUserName;

    /**
     * 处置人组织全路径id
     */
    private String disposeUserOrgId;

    /**
     * 处置人组织全路径名称
     */
    private String disposeUserOrgName;
    /**
     * 处置类型编码
     */
    private String disposeTypeCode;

    /**
     * 处置类型
     */
    private String disposeTypeName;

    /**
     * 处理描述
     */
    private String disposeDesc;
    /**
     * 是否惩罚
     */
    private Boolean punishStatus;

    /**
     * 惩罚说明
     */
    private String punishDesc;
    /**
     * 持续时间
     */
    private String duration;

    /**
     * 重复告警次数
     */
    private Integer repeatNum;

    /**
     * 过期时间
     */
    private Long overdueTime;

    /**
     * 额外参数
     */
    private Map<String,Object> params;


    /**
     * Returns the Boolean field as is, so the result can be null; Lombok still generates
     * getPunishStatus for a wrapper Boolean, so both accessors exist.
     */
    public Boolean isPunishStatus() {
        return punishStatus;
    }
}

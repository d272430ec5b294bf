/*
 * Describes one alarm level returned to callers: its alarm type, level name, platform alarm code
 * and threshold, plus nested push settings saying how, how often and to whom the alarm is sent.
 * Lombok generates the accessors, and equals and hashCode also consult the base class's own
 * implementations.
 */
package com.valdanix.cloud.sdk.api.dto.gps.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 报警等级响应实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AlarmLevelResponseDTO extends BaseTenantDTO {

    @ApiModelProperty(value = "报警类型")
    private String alarmType;

    @ApiModelProperty(value = "等级名称")
    private String typeName;

    @ApiModelProperty(value = "报警平台上面定义的报警码")
    private String alarmCode;

    @ApiModelProperty(value = "阈值")
    private BigDecimal overValue;

    /**
     * Starts as an empty list so callers can iterate without a null check, unless a setter later
     * replaces it with null.
     */
    private List<PushConfigVO> pushConfigs = new ArrayList<>(0);


    @Data
    @ToString
    public static final class PushConfigVO {

        private String id;

        @ApiModelProperty(value = "推送方式")
        private String pushWay;

        @ApiModelProperty(value = "推送方式")
        private String pushWayDesc;
        
        @ApiModelProperty(value = "开关")
        private Boolean configEnable;
        
        @ApiModelProperty(value = "重复推送")
        private Boolean enableRepeat;
        
        @ApiModelProperty(value = "重复推送间隔(min)")
        private Integer repeatInterval;
        
        @ApiModelProperty(value = "接受对象")
        private String receiveObject;
        
        @ApiModelProperty(value = "消息模板")
        private String messageTemplate;


    }

}

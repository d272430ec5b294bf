/*
 * Holds the inputs for one calculation: which source reported it, the object that made the
 * transaction and its contact, when it happened, and extra parameters as raw JSON text.
 */
package com.valdanix.cloud.sdk.api.dto.ljjf;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * Jackson writes datetime as yyyy-MM-dd HH:mm:ss in GMT+8; fastjson uses the same pattern but sets
 * no timezone here.
 */
@Data
public class CalculateParamDTO {
    /**
     * 数据来源 刷卡机/ic卡
     */
    private String sourceCode;
    /**
     * 对象编码 卡号/设备号
     */
    private String objectCode;
    /**
     * 对象手机号
     */
    private String objectPhone;
    /**
     * 交易对象类型   设备 机构 人员
     */
    private String objectType;
    /**
     * 交易对象名称
     */
    private String objectName;
    /**
     * 交易发生时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date datetime;
    /**
     * 其他参数 json格式
     */
    private String extParam;

}

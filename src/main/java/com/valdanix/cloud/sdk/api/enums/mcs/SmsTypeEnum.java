/*
 * Lists the SMS channels the platform can send through, each with a string key and a display
 * label, and turns a channel's raw send response into the message id that channel reports. Key
 * lookups scan the constants in declaration order, and response parsing is chosen per constant by
 * a switch on this.
 */
package com.valdanix.cloud.sdk.api.enums.mcs;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.mcs.NetEaseImResultDto;
import com.valdanix.cloud.sdk.api.dto.mcs.QxtSmsResultDTO;

import lombok.Getter;

/**
 * <p>
 * 短信类型，平台可支持实现多种短信方式
 * 注意：返回内容不要改动，最多随意增加
 * </p>
 *
 */
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum SmsTypeEnum {

    /**
     * 短信途径
     */
    SMS_LAN_JING("SMS_LAN_JING", "蓝鲸短信"),
    SMS_106("SMS_106", "106接口短信"),
    SMS_WANG_YI("SMS_WANG_YI", "网易短信"),
    SMS_HAO_BAI("SMS_HAO_BAI", "电信号百短信"),
    SMS_CMHK("SMS_CMHK", "香港中国移动短信"),
    SMS_SHAO_XING_WATER("SMS_SHAO_XING_WATER", "绍兴水务平台短信"),
    SMS_QING_DAO_CC("SMS_QING_DAO_CC", "青岛餐厨平台短信"),
    SMS_XSJPS("SMS_XSJPS", "萧山节排水平台短信"),

    SMS_ZGYDY_MAS("SMS_ZGYDY_MAS", "中国移动云MAS平台短信"),
    SMS_BSLT("SMS_BSLT", "宝山联通平台短信"),
    SMS_QXT("SMS_QXT", "电信企信通短信"),
    SMS_NBWFCS("SMS_NBWFCS", "宁波无废城市短信"),
    SMS_MMDBZHCG("SMS_MMDBZHCG", "茂名电白智慧城管短信"),
    SMS_ZHXXQXB("SMS_ZHXXQXB", "智慧信息企信版短信");

    private final String key;
    private final String value;

    /**
     * Returns the constant whose key equals the given string exactly (case-sensitive), or null for
     * a null or unmatched key.
     */
    public static SmsTypeEnum getByKey(String key) {
        if (null == key) {
            return null;
        }
        for (SmsTypeEnum e : SmsTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }


    /**
     * Uses the same scan as getByKey but returns the label, giving null for null or unknown keys.
     */
    public static String getValueByKey(String key) {
        if (null == key) {
            return null;
        }
        for (SmsTypeEnum e : SmsTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * 各种短信平台返回消息Id
     * @param result
     * @return rtnMsgId
     */
    public String findResponseIdFromResult(String result){
        // Only three channels have a known response format; every other constant returns an empty
        // string rather than null.
        switch (this){
            case SMS_LAN_JING:
                // Takes the text after the first colon, e.g. "ok:12345" splits into ["ok","12345"]
                // and gives "12345"; with no colon the list has one element, index 1 is out of
                // range and null is returned.
                return CollUtil.get(StrUtil.split(result,":"),1);
            case SMS_WANG_YI:
                NetEaseImResultDto netEaseImResultDto = JSON.parseObject(result, NetEaseImResultDto.class);
                return StrUtil.toStringOrNull(netEaseImResultDto.getObj());
            case SMS_QXT:
                QxtSmsResultDTO qxtSmsResultDTO = JSON.parseObject(result, QxtSmsResultDTO.class);
                return qxtSmsResultDTO.getSmsid();
            default:
                return "";

        }
    }

    SmsTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }


}

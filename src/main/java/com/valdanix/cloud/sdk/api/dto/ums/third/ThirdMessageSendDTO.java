/*
 * Lombok @Data generates the accessors for this request object, which carries one message and the
 * people who should receive it. The message body holds the tenant, the type code, a business key,
 * title, content, free-form JSON extras and a page path, and platformTypes names each channel to
 * deliver it through. receiverType starts as RECEIVER_TYPE_UMS_USER. This initializer can refer to
 * a constant declared further down because that constant is a compile-time string.
 */
package com.valdanix.cloud.sdk.api.dto.ums.third;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Set;

/**
 * @ClassName: ThirdMessageSendDTO
 * @Description: 消息推送DTO
 **/

@Data
public class ThirdMessageSendDTO {

   /*---------------消息体信息---------------*/

    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("消息类型编码")
    private String typeCode;
    /**
     * Holds PLATFORM_TYPE_* codes. Because it is a Set, a platform listed twice is kept once.
     */
    @ApiModelProperty("需推送的平台类型")
    private Set<String> platformTypes;
    @ApiModelProperty("业务编码")
    private String businessKey;
    @ApiModelProperty("消息标题")
    private String title;
    @ApiModelProperty("消息内容")
    private String content;
    @ApiModelProperty("扩展信息")
    private JSONObject extra;
    @ApiModelProperty("跳转平台页面路径")
    private String toPlatformPagePath;

    /*---------------接收人信息---------------*/

    @ApiModelProperty("接收人类型")
    private String receiverType = RECEIVER_TYPE_UMS_USER;
    /**
     * Each entry is read as the kind of identifier that receiverType names, such as a user ID or a
     * mobile number.
     */
    @ApiModelProperty("接收人ID-集合")
    private Set<String> receiverIds;

     /*----------------平台类型编码----------------*/

    public static final String PLATFORM_TYPE_JPUSH = "JPUSH";// 极光推送
    public static final String PLATFORM_TYPE_COMMON_SMS = "COMMON_SMS";// 通用短信
    public static final String PLATFORM_TYPE_COMMON_WEB = "COMMON_WEB";// 通用WEB
    public static final String PLATFORM_TYPE_WECHAT_GZH = "WECHAT_GZH";// 微信公众号
    public static final String PLATFORM_TYPE_DINGTALK_ZW = "DINGTALK_ZW";// 政务钉钉
    public static final String PLATFORM_TYPE_DINGTALK = "DINGTALK";// 钉钉
    public static final String PLATFORM_TYPE_THIRD_SMS = "THIRD_SMS";// 三方短信
    public static final String PLATFORM_TYPE_EMAIL = "EMAIL";// 电子邮箱
    public static final String PLATFORM_TYPE_WECHAT_CORP = "WECHAT_CORP";// 企业微信

    /*----------------接收人类型编码----------------*/

    public static final String RECEIVER_TYPE_UMS_USER = "UMS_USER";// 用户ID
    public static final String RECEIVER_TYPE_MOBILE = "MOBILE";// 手机号

}

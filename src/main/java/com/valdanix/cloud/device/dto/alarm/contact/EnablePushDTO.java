/*
 * Holds six per-channel push permission flags for a contact, all set to true by the no-argument
 * constructor.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 联系人是否支持推送
 *
 */
@Data
public class EnablePushDTO {

    /**
     * The fields are Boolean objects and would otherwise start as null; this makes every channel
     * enabled until a setter changes it.
     */
    public EnablePushDTO() {
        // 默认为支持
        setEnableWebPush(true);
        setEnableAppPush(true);
        setEnableSmsPush(true);
        setEnableDingtalkPush(true);
        setEnableZwdPush(true);
        setEnableWechatCorpPush(true);
    }

    @Schema(description = "是否允许web推送")
    private Boolean enableWebPush;

    @Schema(description = "是否允许app推送")
    private Boolean enableAppPush;

    @Schema(description = "是否允许短信推送")
    private Boolean enableSmsPush;

    @Schema(description = "是否允许钉钉推送")
    private Boolean enableDingtalkPush;

    @Schema(description = "是否允许政务钉推送")
    private Boolean enableZwdPush;

    @Schema(description = "是否允许企业微信推送")
    private Boolean enableWechatCorpPush;

}

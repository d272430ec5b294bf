/*
 * Holds the settings and payload for sending a text message: the platform type, endpoint and
 * credentials, the content or a template id, the target mobile numbers and free-form extra JSON.
 * Instances come either from the public no-argument constructor plus Lombok setters or from the
 * nested Builder, whose build step hands its collected values to a private constructor. Nothing
 * here checks that any field is set, so unset fields stay null.
 */
package com.valdanix.cloud.sdk.api.dto.mcs;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; the private Builder
 * constructor relies on these generated setters.
 */
@Data
@NoArgsConstructor
public class SmsBaseDTO{
    /**
     * 短信平台类型
     */
    @ApiModelProperty(value ="短信平台类型")
    private String smsType;

    /**
     * 短信平台请求地址
     */
    @ApiModelProperty(value = "短信平台接口地址")
    private String smsUrl;

    /**
     * 短信平台账号
     */
    @ApiModelProperty(value = "短信平台账号")
    private String smsUsername;

    /**
     * 短信平台密码
     */
    @ApiModelProperty(value = "短信平台密码")
    private String smsPassword;

    /**
     * 短信内容
     */
    @ApiModelProperty(value = "内容")
    private String content;

    /**
     * 拓展信息
     */
    @ApiModelProperty(value = "拓展信息")
    private JSONObject extra;

    /**
     * 手机号
     */
    @ApiModelProperty(value = "mobiles")
    private Set<String> mobiles;

    /**
     * The field sits beside content, and nothing here decides which of the two a sender uses.
     */
    @ApiModelProperty(value = "模板id")
    private String templateId;

    /**
     * Copies each builder field through the setters, so the built object holds the same Set and
     * JSONObject references the builder was given, and later changes to those collections show
     * through.
     */
    private SmsBaseDTO(Builder builder) {
        setSmsType(builder.smsType);
        setSmsUrl(builder.smsUrl);
        setSmsUsername(builder.smsUsername);
        setSmsPassword(builder.smsPassword);
        setContent(builder.content);
        setExtra(builder.extra);
        setMobiles(builder.mobiles);
        setTemplateId(builder.templateId);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Collects values one call at a time, and each method returns the builder for chaining; a
     * field that is never called stays null.
     */
    public static final class Builder {
        private String smsType;
        private String smsUrl;
        private String smsUsername;
        private String smsPassword;
        private String content;
        private JSONObject extra;
        private Set<String> mobiles;
        private String templateId;

        private Builder() {
        }

        public Builder smsType(String smsType) {
            this.smsType = smsType;
            return this;
        }

        public Builder smsUrl(String smsUrl) {
            this.smsUrl = smsUrl;
            return this;
        }

        public Builder smsUsername(String smsUsername) {
            this.smsUsername = smsUsername;
            return this;
        }

        public Builder smsPassword(String smsPassword) {
            this.smsPassword = smsPassword;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder extra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public Builder mobiles(Set<String> mobiles) {
            this.mobiles = mobiles;
            return this;
        }

        public Builder templateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        /**
         * Does no validation, and calling it again gives a new DTO that shares the builder's
         * current values.
         */
        public SmsBaseDTO build() {
            return new SmsBaseDTO(this);
        }
    }
}

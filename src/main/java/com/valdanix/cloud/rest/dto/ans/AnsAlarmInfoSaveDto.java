/*
 * Lombok @Data request body for saving an alarm; validate() uses Spring Assert, so a null, empty
 * or whitespace-only field throws IllegalArgumentException, checked tenantId then alarmCode then
 * alarmSource, and returns this for chaining.
 */
package com.valdanix.cloud.rest.dto.ans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import org.springframework.util.Assert;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnsAlarmInfoSaveDto implements Serializable {

    private String tenantId;

    /** 报警类型编码 */
    private String alarmCode;

    /** 报警对象(设备) */
    private String alarmSource;

    /**
     * 校验必填项，通过后返回自身
     */
    public AnsAlarmInfoSaveDto validate() {
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(alarmCode, "报警类型编码不能为空");
        Assert.hasText(alarmSource, "报警对象不能为空");
        return this;
    }
}

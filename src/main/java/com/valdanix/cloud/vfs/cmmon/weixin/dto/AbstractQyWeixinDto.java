/*
 * Base response for the remote enterprise WeChat API: it carries the errcode and errmsg parsed
 * from each JSON reply, and typed subclasses use handleError to reject failures and get themselves
 * back as T in a single call.
 */
package com.valdanix.cloud.vfs.cmmon.weixin.dto;

import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

public class AbstractQyWeixinDto<T> implements Serializable {

    /**
     * The manager compares against this code to detect a stale access token and retry once with a
     * refreshed one.
     */
    public final static int ERR_CODE_42001 = 42001;
    public final static int ERR_CODE_SUCCESS = 0;
    public final static int ERR_CODE_FAIL = -1;

    /**
     * Null when the JSON has no errcode; handleError then throws NullPointerException instead of
     * an assertion error.
     */
    private Integer errcode;

    private String errmsg;

    /**
     * @return: T
     * @Description: 接口返回错误时，手动抛出异常统一处理
     */
    public T handleError() {
        //校验返回结果
        Assert.isTrue(Objects.nonNull(this) && getErrcode().equals(ERR_CODE_SUCCESS), StringUtils.isNoneBlank(getErrmsg()) ? getErrmsg() : "根据授权码获得用户信息失败");

        if (errcode != ERR_CODE_SUCCESS) {
            throw new VortexException("企业微信接口调用失败：" + errmsg);
        }

        // Unchecked cast: T must be the subclass itself, so callers can chain getters such as
        // getTicket() directly on the result.
        return (T) this;
    }

    public Integer getErrcode() {
        return errcode;
    }

    public void setErrcode(Integer errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}

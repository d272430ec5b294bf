/*
 * Wraps a service response as a result code, error text and payload, with static checks on it:
 * isSuccess is true only for a non-null result whose code equals 0, and handleResult throws
 * VortexException for a missing or non-zero result, so callers can read getRet once it returns.
 */
package com.valdanix.cloud.sdk.api.dto.env;

import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class EnvResultDTO<T> {
    private static final String ERROR_MESSAGE_PREFIX = "服务调用失败！";
    /**
     * Compared with Objects.equals, so a null rc counts as failure instead of failing on unboxing.
     */
    private static final Integer RESULT_SUCC = 0;

    private Integer rc;
    private String err;
    private T ret;

    public Integer getRc() {
        return rc;
    }

    public void setRc(Integer rc) {
        this.rc = rc;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public T getRet() {
        return ret;
    }

    public void setRet(T ret) {
        this.ret = ret;
    }

    public static boolean isSuccess(EnvResultDTO<?> resultDto) {
        return Objects.nonNull(resultDto) && Objects.equals(resultDto.getRc(), RESULT_SUCC);
    }

    /**
     * A blank errorMessagePrefix falls back to ERROR_MESSAGE_PREFIX; with rc 5, err "timeout" and
     * prefix "Load" the message is "Load:timeout", and a blank err leaves "Load:".
     */
    public static void handleResult(EnvResultDTO<?> resultDto, String errorMessagePrefix) {
        if (Objects.isNull(resultDto)) {
            String prefix = StringUtils.isNotBlank(errorMessagePrefix) ? errorMessagePrefix : ERROR_MESSAGE_PREFIX;
            throw new VortexException(prefix+":没有返回值");
        }
        if (!Objects.equals(resultDto.getRc(), RESULT_SUCC)) {
            String prefix = StringUtils.isNotBlank(errorMessagePrefix) ? errorMessagePrefix : ERROR_MESSAGE_PREFIX;
            String msg = StringUtils.isNotBlank(resultDto.getErr()) ? resultDto.getErr() : "";
            throw new VortexException(prefix+":"+msg);
        }
    }

    @Override
    public String toString() {
        return "EnvResultDTO{" +
                "rc=" + rc +
                ", err='" + err + '\'' +
                ", ret=" + ret +
                '}';
    }
}

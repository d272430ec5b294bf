package com.valdanix.cloud.vfs.cmmon.web.util;

import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 远程调用结果处理
 */
public class RestResultUtil {

    /**
     * Throws VortexException unless the result is RESULT_SUCC. The message is the prefix followed by
     * the result's msg, or its exception text when msg is blank; a null result gets only the prefix.
     *
     * @param restResultDto      远程调用结果
     * @param errorMessagePrefix 错误信息前缀，可为空
     */
    public static void handleRestResult(RestResultDto<?> restResultDto, String errorMessagePrefix) {
        String prefix = StringUtils.defaultString(errorMessagePrefix);
        if (Objects.isNull(restResultDto)) {
            throw new VortexException(prefix + "接口返回值为空");
        }
        if (!Objects.equals(restResultDto.getResult(), RestResultDto.RESULT_SUCC)) {
            throw new VortexException(prefix + (StringUtils.isNotBlank(restResultDto.getMsg())
                    ? restResultDto.getMsg() : restResultDto.getException()));
        }
    }
}

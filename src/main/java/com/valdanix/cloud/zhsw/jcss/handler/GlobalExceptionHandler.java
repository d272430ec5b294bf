/*
 * Catches every exception thrown from controllers, logs it with its stack trace, and turns it into
 * a failure RestResultDTO. The message is chosen by checking the exception's type in a fixed
 * order. For validation errors it is the first error's default message, for
 * IllegalArgumentException its own message, and for anything else the raw exception message.
 * "参数异常" fills in where a validation branch finds no usable message.
 */
package com.valdanix.cloud.zhsw.jcss.handler;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
@Slf4j
public class GlobalExceptionHandler {

    /**
     * 统一处理异常
     *
     * @param e 异常
     * @return 返回结果
     */
    @ExceptionHandler(value = Exception.class)
    public RestResultDTO<?> handleBadRequest(Exception e) {
        log.error("发生异常：", e);
        // If the binding has no errors at all, msg stays null and is passed on as is.
        if (e instanceof BindException) {
            BindException bindException = (BindException) e;
            List<Map<String, Object>> result = Lists.newArrayList();
            String msg = null;
            if (bindException.hasErrors()) {
                // Only field errors are searched. When the binding holds only object-level errors,
                // the fallback "参数异常" is used.
                msg = bindException.getFieldErrors().stream().findFirst().map(DefaultMessageSourceResolvable::getDefaultMessage).orElse("参数异常");
            }
            log.error("参数校验异常[{}]", result);
            return RestResultDTO.newFail(msg);
        }

        if (e instanceof MethodArgumentNotValidException) {
            MethodArgumentNotValidException methodArgumentNotValidException = (MethodArgumentNotValidException) e;
            BindingResult bindingResult = methodArgumentNotValidException.getBindingResult();
            // getAllErrors includes object-level errors as well as field errors, so the fallback
            // applies only when the list is empty.
            String error = bindingResult.getAllErrors().stream().findFirst().map(DefaultMessageSourceResolvable::getDefaultMessage).orElse("参数异常");
            log.error("参数校验异常[{}]", error);
            return RestResultDTO.newFail(error);
        }

        if (e instanceof ConstraintViolationException) {
            ConstraintViolationException constraintViolationException = (ConstraintViolationException) e;
            // A Set has no defined position order. With several violations, which message is
            // returned depends on the set's iteration order.
            Set<ConstraintViolation<?>> constraintViolations = constraintViolationException.getConstraintViolations();
            // The interpolated message is returned, not the raw message template, so placeholders
            // such as {min} are resolved.
            String error = constraintViolations.stream().findFirst().map(ConstraintViolation::getMessage).orElse("参数异常");
            log.error("参数校验异常[{}]", error);
            return RestResultDTO.newFail(error);
        }

        if (e instanceof IllegalArgumentException) {
            IllegalArgumentException illegalArgumentException = (IllegalArgumentException) e;
            // isNotBlank treats null, empty and whitespace-only messages alike, so a bare new
            // IllegalArgumentException() yields "参数异常".
            String error = StringUtils.isNotBlank(illegalArgumentException.getMessage()) ? illegalArgumentException.getMessage() : "参数异常";
            log.error("参数校验异常[{}]", error);
            return RestResultDTO.newFail(error);
        }
        // Any other exception reaches this point, and its message is used unchanged, so an
        // exception built without a message passes null on.
        log.error("exception happens [{}]", e.getMessage());
        return RestResultDTO.newFail(e.getMessage());
    }

}

/*
 * Guards every method annotated with ActionTicketVerify by reading the "ticket" request header and
 * running the method only after the ticket component has verified and deleted that ticket. If
 * verification throws, the exception message is wrapped in a failure RestResultDTO, written as
 * JSON straight to the response, and the advice returns null without calling the method.
 */
package com.valdanix.cloud.vfs.lite.norepeatsubmit.aspect;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.component.ActionTicketComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import java.io.PrintWriter;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 防重复提交 ticket 验证切面
 */
@Slf4j
@Aspect
@Component
public class ActionTicketAspect {

    @Autowired
    private ActionTicketComponent actionTicketComponent;

    @Autowired
    private HttpServletRequest request;

    @Autowired
    private HttpServletResponse response;

    /**
     * 定义切点Pointcut
     */
    @Pointcut(value = "@annotation(com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify)")
    private void ticketnPoint() {
    }

    /**
     * ticket注解校验，校验失败时直接向响应写出错误信息并返回null
     */
    @Around("ticketnPoint()")
    public Object ticketVerify(ProceedingJoinPoint joinPoint) throws Throwable {
        // 验证ticket，删除ticket
        String ticket = request.getHeader("ticket");
        // The flag keeps proceed() outside the catch, so exceptions from the business method are
        // not mistaken for ticket failures and written out as error bodies.
        boolean flag = false;
        try {
            actionTicketComponent.ticketVerify(ticket);
            flag = true;
        } catch (Exception e) {
            PrintWriter printWriter = null;
            try {
                RestResultDTO msg = RestResultDTO.newFail(e.getMessage());
                // The encoding must be set before getWriter(), because the writer uses the
                // encoding in effect when it is obtained.
                response.setCharacterEncoding("utf-8");
                response.setContentType("text/html;charset=utf-8");
                printWriter = response.getWriter();
                printWriter.write(JSONObject.toJSONString(msg));
                printWriter.flush();
            } catch (Exception e1) {
                log.error("处理ticket，返回错误信息时异常", e1);
            } finally {
                if (printWriter != null) {
                    printWriter.close();
                }
            }
        }
        if (flag) {
            try {
                // The ticket is already deleted here, so a failing business call is logged and
                // rethrown without restoring it, and a retry needs a new ticket.
                return joinPoint.proceed();
            } catch (Exception e) {
                log.error("删除ticket成功，业务处理异常:", e);
                throw e;
            }
        }
        // Reached only when verification failed; the caller gets null while the error body has
        // already been written.
        return null;
    }
}

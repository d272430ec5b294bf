// Part of the stand-in for the maker's separate consistency library com.valdanix.tool.consistency
// (served by no registry): after a @Consistency method returns, logs its record with status 0
// (to be copied) for the ConsistencyScheduler.
package com.valdanix.tool.consistency;

import com.valdanix.tool.consistency.api.Consistency;
import com.valdanix.tool.consistency.api.IConsistently;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.mapper.ConsistencyLogMapper;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class ConsistencyAspect {

    private static final Logger log = LoggerFactory.getLogger(ConsistencyAspect.class);

    @Resource
    private ConsistencyLogMapper consistencyLogMapper;

    /**
     * The record is the first argument that is IConsistently (its bizId and outerId), else the first
     * with an id property (id and facilityId); failing both, a String result is taken as the bizId.
     * The tenant is read from that argument's tenantId property.
     */
    @AfterReturning(pointcut = "@annotation(consistency)", returning = "result", argNames = "consistency,result")
    public void record(JoinPoint joinPoint, Consistency consistency, Object result) {
        String bizId = null;
        String outerId = null;
        Object source = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof IConsistently) {
                bizId = ((IConsistently) arg).getBizId();
                outerId = ((IConsistently) arg).getOuterId();
                source = arg;
                break;
            }
        }
        for (Object arg : joinPoint.getArgs()) {
            if (bizId != null) {
                break;
            }
            if (arg == null) {
                continue;
            }
            bizId = text(arg, "id");
            outerId = bizId == null ? null : text(arg, "facilityId");
            source = bizId == null ? null : arg;
        }
        if (bizId == null && result instanceof String) {
            bizId = (String) result;
        }
        if (bizId == null) {
            log.warn("{}: no record id to log for consistency type {}", joinPoint.getSignature(), consistency.type());
            return;
        }
        ConsistencyLog consistencyLog = new ConsistencyLog();
        consistencyLog.setTenantId(source == null ? null : text(source, "tenantId"));
        consistencyLog.setType(consistency.type());
        consistencyLog.setBizId(bizId);
        consistencyLog.setOuterId(outerId);
        consistencyLog.setStatus(0);
        LocalDateTime now = LocalDateTime.now();
        consistencyLog.setCreateTime(now);
        consistencyLog.setUpdateTime(now);
        consistencyLogMapper.insert(consistencyLog);
    }

    /** the named property of the bean as text, or null when it has none */
    private static String text(Object bean, String property) {
        BeanWrapper wrapper = new BeanWrapperImpl(bean);
        Object value = wrapper.isReadableProperty(property) ? wrapper.getPropertyValue(property) : null;
        return value == null ? null : String.valueOf(value);
    }
}

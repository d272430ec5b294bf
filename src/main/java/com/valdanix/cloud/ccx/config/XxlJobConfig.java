/*
 * Builds the xxl-job executor from xxl.job.* properties. Job methods may take the scheduler's job
 * parameter as a single String argument, which the stock registration does not pass. Methods with
 * any other signature are registered the standard way. @Getter exposes every setting, including
 * the admin login, to other beans.
 */
package com.valdanix.cloud.ccx.config;

import com.valdanix.cloud.ccx.service.condition.XxlJobCondition;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.lang.reflect.Method;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

/**
 * xxl-job 配置: 执行器(注册本程序的 @XxlJob 任务)及调用调度中心接口所用的账号. 配置了 xxl.job.admin.addresses 才生效.
 */
@Getter
@Configuration
@Conditional(XxlJobCondition.class)
public class XxlJobConfig {

    @Value("${xxl.job.admin.addresses}")
    private String adminAddresses;

    /** 调度中心登录账号 */
    @Value("${xxl.job.admin.username:}")
    private String userName;

    @Value("${xxl.job.admin.password:}")
    private String password;

    @Value("${xxl.job.accessToken:}")
    private String accessToken;

    /**
     * Falls back to spring.application.name, then to an empty string.
     */
    @Value("${xxl.job.executor.appname:${spring.application.name:}}")
    private String appname;

    @Value("${xxl.job.executor.address:}")
    private String address;

    @Value("${xxl.job.executor.ip:}")
    private String ip;

    @Value("${xxl.job.executor.port:9999}")
    private int port;

    @Value("${xxl.job.executor.logpath:}")
    private String logPath;

    @Value("${xxl.job.executor.logretentiondays:30}")
    private int logRetentionDays;

    @Bean
    public XxlJobSpringExecutor xxlJobExecutor() {
        // The anonymous subclass hooks the registration of each @XxlJob method.
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor() {
            // 任务方法沿用旧版写法 ReturnT<String> xxx(String param): 传入调度中心下发的任务参数, 返回值记为执行结果
            @Override
            protected void registJobHandler(XxlJob xxlJob, Object bean, Method method) {
                // Only methods with exactly one String parameter get the parameter-passing
                // handler.
                if (method.getParameterCount() != 1 || method.getParameterTypes()[0] != String.class) {
                    super.registJobHandler(xxlJob, bean, method);
                    return;
                }
                // A second handler under the same name stops registration with this exception
                // rather than replacing the first.
                if (loadJobHandler(xxlJob.value()) != null) {
                    throw new RuntimeException("xxl-job jobhandler[" + xxlJob.value() + "] naming conflicts.");
                }
                // Allows non-public job methods to be invoked.
                method.setAccessible(true);
                registJobHandler(xxlJob.value(), new IJobHandler() {
                    @Override
                    public void execute() throws Exception {
                        // Passes the parameter the scheduler sent for this run. Exceptions thrown
                        // by the method reach the executor wrapped in InvocationTargetException.
                        Object result = method.invoke(bean, XxlJobHelper.getJobParam());
                        // A ReturnT with SUCCESS_CODE, or any other kind of return value, leaves
                        // the run's default success result. Any other code is reported with its
                        // message; a ReturnT with code 500 and msg "db down" records that failure.
                        if (result instanceof ReturnT && ((ReturnT<?>) result).getCode() != ReturnT.SUCCESS_CODE) {
                            XxlJobHelper.handleResult(((ReturnT<?>) result).getCode(), ((ReturnT<?>) result).getMsg());
                        }
                    }
                });
            }
        };
        executor.setAdminAddresses(adminAddresses);
        executor.setAppname(appname);
        executor.setAddress(address);
        executor.setIp(ip);
        executor.setPort(port);
        executor.setAccessToken(accessToken);
        executor.setLogPath(logPath);
        executor.setLogRetentionDays(logRetentionDays);
        return executor;
    }
}

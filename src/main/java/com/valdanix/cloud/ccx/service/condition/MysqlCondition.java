/*
 * Spring condition that matches when CcxApplication.ENABLE_CCX is true and
 * spring.datasource.driverClassName maps to MYSQL. It reads the same property as the DM and
 * KingBase conditions, and one lookup result can equal only one constant, so at most one of the
 * three matches.
 */
package com.valdanix.cloud.ccx.service.condition;

import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;
import com.valdanix.cloud.ccx.service.common.CcxApplication;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

import tk.mybatis.mapper.util.StringUtil;

/**
 * mysql数据库条件. 
 *
 */
public class MysqlCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        String driverClassName = context.getEnvironment().getProperty("spring.datasource.driverClassName");
        return CcxApplication.ENABLE_CCX && StringUtil.isNotEmpty(driverClassName)
                && DatabaseTypeEnum.MYSQL.equals(DatabaseTypeEnum.getByDriverClassName(driverClassName));
    }
}

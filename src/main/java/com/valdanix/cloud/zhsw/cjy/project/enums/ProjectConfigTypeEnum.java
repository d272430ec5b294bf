package com.valdanix.cloud.zhsw.cjy.project.enums;

/**
 * 项目业务配置类型枚举。
 */
public enum ProjectConfigTypeEnum {

    /**
     * 项目角色组成员维护。
     */
    ROLE_MEMBER,

    /**
     * 项目里程碑维护。
     */
    MILESTONE,

    /**
     * 任务类型维护。
     */
    TASK_TYPE,

    /**
     * 任务成果维护。
     */
    OUTCOME,

    /**
     * 管线类型维护。
     */
    PIPELINE_TYPE,

    /**
     * 点规则维护。
     */
    POINT_RULE,

    /**
     * 点属性维护。
     */
    POINT_PROPERTY,

    /**
     * 线属性维护。
     */
    LINE_PROPERTY,

    /**
     * 检测属性维护。
     */
    DETECT_PROPERTY
}

/*
 * Patrol kinds, 1 for object inspection and 2 for area inspection. getCode returns the boxed code,
 * and getKey returns the same number as int for IBaseEnum callers.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * desc: 巡查类型
 */
public enum TaskPatrolTypeEnum implements IBaseEnum {

    DX(1, "对象巡检"),
    QY(2, "区域巡检");

    private Integer code;

    private String value;

    TaskPatrolTypeEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * 找枚举
     *
     * @param key
     * @return
     */

    public static TaskPatrolTypeEnum findByKey(Integer key) {
        // Matches by value through equals, giving null for null or unknown keys.
        for (TaskPatrolTypeEnum typeEnum : TaskPatrolTypeEnum.values()) {
            if (typeEnum.getCode().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return code;
    }


}

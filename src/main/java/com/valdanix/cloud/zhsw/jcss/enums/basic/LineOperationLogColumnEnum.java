/*
 * Defines the columns of the update log table, each pairing a display title with a property name,
 * and builds an ordered title-to-field map from them.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 管线或拐点更新日志表头字段枚举
 *
 */
public enum LineOperationLogColumnEnum implements IBaseEnum {

    //编号
    CODE("管道编号", "code"),
    NETWORK_TYPE_STR("管道类别", "networkTypeStr"),
    OPERATION_USER_NAME("操作人", "operationUserName"),
    UPDATE_TYPE_STR("更新类型", "updateTypeStr"),
    STATUS_STR("更新状态", "statusStr"),
    CREATE_TIME("更新时间", "createTime");

    private final String title;
    private final String field;

    LineOperationLogColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new LinkedHashMap on each call, so entries keep declaration order: "管道编号" maps to
     * "code" first and "更新时间" maps to "createTime" last.
     */
    public static Map<String, String> getMap(){
        Map<String, String> map = new LinkedHashMap<>(16);
        for (LineOperationLogColumnEnum value : LineOperationLogColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }


    /**
     * Every constant returns a null value and key 0, so its data is reached only through getTitle
     * and getField.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}

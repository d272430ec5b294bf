/*
 * Lists the columns of a pump station operation log export. Each column pairs a display title with
 * the bean property it reads. getMap turns the constants into a title-to-field map that keeps
 * their declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum PumpStationOperationLogColumnEnum implements IBaseEnum {

    NAME("泵站名称", "name"),

    CODE("泵站编码", "code"),

    BIG_TYPE_STR("泵站类别", "bigTypeStr"),


    OWNER_SHIP_UNIT("权属单位", "ownershipUnit"),

    DIVISION_NAME("所属区县", "divisionName"),

    NUMBER("泵站台数", "number"),

    STATUS_STR("当前状态", "statusStr"),

    LOG_UPDATE_TIME("更新时间", "logUpdateTime"),
    ;

    /**
     * 字段中文名称
     */
    private final String title;

    /**
     * javaBean定义的名称
     */
    private final String field;

    PumpStationOperationLogColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * The LinkedHashMap keeps entries in enum declaration order, so the column sequence follows
     * the constants above. A repeated title would overwrite the earlier entry, but all titles here
     * differ.
     */
    public static Map<String, String> getMap(){
        Map<String,String> map = new LinkedHashMap<>(16);
        for (PumpStationOperationLogColumnEnum value : PumpStationOperationLogColumnEnum.values()) {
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

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}

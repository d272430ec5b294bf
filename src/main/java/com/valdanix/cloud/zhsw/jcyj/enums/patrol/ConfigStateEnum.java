/*
 * Three task configuration states coded 1 to 3 with Chinese labels. findByKey compares codes with
 * equals, so it matches by numeric value and returns null for a null or unknown code.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * desc: 任务配置状态
 */
public enum ConfigStateEnum {

    WKS(1, "待开始"),
    JXZ(2, "有效"),
    YJS(3, "失效");

    private Integer code;

    private String value;


    ConfigStateEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public static ConfigStateEnum findByKey(Integer key) {
        for (ConfigStateEnum typeEnum : ConfigStateEnum.values()) {
            if (typeEnum.getCode().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}

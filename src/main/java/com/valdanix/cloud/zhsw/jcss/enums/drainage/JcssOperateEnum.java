/*
 * Names two operations, add with key 1 and update with key 2, each with a Chinese label.
 * getValueByKey starts from null, loops over all constants and keeps the label of the last match.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

/**
 * @Description   操作项
 **/
public enum JcssOperateEnum {
    ADD    (1,"新增"),
    UPD    (2,"修改");

    private final Integer key;
    private final String value;


    JcssOperateEnum(Integer key,String value){
        this.key = key;
        this.value=value;
    }

    public String getValue() {
        return this.value;
    }

    public Integer getKey() {
        return key;
    }

    public static String getValueByKey(Integer key){
        String name = null;
        for (JcssOperateEnum value : values()) {
            if(value.getKey() == key){
                name =  value.getValue();
            }
        }
        return name;
    }
}

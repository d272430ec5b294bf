/*
 * Approval process states with Chinese constant names, each holding an upper-case status key and a
 * display label; findByKey turns a stored key back into its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.process;

import org.apache.commons.lang3.StringUtils;

public enum ProcessStatusEnum {
    创建("CREATE", "创建"),
    审批中("IN_PROCESS", "审批中"),
    撤销("CANCELLED", "已撤销"),
    不通过("DISAPPROVED", "不通过"),
    通过("APPROVED", "通过");


    private final String key;
    private final String value;

    ProcessStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public static ProcessStatusEnum findByKey(String key){
        if (StringUtils.isBlank(key)){
            return null;
        }
        for (ProcessStatusEnum e : ProcessStatusEnum.values()) {
            // A null key has already returned above, so key.equals cannot throw here; matching is
            // case-sensitive, so "approved" finds nothing and yields null.
            if(key.equals(e.getKey())){
                return e;
            }
        }
        return null;
    }
}

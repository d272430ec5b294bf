/*
 * Form save status, with code 1 for a final form and 2 for a draft, read through getKey, which
 * unboxes the stored Integer, and getValue.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * desc: 表单草稿状态
 */
public enum FormDraftEnum implements IBaseEnum {

    /**
     * 正式
     */
    ZS(1, "正式"),
    /**
     * 草稿
     */
    CG(2, "草稿");

    private Integer type;
    private String name;

    @Override
    public int getKey() {
        return type;
    }

    @Override
    public String getValue() {
        return name;
    }

    FormDraftEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

}

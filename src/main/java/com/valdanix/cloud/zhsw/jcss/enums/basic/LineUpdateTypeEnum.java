/*
 * Codes the update state of a pipeline record from 0 to 12, each with a status name and a shorter
 * action title.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import lombok.Getter;

@Getter
public enum LineUpdateTypeEnum implements IBaseEnum {

    //正常
    ZC(0, "正常", "正常"),
    //已拆分
    CF(1, "已拆分", "拆分"),
    //已修改
    BJ(2, "已修改", "修改"),
    //已恢复
    HF(3, "已恢复", "恢复"),
    //已删除
    SC(4, "已删除", "删除"),
    //已合并
    HB(5, "已合并", "合并"),
    //改造中
    GZ(6, "改造中", "改造"),
    //修复中
    XF(7, "修复中", "修复"),
    //新增
    XZ(8, "新增", "新增"),
    //已修复
    YXF(9, "已修复", "修复"),
    //已改造
    YGZ(10, "已改造", "改造"),
    //合并新增
    HB_XZ(11, "合并新增", "合并"),
    //拆分新增
    CF_XZ(12, "拆分新增", "拆分");

    private Integer type;

    private String name;

    /**
     * Titles are not unique: GZ and YGZ share "改造", XF and YXF share "修复", CF and CF_XZ share
     * "拆分", and HB and HB_XZ share "合并", so a title cannot identify a single constant.
     */
    private String title;



    LineUpdateTypeEnum(Integer type, String name,String title){
        this.type = type;
        this.name = name;
        this.title = title;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }


    public String getTitle() {
        return title;
    }

    /**
     * Matches on the boxed type; a null key or a code outside 0 to 12 returns null.
     */
    public static LineUpdateTypeEnum findByKey(Integer key) {
        for (LineUpdateTypeEnum typeEnum : LineUpdateTypeEnum.values()) {
            if (typeEnum.getType().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }
}

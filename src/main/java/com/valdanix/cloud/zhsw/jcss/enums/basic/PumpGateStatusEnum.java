/*
 * Names pump and gate statuses under keys 1 to 5 and resolves a key back to its constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PumpGateStatusEnum implements IBaseEnum {

    OPEN(1, "开启"),
    CLOSE(2, "关闭"),
    OFFLINE(3, "离线"),
    FAILURE(4, "故障"),
    ONLINE(5, "在线"),
    ;

    PumpGateStatusEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    private Integer type;
    private String name;


    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }


    /**
     * Boxes each key and calls equals with the argument, so a null or unknown key returns null
     * rather than throwing; 5 gives ONLINE.
     */
    public static PumpGateStatusEnum findByType(Integer type){
        for(PumpGateStatusEnum typeEnum : PumpGateStatusEnum.values()){
            if(Integer.valueOf(typeEnum.getKey()).equals(type)){
                return typeEnum;
            }
        }
        return null;
    }
}

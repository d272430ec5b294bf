/*
 * Lists twenty pipe materials with codes 1 to 20 and display names. It offers lookups from code to
 * constant and from code to name, plus a map from code string to name for the whole set.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * @description : 管道材质输入约束
 */
@Getter
public enum LineTextureEnum implements IBaseEnum {

    HNT(1, "混凝土管"),
    GJHNT(2, "钢筋混凝土管"),
    TAOTU(3, "陶土管"),
    PE(4, "PE（聚乙烯）管"),
    HDPE(5, "HDPE（高密度聚乙烯）管"),
    UPVC(6, "UPVC管"),
    ZT(7, "铸铁管"),
    BOLIGANGJIASHA(8, "玻璃钢夹砂管"),
    GANG(9, "钢管"),
    SHIMIAN(10, "石棉水泥管"),
    OTHER(11, "其他"),
    ZHUAN_SHI(12, "砖石管"),
    TAO_CI(13, "陶瓷管"),
    TONG(14, "砼管"),
    BOLIGANG(15, "玻璃钢管"),
    PVC(16, "PVC管"),
    ZH(17, "砖混管"),
    SBBWG(18, "双壁波纹管"),
    SL(19, "塑料管"),
    TG(20, "铁管");

    private final Integer type;

    private final String name;

    LineTextureEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }

    /**
     * Returns the constant whose boxed type equals key; a null key or a code outside 1 to 20 gives
     * null.
     */
    public static LineTextureEnum findByKey(Integer key) {
        for (LineTextureEnum typeEnum : LineTextureEnum.values()) {
            if (typeEnum.getType().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String getNameByType(Integer type) {
        String name = null;
        if(type == null) {
            return null;
        }
        for (LineTextureEnum value : values()) {
            // Unboxes type for the comparison. The codes are distinct, so at most one name is
            // assigned; for example, 9 gives "钢管".
            if (value.getKey() == (type)) {
                name= value.getValue();
            }
        }
        return name;
    }

    /**
     * Builds a new HashMap on each call, keyed by the code as a decimal string, so "7" maps to
     * "铸铁管". The capacity of 4 only sets the starting size, and iteration follows no declared
     * order.
     */
    public static Map<String, Object> getLineTextureMap (){
        Map<String,Object> objectObjectHashMap = new HashMap<>(4);
        for (LineTextureEnum lineTextureEnum : values()) {
            objectObjectHashMap.put(lineTextureEnum.getType().toString(),lineTextureEnum.getValue());
        }

        return objectObjectHashMap;
    }
}

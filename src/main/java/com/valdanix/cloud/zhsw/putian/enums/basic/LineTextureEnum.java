package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * @description: 管材
 */
@Getter
public enum LineTextureEnum implements IBaseEnum {


    /**
     * HNT 混凝土管
     */
    HNT(1, "混凝土管"),
    /**
     * GJHNT 钢筋混凝土管
     */
    GJHNT(2, "钢筋混凝土管"),
    /**
     * TAOTU 陶土管
     */
    TAOTU(3, "陶土管"),
    /**
     * PE PE（聚乙烯）管
     */
    PE(4, "PE（聚乙烯）管"),
    /**
     * HDPE 高密度聚乙烯（HDPE）管
     */
    HDPE(5, "HDPE（高密度聚乙烯）管"),
    /**
     * UPVC UPVC管
     */
    UPVC(6, "UPVC管"),
    /**
     * ZT 铸铁管
     */
    ZT(7, "铸铁管"),
    /**
     * BOLIGANGJIASHA 玻璃钢夹砂管
     */
    BOLIGANGJIASHA(8, "玻璃钢夹砂管"),
    /**
     * GANG 钢管
     */
    GANG(9, "钢管"),
    /**
     * SHIMIAN 石棉水泥管
     */
    SHIMIAN(10, "石棉水泥管"),
    /**
     * OTHER 其他
     */
    OTHER(11, "其他"),
    /**
     * ZHUAN_SHI 砖石管
     */
    ZHUAN_SHI(12, "砖石管"),
    /**
     * TAO_CI 陶瓷管
     */
    TAO_CI(13, "陶瓷管"),
    /**
     * TONG 砼管
     */
    TONG(14, "砼管"),
    /**
     * BOLIGANG 玻璃钢管
     */
    BOLIGANG(15, "玻璃钢管"),

    /**
     * PVC PVC管
     */
    PVC(16, "PVC管"),
    /**
     * ZH 砖混管
     */
    ZH(17, "砖混管"),
    /**
     * SBBWG 双壁波纹管
     */
    SBBWG(18, "双壁波纹管"),
    /**
     * SL 塑料管
     */
    SL(19, "塑料管"),
    /**
     * TG 铁管
     */
    TG(20, "铁管"),
    /**
     * BWG 波纹管
     */
    BWG(21, "波纹管"),
    /**
     * PCCP PCCP
     */
    PCCP(22, "PCCP");



    private final Integer type;
    private final String name;


    LineTextureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns null for a null or unknown key, since type.equals(null) is false. Keys 1 to 22 must
     * stay unique, or only the first match would be found.
     */
    public static LineTextureEnum findByKey(Integer key) {
        for (LineTextureEnum typeEnum : LineTextureEnum.values()) {
            if (typeEnum.getType().equals(key)) return typeEnum;
        }
        return null;
    }


    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Keys are type as a string, so "4" maps to "PE（聚乙烯）管". Iteration order is unspecified, and
     * the map grows past its initial capacity of 4 while filling.
     */
    public static Map<String, Object> getLineTextureMap() {
        Map<String, Object> map = new HashMap<>(4);
        for (LineTextureEnum lineTextureEnum : LineTextureEnum.values()) {
            map.put(lineTextureEnum.getType().toString(), lineTextureEnum.getValue());
        }
        return map;
    }
}

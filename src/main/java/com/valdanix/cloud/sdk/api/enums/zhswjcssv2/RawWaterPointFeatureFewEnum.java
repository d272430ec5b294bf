/*
 * Restricts point features to the eleven listed for display and reuses PointFeatureEnum's numbers
 * for them. Some labels are shorter than in that enum: key 22 reads "非普查" here but "非普查区去向" there,
 * and key 3 reads "变径点" instead of "变径".
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 *
 * @ClassName:      RawWaterPointFeatureFewEnum
 * @Description:    特征功能 需要显示的特征功能
 *
 */
public enum RawWaterPointFeatureFewEnum implements IBaseEnum {
    BC(2, "变材"),

    BJ(3, "变径点"),
    CSK(4, "出水口"),
    DT(5, "多通"),
    SAN_TONG(6, "三通"),
    SI_TONG(7, "四通"),
    WT(8, "弯头"),
    YLK(21, "预留口"),
    FPCQQX(22, "非普查"),
    GD(23, "管堵"),

    ZTD(44, "转折点");

    private Integer type;
    private String name;

    RawWaterPointFeatureFewEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

}

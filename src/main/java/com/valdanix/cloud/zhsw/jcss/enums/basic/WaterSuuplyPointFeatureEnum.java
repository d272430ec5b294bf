/*
 * Maps each water-supply point feature to an integer code from 1 to 26 and a Chinese label through
 * IBaseEnum's key and value. Shared constant names carry different codes than in
 * WaterSuuplyPointAppendEnum, e.g. FM is 10 here but 5 there, so codes must be read against the
 * right enum.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterSuuplyPointFeatureEnum implements IBaseEnum {
	BZ(1,"泵站"),
    BC(2,"变材"),
    BJ(3,"变径"),
	CSK(4,"出水口"),
	DT(5,"多通"),
	SAN_TONG(6,"三通"),
	SI_TONG(7,"四通"),
	WT(8,"弯头"),
	CD(9,"出地"),
	FM(10,"阀门"),
	FMJ(11,"阀门井"),
	JCJ(12,"检查井"),
	PQF(13,"排气阀"),
	PQJ(14,"排气井"),
	PSJ(15,"排沙井"),
	PSF(16,"排水阀"),
	SBJ(17,"水表井"),
	XFJ(18,"消防井"),
	CFS(19,"消防栓"),
	YLB(20,"压力表"),
	YLK(21,"预留口"),
	FPCQQX(22,"非普查区去向"),
	GD(23,"管堵"),
    PNJ(24,"排泥井"),
    PXJ(25,"偏心井"),
    XSJ(26,"泄水井")
	; 
    
	private Integer type;

    private String name;

    private WaterSuuplyPointFeatureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }
}

/*
 * Maps each appended water-supply point kind to a fixed integer code from 1 to 16 and a Chinese
 * display label, exposed through IBaseEnum's key and value so callers can store the code and show
 * the label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterSuuplyPointAppendEnum implements IBaseEnum {
                  BZ(1,"泵站"),
                  JD(2,"节点"),
                  BJG(3,"变径管"),
                  CSK(4,"出水口"),
                  FM(5,"阀门"),
                  JCJ(6,"检查井"),
                  PQF(7,"排气阀"),
                  SB(8,"水表"),
                  XFS(9,"消防栓"),
                  YLD(10,"压力点"),
                  DTFB(11,"堵头封板"),
                  GD(12,"管堵"),
                  PNJ(13,"排泥井"),
                  PXJ(14,"偏心井"),
                  XSJ(15,"泄水井"),
                  PSF(16,"排水阀"),
	/**
	 * The comma before this semicolon is legal Java.
	 */
	; 
    
	private Integer type;

    private String name;

    private WaterSuuplyPointAppendEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        // Unboxes the Integer code; every constant passes a literal, so it is never null here.
        return this.type;
    }
}

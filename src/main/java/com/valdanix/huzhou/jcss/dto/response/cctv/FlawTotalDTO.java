/*
 * Groups sixteen FlawToDTO slots behind Lombok-generated accessors, and init() then clears
 * selected grade values on five of them, so callers must fill those slots before calling it.
 */
package com.valdanix.huzhou.jcss.dto.response.cctv;

import lombok.Data;

/**
 * 缺陷总类型
 */
@Data
public class FlawTotalDTO {

    private FlawToDTO aJ;
    private FlawToDTO bX;
    private FlawToDTO cK;
    private FlawToDTO cR;
    private FlawToDTO fS;
    private FlawToDTO pL;
    private FlawToDTO qF;
    private FlawToDTO sL;
    private FlawToDTO tJ;
    private FlawToDTO tL;
    private FlawToDTO cJ;
    private FlawToDTO cQ;
    private FlawToDTO fZ;
    private FlawToDTO jG;
    private FlawToDTO sG;
    private FlawToDTO zW;

    /**
     * 清空部分缺陷类型的三级、四级数据
     */
    public void init() {
                // Each line dereferences its field directly, so init() throws NullPointerException
                // if aJ, cR, fS, tL or fZ is still null; the other eleven fields are left
                // untouched.
                this.aJ.setFour(null);
                this.cR.setFour(null);
                this.fS.setFour(null);
                this.tL.setThree(null);
                this.tL.setFour(null);
                this.fZ.setFour(null);
    }
}

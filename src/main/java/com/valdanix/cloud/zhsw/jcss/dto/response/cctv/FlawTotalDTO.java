package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import lombok.Data;

/**
 * Defect statistics, one entry per defect type code.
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

    /** Clears the grade levels that do not apply to certain defect types. */
    public void init() {
        // Every field used here must already be set, or this throws NullPointerException; tL loses
        // grades three and four, the others only grade four.
        this.aJ.setFour(null);
        this.cR.setFour(null);
        this.fS.setFour(null);
        this.tL.setThree(null);
        this.tL.setFour(null);
        this.fZ.setFour(null);
    }


}

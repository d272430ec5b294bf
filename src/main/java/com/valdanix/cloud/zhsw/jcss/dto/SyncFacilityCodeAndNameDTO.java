/*
 * Holds a typeCodes string and a notJcssNames string through plain getters and setters with no
 * validation; either stays null until set.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

public class SyncFacilityCodeAndNameDTO {

    private String typeCodes;

    private String notJcssNames;

    public String getTypeCodes() {
        return typeCodes;
    }

    public void setTypeCodes(String typeCodes) {
        this.typeCodes = typeCodes;
    }

    public String getNotJcssNames() {
        return notJcssNames;
    }

    public void setNotJcssNames(String notJcssNames) {
        this.notJcssNames = notJcssNames;
    }
}

/*
 * Holds a request to save alarm types: a list of AnsAlarmTypeDto entries and a level flag, exposed
 * through bean accessors that Jackson can bind.
 */
package com.valdanix.cloud.rest.dto.ans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * JSON fields with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnsAlarmTypeSaveDto implements Serializable {
    /**
     * Starts as false, so a save built without setting it is treated as not levelled.
     */
    private Boolean isLevel = false;
    private List<AnsAlarmTypeDto> types;

    public Boolean getIsLevel() {
        return isLevel;
    }

    /**
     * Sets the same field as setIsLevel, and stores null as given.
     */
    public void seIstLevel(Boolean isLevel) {
        this.isLevel = isLevel;
    }

    public void setIsLevel(Boolean isLevel) {
        this.isLevel = isLevel;
    }

    public List<AnsAlarmTypeDto> getTypes() {
        return types;
    }

    public void setTypes(List<AnsAlarmTypeDto> types) {
        this.types = types;
    }
}

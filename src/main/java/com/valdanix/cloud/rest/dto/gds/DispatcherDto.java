/*
 * Binds an id and a send time from JSON, skipping unknown keys; both fields stay null until set or
 * bound.
 */
package com.valdanix.cloud.rest.dto.gds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(
            ignoreUnknown = true
    )
public class DispatcherDto implements Serializable{
    
    private String id;
    
    /**
     * Kept as raw text: nothing in this class parses it or checks its format.
     */
    private String sendTimeStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }
    
    
}

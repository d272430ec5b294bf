/*
 * Holds a result code, message and payload for an IM call, and builds a failure result from a
 * caught exception.
 */
package com.valdanix.cloud.rest.dto.netease;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@Accessors(chain = true)
public class NetEaseImResultDto implements Serializable{

    private Integer code;
    
    private String msg;
    
    private Object obj;
    
    
    public static NetEaseImResultDto handleException(Exception e) {
    	// Failure is marked by code -1; the exception itself becomes the payload, and the message
    	// may be null.
    	return new NetEaseImResultDto().setCode(-1).setMsg(e.getMessage()).setObj(e);
    }
    
}

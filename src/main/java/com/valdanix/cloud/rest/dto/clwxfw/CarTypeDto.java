/*
 * Empty serializable type; Jackson reads any JSON object into it, dropping unknown properties.
 */
package com.valdanix.cloud.rest.dto.clwxfw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarTypeDto implements Serializable {

}

/*
 * Holds no fields; Jackson reads any JSON object into it, ignoring unknown properties.
 */
package com.valdanix.cloud.rest.dto.gds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GpsCarShiftDto implements Serializable {

}

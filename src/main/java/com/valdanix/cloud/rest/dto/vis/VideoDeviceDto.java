/*
 * Has no fields, so Jackson maps any JSON object here and skips unknown properties.
 */
package com.valdanix.cloud.rest.dto.vis;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoDeviceDto implements Serializable {

}

/*
 * Request body carrying device id strings; Lombok @Data supplies accessors, and any unknown JSON
 * property is skipped.
 */
package com.valdanix.cloud.rest.dto.envcloud;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnvCloudRealTimeRequestDto implements Serializable {

    private List<String> deviceIds;
}

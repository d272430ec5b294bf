/*
 * One position with device time and mileage; the GdsRestService history lookups fill deltaMileage
 * from neighbouring points and set deltaMileageM to that delta times 1000.
 */
package com.valdanix.cloud.rest.dto.gds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarPositionDto implements Serializable {

    private Date equipmentTime;

    private Double mileage;

    private Double deltaMileage;

    private Double deltaMileageM;
}

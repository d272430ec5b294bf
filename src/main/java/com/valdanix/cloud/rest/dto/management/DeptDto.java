/*
 * Department with id and name; @Accessors(chain = true) makes the Lombok setters return this, so
 * calls can be chained.
 */
package com.valdanix.cloud.rest.dto.management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeptDto implements Serializable {

    private String id;

    private String name;
}

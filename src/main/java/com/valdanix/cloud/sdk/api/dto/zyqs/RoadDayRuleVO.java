/*
 * Value object for a road's daily work rule; Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class RoadDayRuleVO {

    private String id;
    private String roadId;
    private String roadRuleId;
    private Boolean enabled;
    private String workTypeCode;
    private String workTypeName;
    private String workTypeId;
    /**
     * Jackson writes and reads these times as time of day only, in GMT+8 whatever the server's
     * zone, so any date part of the value is lost.
     */
    @JsonFormat(pattern = "HH:mm:ss",timezone = "GMT+8")
    private Date workStartTime;
    @JsonFormat(pattern = "HH:mm:ss",timezone = "GMT+8")
    private Date workEndTime;
    private String name;
    private Integer workCount;
    private Double speed;
    private String workCarId;
    private String workCarCode;
    private List<String> bakCarIds;
    private List<String> bakCarCodes;
    private Boolean mock;
    private String expression;
}

/*
 * Carries optional resident filter values as a Lombok @Data bean, with a Swagger label on each
 * field.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class ResidentSearchDTO {

    /**
     * A Set, so repeated record IDs collapse to one entry; it is null when not set.
     */
    @ApiModelProperty(value = "记录ID集合")
    private Set<String> ids;

    @ApiModelProperty(value = "成员类型")
    private String memberType;

    @ApiModelProperty(value = "卡号")
    private String cardNo;

    @ApiModelProperty(value = "居民ID")
    private String personId;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "电话")
    private String phone;

    @ApiModelProperty(value = "户ID")
    private String householdId;

    @ApiModelProperty(value = "主体类型")
    private String communityType;

    @ApiModelProperty(value = "主体名称")
    private String communityName;

    /**
     * Takes a set of division IDs, so several divisions can be given in one search.
     */
    @ApiModelProperty(value = "行政区划ID集合")
    private Set<String> divisionIds;
}

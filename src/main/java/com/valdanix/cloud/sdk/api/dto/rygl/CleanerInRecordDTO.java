/*
 * Extends CleanerDTO with a staff id and a Boolean flag that marks the record as new or updated.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also compare CleanerDTO's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CleanerInRecordDTO extends CleanerDTO {
    /**
     * 人员id
     */
    private String staffId;

    /**
     * 识别新增或者更新
     */

    private Boolean updateFlag;
}

/*
 * Pairs one contact's ID and name with the ID and name of one alarm group it belongs to.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import lombok.Data;

/**
 * @Description: 联系人所在告警群组VO
 *
 */
@Data
public class ContactGroupVO {

    private String contactId;

    private String contactName;

    private String groupId;

    private String groupName;
}

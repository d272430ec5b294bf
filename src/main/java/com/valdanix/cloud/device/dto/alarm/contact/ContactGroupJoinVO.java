/*
 * Splits alarm groups into those a contact has joined and those it has not.
 */
package com.valdanix.cloud.device.dto.alarm.contact;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * @Description: 联系人告警群组列表VO
 *
 */
@Data
public class ContactGroupJoinVO {

    /**
     * 已加入
     */
    private List<GroupVO> joined = new ArrayList<>(0);

    /**
     * 未加入的
     */
    private List<GroupVO> notJoined = new ArrayList<>(0);

    /**
     * Both lists start empty rather than null, so callers can add GroupVO entries without a null
     * check.
     */
    @Data
    public static final class GroupVO {

        private String groupId;

        private String groupName;
    }
}

package com.valdanix.cloud.sdk.api.dto.event;

import java.io.Serializable;

/**
 * 事件记录查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class EventRecordListSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}

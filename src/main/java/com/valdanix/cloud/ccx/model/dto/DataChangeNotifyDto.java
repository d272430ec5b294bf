/*
 * Message body describing a data change: how it was produced (SOURCE_TIMER or SOURCE_CRUD), the
 * tenant, a business data key, the event kind and a free-form content object. Each constructor
 * fills a subset of the fields, and any field not passed stays null.
 */
package com.valdanix.cloud.ccx.model.dto;

import io.swagger.annotations.ApiModelProperty;

/**
 *  变更通知消息
 *
 */
public class DataChangeNotifyDto {

    /**
     * 数据产生方式类型
     */
    public final static String SOURCE_TIMER = "TIMER";
    /**
     * 数据产生方式类型
     */
    public final static String SOURCE_CRUD = "CRUD";

    /**
     * Event codes for create, update and delete. The event field is a plain String, so nothing
     * restricts it to these three.
     */
    public final static String EVENT_C = "C";

    public final static String EVENT_U = "U";

    public final static String EVENT_D = "D";

    @ApiModelProperty(value = "数据产生方式类型，取值：TIMER、CRUD")
    private String source;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "数据业务场景 全局唯一，推荐使用【服务名+业务场景】命名")
    private String dataKey;

    @ApiModelProperty(value = "操作类型（C、U、D，C=新增、U=编辑、D=删除）")
    private String event;

    @ApiModelProperty(value = "具体的数据通知内容，视各自业务场景而定")
    private Object content;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public DataChangeNotifyDto() {
    }
    /**
     * Leaves tenantId and event null. Argument order differs across the overloads: the second
     * String is dataKey here but tenantId in the four- and five-argument forms.
     */
    public DataChangeNotifyDto(String source, String dataKey, Object content) {
        this.source = source;
        this.dataKey = dataKey;
        this.content = content;
    }

    /**
     * Same as the three-argument form plus tenantId. Event stays null, so a caller needing C, U or
     * D uses the five-argument constructor or setEvent.
     */
    public DataChangeNotifyDto(String source, String tenantId, String dataKey, Object content) {
        this.tenantId = tenantId;
        this.source = source;
        this.dataKey = dataKey;
        this.content = content;
    }


    public DataChangeNotifyDto(String source, String tenantId, String dataKey, String event, Object content) {
        this.tenantId = tenantId;
        this.source = source;
        this.dataKey = dataKey;
        this.event = event;
        this.content = content;
    }

    public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public String getDataKey() {
        return dataKey;
    }
    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }
    public Object getContent() {
        return content;
    }
    public void setContent(Object content) {
        this.content = content;
    }
}

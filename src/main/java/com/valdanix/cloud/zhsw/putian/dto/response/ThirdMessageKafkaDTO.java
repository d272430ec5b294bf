/*
 * Holds one third-party message: its type, target platforms, push status, business key, title,
 * content, extra data, page path and receivers. It is a plain data holder; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response;

import com.alibaba.fastjson.JSONObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;

/**
 * Description: 消息发送kafka dto</p>
 */
@Data
public class ThirdMessageKafkaDTO {

    @Schema(description = "消息类型ID")
    private String typeId;
    @Schema(description = "消息类型编码")
    private String typeCode;
    @Schema(description = "消息类型名称")
    private String typeName;
    @Schema(description = "需推送的平台类型")
    private String platformTypes;
    /**
     * Boxed Boolean, so it can also be null as well as true or false.
     */
    @Schema(description = "是否全部已推送")
    private Boolean allPushed;
    @Schema(description = "全部推送时间")
    private Date allPushTime;
    @Schema(description = "全部推送结果")
    private String allPushResult;
    @Schema(description = "业务编码")
    private String businessKey;
    @Schema(description = "消息标题")
    private String title;
    @Schema(description = "消息内容")
    private String content;
    @Schema(description = "扩展信息")
    private JSONObject extra;
    @Schema(description = "跳转平台页面路径")
    private String toPlatformPagePath;
    @Schema(description = "接收人类型")
    private String receiverType;
    /**
     * Being a Set, repeated receiver IDs collapse into a single entry.
     */
    @Schema(description = "接收人ID-集合")
    private Set<String> receiverIds;
}

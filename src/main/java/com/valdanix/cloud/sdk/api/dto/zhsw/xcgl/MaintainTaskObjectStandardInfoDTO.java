/*
 * Holds a maintenance task object's standard checklist as a tree for JSON transfer: the object
 * carries configs, each config holds groups, each group holds group tags, each tag holds check
 * standards, and each standard lists its selectable options. Lombok generates accessors, equals,
 * hashCode and toString for every level. With chain = false, setters on the outer class return
 * void rather than the instance.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MaintainTaskObjectStandardInfoDTO {

    private String tenantId;

    @ApiModelProperty("任务对象Id -第三方新增不用传")
    private String taskObjectId;

    @ApiModelProperty("单位Id -第三方必填")
    private String orgId;

    @ApiModelProperty("对象Id -第三方必填")
    private String jobObjectId;

    /**
     * Boxed Integer, so an unset flag stays null and the class-level NON_NULL rule drops it from
     * serialized JSON.
     */
    @ApiModelProperty("是否暂存,1-提交反馈、2-保存反馈")
    private Integer isStag;

    /**
     * Starts as an empty Guava ArrayList, so a fresh instance serializes configs as an empty array
     * rather than omitting it, unless a caller sets null.
     */
    private List<MaintainTaskObjectConfigDTO> configs = Lists.newArrayList();

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class MaintainTaskObjectConfigDTO implements Serializable {
        private String configId;
        private String configName;
        private List<MaintainTaskObjectGroupDTO> groups;
    }

    @Data
    public static class MaintainTaskObjectGroupDTO implements Serializable {

        @ApiModelProperty("组id")
        private String groupId;

        @ApiModelProperty("组名称")
        private String groupName;

        /**
         * Boxed Boolean, so null is possible alongside true and false.
         */
        @ApiModelProperty("是否已填写")
        private Boolean hasFill;

        private List<MaintainTaskObjectGroupTagDTO> groupTags;

    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class MaintainTaskObjectGroupTagDTO implements Serializable {
        @ApiModelProperty("组id")
        private String groupTagId;

        private List<MaintainTaskObjectStandardDTO> standards;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class MaintainTaskObjectStandardDTO {
        @ApiModelProperty("检查Id")
        private String standardId;

        @ApiModelProperty("检查内容")
        private String standardName;

        private String linkedStandardCode;

        private String linkedOptionCode;

        @ApiModelProperty("编码")
        private String code;

        @ApiModelProperty("字段类型")
        private String fieldType;

        @ApiModelProperty("选项值")
        private List<MaintainTaskObjectStandardOptionDTO> optionValues;

        private String value;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MaintainTaskObjectStandardOptionDTO {
        @ApiModelProperty("编码")
        private String code;
        @ApiModelProperty("名称")
        private String name;
        @ApiModelProperty("排序号")
        private Integer orderIndex;
    }

}

/*
 * Serializable data carrier describing the inspection objects tied to a task for one object
 * subtype: its individual objects, its object sets, the linked forms and check items, and the work
 * mode and check-in method. Lombok @Data generates accessors, equals, hashCode and toString for
 * the outer class and every nested class. The nested types refer to one another: sets hold
 * ObjectData summaries and subtype lists, subtype entries hold JobObjectData lists, and
 * JobObjectData holds subtype lists again, so the structure can nest to any depth. Apart from
 * two-field constructors, there is no logic.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * @description: 涉及对象信息
 **/
@Data
public class TaskObjectDataVO implements Serializable {

    @ApiModelProperty("对象小类ID")
    private String jobObjectTypeId;

    @ApiModelProperty("对象小类名称")
    private String jobObjectTypeName;

    @ApiModelProperty("巡检对象")
    private List<JobObjectData> jobObjects;

    @ApiModelProperty("巡检对象集")
    private List<JobObjectSetData> jobObjectSets;

    @ApiModelProperty("关联表单")
    private List<CustomFormData> customForms;

    @ApiModelProperty("关联巡检项")
    private List<CustomStandardData> customStandards;

    @ApiModelProperty("作业模式 枚举类 1.持续作业模式 2.单次打卡模式")
    private Integer jobModel;

    /**
     * The method is kept as a String although its listed codes are numeric. Code 1 belongs with
     * jobModel 1, and codes 2 and 3 with jobModel 2, but nothing here enforces that pairing.
     */
    @ApiModelProperty("打卡方法 1.持续作业模式-定位 2.单次打卡模式-扫码 3.单次打卡模式-无")
    private String method;

    /**
     * Each entry repeats the subtype's own objects, forms and check items, so a task can describe
     * child object types beside its top-level type.
     */
    @ApiModelProperty("子对象列表")
    private List<JobObjectSubTypeData> jobObjectSubTypes;

    /**
     * @description: 子对象类型
     **/
    @Data
    public static class JobObjectSubTypeData {

        @ApiModelProperty("对象小类ID")
        private String jobObjectTypeId;

        @ApiModelProperty("对象小类名称")
        private String jobObjectTypeName;

        @ApiModelProperty("巡检对象")
        private List<JobObjectData> jobObjects;

        @ApiModelProperty("关联表单")
        private List<CustomFormData> customForms;

        @ApiModelProperty("关联巡检项")
        private List<CustomStandardData> customStandards;

        /**
         * Road IDs are a Set here, so duplicates collapse, whereas JobObjectSetData keeps them in
         * an ordered List.
         */
        @ApiModelProperty("道路IDs")
        private Set<String> roadIds;

    }


    /**
     * @description: 关联巡检项
     **/
    @Data
    public static class CustomStandardData {

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
         * empty constructor is written out to keep plain instantiation and setter-based filling
         * possible.
         */
        public CustomStandardData() {
        }

        public CustomStandardData(String configId, String configName) {
            this.configId = configId;
            this.configName = configName;
        }

        @ApiModelProperty("检查项ID")
        private String configId;

        @ApiModelProperty("检查项名称")
        private String configName;
    }

    /**
     * @description: 关联表单
     **/
    @Data
    public static class CustomFormData {

        public CustomFormData() {
        }

        public CustomFormData(String formId, String formName) {
            this.formId = formId;
            this.formName = formName;
        }

        @ApiModelProperty("表单ID")
        private String formId;

        @ApiModelProperty("表单名称")
        private String formName;
    }

    /**
     * @description: 巡检对象
     **/
    @Data
    public static class ObjectData {

        public ObjectData() {
        }

        public ObjectData(String objectId, String objectName) {
            this.objectId = objectId;
            this.objectName = objectName;
        }

        @ApiModelProperty("表单ID")
        private String objectId;

        @ApiModelProperty("表单名称")
        private String objectName;
    }

    /**
     * @description: 巡检对象集
     **/
    @Data
    public static class JobObjectSetData {

        @ApiModelProperty("对象集ID")
        private String id;

        @ApiModelProperty("对象集名称")
        private String name;

        /**
         * The count is set on its own; nothing in this class derives it from jobObjectIds or
         * jobObjects.
         */
        @ApiModelProperty("对象数量")
        private Integer num;

        /**
         * Holds only IDs, while jobObjects below carries ID and name pairs for the same set.
         */
        @ApiModelProperty("对象列表")
        private Set<String> jobObjectIds;

        @ApiModelProperty("对象列表")
        private List<ObjectData> jobObjects;

        @ApiModelProperty("对象来源")
        private Set<String> fromIds;

        @ApiModelProperty("所属道路")
        private List<String> roadIds;

        @ApiModelProperty("所属道路")
        private List<String> roadNames;

        /**
         * The numeric status and its display name in isOverName are separate fields and must be
         * set together by the caller.
         */
        @ApiModelProperty("是否完成 枚举类 0、未完成 1、完成 2、进行中")
        private Integer isOver;

        @ApiModelProperty("是否完成 枚举类 0、未完成 1、完成 2、进行中")
        private String isOverName;

        @ApiModelProperty("子对象列表")
        private List<JobObjectSubTypeData> jobObjectSubTypes;

    }

    /**
     * @description: 巡检对象
     **/
    @Data
    public static class JobObjectData {

        @ApiModelProperty("对象ID")
        private String id;

        @ApiModelProperty("对象编码")
        private String code;

        @ApiModelProperty("对象名称")
        private String name;

        @ApiModelProperty("对象来源")
        private String fromId;

        @ApiModelProperty("所属道路")
        private String roadId;

        @ApiModelProperty("所属道路")
        private String roadName;

        /**
         * The parent ID and name let a child object point back to its enclosing object.
         */
        @ApiModelProperty("父级对象ID")
        private String parentId;

        @ApiModelProperty("父级对象名称")
        private String parentName;

        @ApiModelProperty("是否完成 枚举类 0、未完成 1、完成 2、进行中")
        private Integer isOver;

        @ApiModelProperty("是否完成 枚举类 0、未完成 1、完成 2、进行中")
        private String isOverName;

        @ApiModelProperty("子对象列表")
        private List<JobObjectSubTypeData> jobObjectSubTypes;

    }

}

/*
 * Carries one alarm disposal request: which alarms, who handled them and for which unit, when,
 * how, with what photos and by what deadline. Lombok generates the accessors and a public no-arg
 * constructor. The nested Builder collects values through chained calls, and build passes the
 * builder to the private constructor, which copies each value in through the setters.
 */
package com.valdanix.cloud.sdk.api.dto.env.ans;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报警处理申请
 */
@Data
@NoArgsConstructor
public class AlarmDisposeDTO {
    /**
     * 报警ID列表，以英文半角逗号分隔
     */
    private String ids;
    /**
     * 报警处理人(申请人)ID
     */
    private String disposeUserId;
    /**
     * 报警处理人(申请人)姓名
     */
    private String disposeUserName;
    /**
     * 报警处理人(申请人)单位ID
     */
    private String disposeUserOrgId;
    /**
     * 报警处理人(申请人)单位名称
     */
    private String disposeUserOrgName;
    /**
     * 报警处理时间
     */
    private Date disposeTime;
    /**
     * 处理类型(代码)
     */
    private String disposeTypeCode;

    /**
     * 处理类型
     */
    private String disposeTypeName;

    /**
     * 处理说明
     */
    private String disposeDesc;
    /**
     * 处理图片，以英文半角逗号分隔
     */
    private String disposePhotos;

    /**
     * 是否直接修改
     */
    private Boolean overwrite = false;

    /**
     * 处理时限
     */
    private Long overdueTime;

    /**
     * Copies all twelve builder fields in one pass; any field never set on the builder arrives as
     * null.
     */
    private AlarmDisposeDTO(Builder builder) {
        setIds(builder.ids);
        setDisposeUserId(builder.disposeUserId);
        setDisposeUserName(builder.disposeUserName);
        setDisposeUserOrgId(builder.disposeUserOrgId);
        setDisposeUserOrgName(builder.disposeUserOrgName);
        setDisposeTime(builder.disposeTime);
        setDisposeTypeCode(builder.disposeTypeCode);
        setDisposeTypeName(builder.disposeTypeName);
        setDisposeDesc(builder.disposeDesc);
        setDisposePhotos(builder.disposePhotos);
        // Assigns builder.overwrite even when it is null, so the initial value false only holds
        // for objects made with the no-arg constructor.
        setOverwrite(builder.overwrite);
        setOverdueTime(builder.overdueTime);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and not synchronized; each setter stores its argument and returns this so calls can
     * be chained before build.
     */
    public static final class Builder {
        private String ids;
        private String disposeUserId;
        private String disposeUserName;
        private String disposeUserOrgId;
        private String disposeUserOrgName;
        /**
         * Held by reference, so changing the Date after setting it also changes what every object
         * built from this builder holds.
         */
        private Date disposeTime;
        private String disposeTypeCode;
        private String disposeTypeName;
        private String disposeDesc;
        private String disposePhotos;
        /**
         * No default here, unlike the outer field, so it stays null unless overwrite is called.
         */
        private Boolean overwrite;
        private Long overdueTime;

        private Builder() {}

        /**
         * Stored as given; the comma-separated list is neither split nor checked here.
         */
        public Builder ids(String ids) {
            this.ids = ids;
            return this;
        }

        public Builder disposeUserId(String disposeUserId) {
            this.disposeUserId = disposeUserId;
            return this;
        }

        public Builder disposeUserName(String disposeUserName) {
            this.disposeUserName = disposeUserName;
            return this;
        }

        public Builder disposeUserOrgId(String disposeUserOrgId) {
            this.disposeUserOrgId = disposeUserOrgId;
            return this;
        }

        public Builder disposeUserOrgName(String disposeUserOrgName) {
            this.disposeUserOrgName = disposeUserOrgName;
            return this;
        }

        public Builder disposeTime(Date disposeTime) {
            this.disposeTime = disposeTime;
            return this;
        }

        public Builder disposeTypeCode(String disposeTypeCode) {
            this.disposeTypeCode = disposeTypeCode;
            return this;
        }

        public Builder disposeTypeName(String disposeTypeName) {
            this.disposeTypeName = disposeTypeName;
            return this;
        }

        public Builder disposeDesc(String disposeDesc) {
            this.disposeDesc = disposeDesc;
            return this;
        }

        public Builder disposePhotos(String disposePhotos) {
            this.disposePhotos = disposePhotos;
            return this;
        }

        public Builder overwrite(Boolean overwrite) {
            this.overwrite = overwrite;
            return this;
        }

        public Builder overdueTime(Long overdueTime) {
            this.overdueTime = overdueTime;
            return this;
        }

        /**
         * Can be called more than once; each call makes a separate AlarmDisposeDTO from the
         * builder's current values.
         */
        public AlarmDisposeDTO build() {
            return new AlarmDisposeDTO(this);
        }
    }
}

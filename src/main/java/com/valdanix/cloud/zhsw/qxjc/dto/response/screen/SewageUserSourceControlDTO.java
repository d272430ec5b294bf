/*
 * Summarises source control for one drainage user on a screen view: its name, the names of the
 * sewage plants its flow goes to, its pollution emission traits, and a six-small-industry category
 * given both as an Integer code and as a display name. The code and the name are stored
 * independently and nothing here keeps them consistent, so whoever fills the object must set both.
 * equals and hashCode cover all five fields and compare the category code first, while toString
 * prints the fields in declaration order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 排水户源头管控统计
 **/
@Schema(description = "排水户源头管控统计")
public class SewageUserSourceControlDTO {

    @Schema(description = "排水户名称")
    private String name;

    /**
     * A user can be linked to several plants, so this is a list. Order matters for equals and
     * hashCode because List comparisons are positional.
     */
    @Schema(description = "流向的污水厂的名称")
    private List<String> sewageDirectionFactoryName;

    @Schema(description = "污染排放特征")
    private List<String> pollutionEmissionCharacteristics;

    /**
     * This is an Integer, so null means no category. equals compares by value with Integer.equals,
     * so two separately boxed codes such as 200 still match.
     */
    @Schema(description = "六小行业类别")
    private Integer sixSmallIndustryCategory;

    @Schema(description = "六小行业类别名称")
    private String sixSmallIndustryCategoryName;

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this object's equality
     * and hash.
     */
    public List<String> getSewageDirectionFactoryName() {
        return sewageDirectionFactoryName;
    }

    public List<String> getPollutionEmissionCharacteristics() {
        return pollutionEmissionCharacteristics;
    }

    public Integer getSixSmallIndustryCategory() {
        return sixSmallIndustryCategory;
    }

    public String getSixSmallIndustryCategoryName() {
        return sixSmallIndustryCategoryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the list as passed, without copying it or checking for null.
     */
    public void setSewageDirectionFactoryName(List<String> sewageDirectionFactoryName) {
        this.sewageDirectionFactoryName = sewageDirectionFactoryName;
    }

    public void setPollutionEmissionCharacteristics(List<String> pollutionEmissionCharacteristics) {
        this.pollutionEmissionCharacteristics = pollutionEmissionCharacteristics;
    }

    public void setSixSmallIndustryCategory(Integer sixSmallIndustryCategory) {
        this.sixSmallIndustryCategory = sixSmallIndustryCategory;
    }

    public void setSixSmallIndustryCategoryName(String sixSmallIndustryCategoryName) {
        this.sixSmallIndustryCategoryName = sixSmallIndustryCategoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SewageUserSourceControlDTO)) return false;
        final SewageUserSourceControlDTO other = (SewageUserSourceControlDTO) o;
        // The check runs through the other object, so a subclass that overrides canEqual can
        // refuse a match and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        // The category code is compared before the other fields. Every pair is compared
        // null-safely, and the method returns false at the first mismatch.
        final Object sixSmallIndustryCategory = this.getSixSmallIndustryCategory();
        final Object other$sixSmallIndustryCategory = other.getSixSmallIndustryCategory();
        if (sixSmallIndustryCategory == null ? other$sixSmallIndustryCategory != null : !sixSmallIndustryCategory.equals(other$sixSmallIndustryCategory))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$sewageDirectionFactoryName = this.getSewageDirectionFactoryName();
        final Object other$sewageDirectionFactoryName = other.getSewageDirectionFactoryName();
        // Two lists match only when they have the same size and equal strings at each index, so
        // ["A","B"] and ["B","A"] do not match.
        if (this$sewageDirectionFactoryName == null ? other$sewageDirectionFactoryName != null : !this$sewageDirectionFactoryName.equals(other$sewageDirectionFactoryName))
            return false;
        final Object this$pollutionEmissionCharacteristics = this.getPollutionEmissionCharacteristics();
        final Object other$pollutionEmissionCharacteristics = other.getPollutionEmissionCharacteristics();
        if (this$pollutionEmissionCharacteristics == null ? other$pollutionEmissionCharacteristics != null : !this$pollutionEmissionCharacteristics.equals(other$pollutionEmissionCharacteristics))
            return false;
        final Object this$sixSmallIndustryCategoryName = this.getSixSmallIndustryCategoryName();
        final Object other$sixSmallIndustryCategoryName = other.getSixSmallIndustryCategoryName();
        if (this$sixSmallIndustryCategoryName == null ? other$sixSmallIndustryCategoryName != null : !this$sixSmallIndustryCategoryName.equals(other$sixSmallIndustryCategoryName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SewageUserSourceControlDTO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and folds in each field as result*59 + hash, using 43 for null.
        // With category 3 and everything else null, the steps are 1*59+3=62, 62*59+43=3701,
        // 3701*59+43=218402, 218402*59+43=12885761, and finally 12885761*59+43=760259942.
        final int PRIME = 59;
        int result = 1;
        final Object $sixSmallIndustryCategory = this.getSixSmallIndustryCategory();
        result = result * PRIME + ($sixSmallIndustryCategory == null ? 43 : $sixSmallIndustryCategory.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $sewageDirectionFactoryName = this.getSewageDirectionFactoryName();
        result = result * PRIME + ($sewageDirectionFactoryName == null ? 43 : $sewageDirectionFactoryName.hashCode());
        final Object $pollutionEmissionCharacteristics = this.getPollutionEmissionCharacteristics();
        result = result * PRIME + ($pollutionEmissionCharacteristics == null ? 43 : $pollutionEmissionCharacteristics.hashCode());
        final Object $sixSmallIndustryCategoryName = this.getSixSmallIndustryCategoryName();
        result = result * PRIME + ($sixSmallIndustryCategoryName == null ? 43 : $sixSmallIndustryCategoryName.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, for example as [A, B], and null fields print as
     * null.
     */
    public String toString() {
        return "SewageUserSourceControlDTO(name=" + this.getName() + ", sewageDirectionFactoryName=" + this.getSewageDirectionFactoryName() + ", pollutionEmissionCharacteristics=" + this.getPollutionEmissionCharacteristics() + ", sixSmallIndustryCategory=" + this.getSixSmallIndustryCategory() + ", sixSmallIndustryCategoryName=" + this.getSixSmallIndustryCategoryName() + ")";
    }
}

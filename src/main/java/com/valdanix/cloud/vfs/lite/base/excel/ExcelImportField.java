/*
 * Describes one column of a spreadsheet import: its key, title, target Java type, required and
 * unique flags, allowed dictionary values, numeric bounds, text length, decimal precision, a regex
 * with its message, and an optional conversion function. Settings are gathered on the nested
 * Builder and passed by build() to the private constructor. The constructor copies them into final
 * fields and fills type-based defaults for min, max, length and precision where none were given.
 * Lombok generates a getter for each field, so readers of the rule see the resolved values rather
 * than the raw builder input.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.Getter;

public class ExcelImportField<T> {

    @Getter
    private final String key;
    @Getter
    private final String title;
    @Getter
    private final Class<T> type;
    @Getter
    private final Boolean required;
    @Getter
    private final Boolean unique;
    @Getter
    private final Set<String> uniqueSet;
    @Getter
    private final Set<String> dictSet;
    @Getter
    private final Long min;
    @Getter
    private final Long max;
    @Getter
    private final Integer length;
    @Getter
    private final Integer precision;
    @Getter
    private final Pattern patternRegex;
    @Getter
    private final String patternMessage;
    @Getter
    private final ExcelImportFieldConvertFunction<T> convertFunction;

    private ExcelImportField(Builder builder) {
        this.key = builder.key;
        this.title = builder.title;
        this.type = builder.type;
        // Required and unique get no default, so they stay null when the builder never set them.
        this.required = builder.required;
        this.unique = builder.unique;
        this.uniqueSet = builder.uniqueSet;
        this.dictSet = builder.dictSet;
        // A missing lower bound becomes 0, so a field built without min() reads back 0 rather than
        // null.
        if (Objects.nonNull(builder.min)) {
            this.min = builder.min;
        } else {
            this.min = 0L;
        }
        if (Objects.nonNull(builder.max)) {
            this.max = builder.max;
        } else {
            // Without an explicit max, the bound follows the type: Integer gives 2147483647, Long
            // gives 9223372036854775807, and every other type also falls back to 2147483647.
            if (Integer.class.equals(this.type)) {
                this.max = ((long) Integer.MAX_VALUE);
            } else if (Long.class.equals(this.type)) {
                this.max = Long.MAX_VALUE;
            } else {
                this.max = 2147483647L;
            }
        }
        // Float and Double use fixed lengths regardless of the builder value
        if (Float.class.equals(this.type)) {
            this.length = 6;
        } else if (Double.class.equals(this.type)) {
            this.length = 15;
        } else if (Objects.nonNull(builder.length)) {
            this.length = builder.length;
        } else if (BigDecimal.class.equals(this.type)) {
            this.length = 20;
        } else {
            this.length = 0;
        }
        if (Objects.nonNull(builder.precision)) {
            this.precision = builder.precision;
        } else {
            // An unset precision gives 8 for BigDecimal and 0 otherwise, so a BigDecimal field
            // with neither setting resolves to length 20 and precision 8.
            if (BigDecimal.class.equals(this.type)) {
                this.precision = 8;
            } else {
                this.precision = 0;
            }
        }
        this.patternRegex = builder.patternRegex;
        this.patternMessage = builder.patternMessage;
        this.convertFunction = builder.convertFunction;
    }

    public static Builder builder() {
        return new Builder<>();
    }

    public static final class Builder<T> {

        private String key;
        private String title;
        private Class<T> type;
        private Boolean required;
        private Boolean unique;
        private Set<String> uniqueSet;
        private Set<String> dictSet;
        private Long min;
        private Long max;
        private Integer length;
        private Integer precision;
        private Pattern patternRegex;
        private String patternMessage;
        private ExcelImportFieldConvertFunction<T> convertFunction;

        /**
         * Private so that instances come only from builder().
         */
        private Builder() {}

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(Class<T> type) {
            this.type = type;
            return this;
        }

        public Builder required(Boolean required) {
            this.required = required;
            return this;
        }

        public Builder unique(Boolean unique) {
            this.unique = unique;
            return this;
        }

        public Builder uniqueSet(Set<String> uniqueSet) {
            this.uniqueSet = uniqueSet;
            return this;
        }

        public Builder dictSet(Set<String> dictSet) {
            this.dictSet = dictSet;
            return this;
        }

        public Builder min(Long min) {
            this.min = min;
            return this;
        }

        public Builder max(Long max) {
            this.max = max;
            return this;
        }

        public Builder length(Integer length) {
            this.length = length;
            return this;
        }

        public Builder precision(Integer precision) {
            this.precision = precision;
            return this;
        }

        public Builder patternRegex(Pattern patternRegex) {
            this.patternRegex = patternRegex;
            return this;
        }

        public Builder patternMessage(String patternMessage) {
            this.patternMessage = patternMessage;
            return this;
        }

        public Builder convertFunction(ExcelImportFieldConvertFunction<T> convertFunction) {
            this.convertFunction = convertFunction;
            return this;
        }

        /**
         * Defaults are resolved at build time, so calling build() again after changing a setter
         * yields a new field with freshly computed values.
         */
        public ExcelImportField build() {
            return new ExcelImportField(this);
        }
    }
}

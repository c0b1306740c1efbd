// Stands in for the module-routing "ability" runtime: one parameter or return value of an
// ability call, with its declared type (e.g. "DT_Object", "DT_Integer") and class name.
package com.velvara.ability;

public class AbilityParam {
    private String dataType;
    private String className;
    private Object value;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /** The same as setDataType, under the name the visitor module uses. */
    public void setType(String type) {
        this.dataType = type;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

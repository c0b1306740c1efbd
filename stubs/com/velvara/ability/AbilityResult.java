// Stands in for the module-routing "ability" runtime: the outcome of an ability call, code 200
// meaning done, with the return value (if any) as a parameter.
package com.velvara.ability;

public class AbilityResult {
    private int code;
    private AbilityParam returnParam;

    /** For a method name the unit does not offer. */
    public static AbilityResult notSupported() {
        AbilityResult result = new AbilityResult();
        result.setCode(501);
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AbilityParam getReturnParam() {
        return returnParam;
    }

    public void setReturnParam(AbilityParam returnParam) {
        this.returnParam = returnParam;
    }
}

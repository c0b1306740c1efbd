// Stands in for the smart-refresh layout library's classic footer texts, which the app sets once
// for every footer. The stand-in layout draws no footer, so nothing shows them.
package com.scwang.smartrefresh.layout.footer;

public class ClassicsFooter {
    public static String REFRESH_FOOTER_PULLING;
    public static String REFRESH_FOOTER_RELEASE;
    public static String REFRESH_FOOTER_LOADING;
    public static String REFRESH_FOOTER_FINISH;
    public static String REFRESH_FOOTER_FAILED;
    public static String REFRESH_FOOTER_NOTHING;
}

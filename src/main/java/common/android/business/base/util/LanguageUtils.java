package common.android.business.base.util;

import java.util.Locale;

public class LanguageUtils {

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}

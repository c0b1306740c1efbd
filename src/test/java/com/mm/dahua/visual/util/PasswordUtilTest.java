package com.mm.dahua.visual.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mm.dss.agile.vdp.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The password rules that registration checks, each failing rule with its own message. */
@RunWith(RobolectricTestRunner.class)
public class PasswordUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void assertRejected(String password, String userName, int message) {
        assertFalse(PasswordUtil.checkPasswordValid(context, password, userName));
        assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRuleRejectsWithItsMessage() {
        assertRejected("", "owner", R.string.user_password_not_empty);
        assertRejected("ab1", "owner", R.string.user_password_length_8_to_32);
        assertRejected("owner123owner", "owner123owner", R.string.user_password_not_name);
        assertRejected("renwo321", "123owner", R.string.user_password_not_name);
        assertRejected("pass word1", "owner", R.string.user_password_exclude_special_symbol);
        assertRejected("aaaaaa12", "owner", R.string.user_password_character_6_time);
        assertRejected("abcdefgh", "owner", R.string.user_password_2_type_character);
    }

    @Test
    public void twoKindsOfCharactersPass() {
        assertTrue(PasswordUtil.checkPasswordValid(context, "abcdefg1", "owner"));
        assertTrue(PasswordUtil.checkPasswordValid(context, "abcdefg!", "owner"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}

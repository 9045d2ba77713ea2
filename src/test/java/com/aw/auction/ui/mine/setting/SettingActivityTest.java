/*
 * Opens settings from the mine tab's settings icon with hana signed in. It checks the stored
 * language label, and that logout clears the login flag, closes settings and returns the main
 * screen to its first tab. It also checks that personal info opens and closes.
 */
package com.aw.auction.ui.mine.setting;

import com.aw.auction.event.LoginOutEvent;
import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.main.mine.MineFragment;
import com.aw.auction.ui.mine.personalinfo.PersonalInfoActivity;
import com.aw.auction.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MI5, A11 and MI6: settings from the mine tab, its language label, logout, and personal info. */
public class SettingActivityTest extends MainTabTestCase {

    /**
     * settings() keeps the main screen here so the logout test can check where that screen ends
     * up.
     */
    private MainActivity main;

    private SettingActivity settings() {
        main = main(3, true);
        ((MineFragment) main.fragments.get(3)).binding.ivSetting.performClick();
        return opened(SettingActivity.class);
    }

    /**
     * EventBus holds sticky events in its default instance until they are removed, so a
     * LoginOutEvent left by logout would otherwise reach later tests.
     */
    @After
    public void forgetLogout() {
        EventBus.getDefault().removeStickyEvent(LoginOutEvent.class);
    }

    @Test
    public void showsTheStoredLanguageAndLogsOutToTheFirstTab() {
        SettingActivity settings = settings();
        assertEquals("英文", settings.binding.tvLanguage.getText().toString());

        settings.binding.tvLoginOut.performClick();
        idle();
        // isLogin is read with default true, so only a stored false passes.
        assertFalse((boolean) SharedPreferencesUtil.getData("isLogin", true));
        assertTrue(settings.isFinishing());
        // After logout, both the pager and the tab strip must be back on tab 0.
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
        assertEquals(0, main.mBinding.commonTabLayout.getCurrentTab());
    }

    @Test
    public void personalInfoOpensAndGoesBack() {
        settings().binding.rlChangePersonal.performClick();
        PersonalInfoActivity info = opened(PersonalInfoActivity.class);
        info.binding.ivBack.performClick();
        assertTrue(info.isFinishing());
    }
}

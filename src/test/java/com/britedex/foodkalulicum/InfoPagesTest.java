/*
 * Starts the personal page and each page it leads to, then checks where each row and tab leads. It
 * also checks that the privacy page loads index.html from the app's assets, and that each close or
 * back control finishes its page.
 */
package com.britedex.foodkalulicum;

import android.webkit.WebView;
import android.widget.EditText;

import com.britedex.foodkalulicum.chuanshanjia.appaboutactivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal page and the pages it opens. */
public class InfoPagesTest extends AppCase {

    @Test
    public void personalPageOpensItsPagesAndTheNavBar() {
        pagewode page = start(pagewode.class);
        // Each row of the personal page opens one info page, checked in the order they are
        // clicked.
        click(page, R.id.yonghu);
        assertOpens(page, appaboutactivity.class);
        click(page, R.id.yinsi);
        assertOpens(page, appyinsipage.class);
        click(page, R.id.xieyi);
        assertOpens(page, appxieyipage.class);
        click(page, R.id.fankui);
        assertOpens(page, appfankuipage.class);
        click(page, R.id.main);
        assertOpens(page, MainActivity.class);
        click(page, R.id.yundong);
        assertOpens(page, pageyundongcha.class);
        click(page, R.id.food);
        assertOpens(page, pagefoodcha.class);
    }

    @Test
    public void aboutPageClosesWithBack() {
        appaboutactivity page = start(appaboutactivity.class);
        // The back control is found by a literal id rather than an R constant.
        page.findViewById(2131296464).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheBundledPageAndCloses() throws Exception {
        appyinsipage page = start(appyinsipage.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws if index.html is not bundled, so the URL check is backed by a
        // real file.
        page.getAssets().open("index.html").close();
        click(page, R.id.shipinclose);
        assertTrue(page.isFinishing());
    }

    @Test
    public void userAgreementCloses() {
        appxieyipage page = start(appxieyipage.class);
        click(page, R.id.shipinclose);
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackClearsTheTextThanksAndClosesWithBack() {
        appfankuipage page = start(appfankuipage.class);
        type(page, R.id.editText, "希望增加更多食物");
        // Submitting clears the field and toasts thanks but keeps the page open; only the back
        // button finishes it.
        click(page, R.id.fankuibutton);
        assertEquals("", ((EditText) page.findViewById(R.id.editText)).getText().toString());
        assertEquals("您的反馈已经提交，感谢您的建议，我们会认真对待！", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        click(page, R.id.fankuiappbackbutton);
        assertTrue(page.isFinishing());
    }
}
